// Stand-in for the androidx.databinding runtime (not served by Maven Central): DataBindingComponent.
package androidx.databinding;

/**
 * Supplies binding adapter instances to the bindings; this app's bindings need none.
 */
public interface DataBindingComponent {
}
