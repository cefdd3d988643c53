// Stands in for the unserved androidx.databinding runtime (databinding-runtime): the component type
// the bindings are built with. The app declares no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
