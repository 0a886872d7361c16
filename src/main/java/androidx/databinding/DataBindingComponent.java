package androidx.databinding;

/**
 * The binding component interface the *BindingImpl constructors take. The data-binding compiler
 * generates it in the app; the app has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
