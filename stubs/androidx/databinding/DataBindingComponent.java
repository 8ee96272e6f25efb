// Stand-in for androidx.databinding:databinding-runtime, which no registry here serves: the
// component type that the generated bindings pass around. The app defines no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
