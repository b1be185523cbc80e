// Stand-in for the device's window extensions: unsupported, as on a device without them, unless the
// system property window.extensions.vendorApiLevel gives the level to report.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    public static WindowExtensions getWindowExtensions() {
        String level = System.getProperty("window.extensions.vendorApiLevel");
        if (level == null) throw new UnsupportedOperationException("No window extensions on this device");
        int vendorApiLevel = Integer.parseInt(level);
        return () -> vendorApiLevel;
    }
}
