// Stand-in for androidx.databinding runtime: the component handed to bindings; the app declares no custom adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
