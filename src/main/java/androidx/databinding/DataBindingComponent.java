package androidx.databinding;

/** Binding adapters' component; the app declares no adapters, so it is empty. */
public interface DataBindingComponent {
}
