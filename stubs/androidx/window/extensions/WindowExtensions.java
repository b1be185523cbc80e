// Stand-in for the device's window extensions.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
