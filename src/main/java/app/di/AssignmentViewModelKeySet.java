package app.di;

@yh.e_2
@yh.r_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@yh.s_2
public final class AssignmentViewModelKeySet implements yh.h<String> {
  @Override
  public String get() {
    return key();
  }

  public static AssignmentViewModelKeySet create() {
    return InstanceHolder.instance();
  }

  public static String key() {
    // get() returns the same string as key(), read from AssignmentViewModelKey. Editing that key
    // changes this entry.
    return yh.p_2.f(AssignmentViewModelModule.AssignmentViewModelKey.key());
  }

  public static final class InstanceHolder {
    public static final AssignmentViewModelKeySet INSTANCE = new AssignmentViewModelKeySet();

    public static AssignmentViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
