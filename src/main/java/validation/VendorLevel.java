/*
 * Reads the window extensions vendor API level, returning 0 when the extensions classes are absent
 * or the call is unsupported.
 */
package validation;

import androidx.window.extensions.WindowExtensionsProvider;

public abstract class VendorLevel {
    public static int getApiLevel() {
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (NoClassDefFoundError | UnsupportedOperationException e) {
            return 0;
        }
    }
}
