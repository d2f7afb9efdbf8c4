package android.databinding;

/**
 * Generated for the app's binding adapters; the app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
