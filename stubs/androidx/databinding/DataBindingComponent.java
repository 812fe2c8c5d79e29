/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
 * serves: the component handed to the bindings. The app binds only through static adapters, so the
 * component holds no adapter instances. */
package androidx.databinding;

public interface DataBindingComponent {
}
