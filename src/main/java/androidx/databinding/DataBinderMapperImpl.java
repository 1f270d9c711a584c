package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. The data-binding processor writes it for each app
 * to register the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendeno.coreapp.DataBinderMapperImpl());
    }
}
