// Stand-in for the data-binding runtime (androidx.databinding): the component handed to bindings (binding adapters' owner).
package androidx.databinding;

public interface DataBindingComponent {
}
