package androidx.databinding;

/**
 * The app's binding component. The data-binding processor writes this interface for each app; this
 * app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
