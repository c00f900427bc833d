// Stand-in for the androidx.databinding runtime (not served by Maven Central): InverseBindingListener.
package androidx.databinding;

/**
 * Told when a two-way bound attribute of a view changes.
 */
public interface InverseBindingListener {
    void onChange();
}
