package androidx.databinding;

/**
 * Hand-written stand-in for the interface the data binding compiler would generate. It is empty
 * because the app declares no binding adapters; the runtime only refers to the type.
 */
public interface DataBindingComponent {
}
