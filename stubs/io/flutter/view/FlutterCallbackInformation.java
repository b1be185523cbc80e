// Stand-in for Flutter's FlutterCallbackInformation; with no Dart VM it keeps only the handle.
package io.flutter.view;

public final class FlutterCallbackInformation {
    public final long handle;

    private FlutterCallbackInformation(long handle) {
        this.handle = handle;
    }

    /**
     * Never null here, while Flutter's gives null for an unknown handle.
     */
    public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return new FlutterCallbackInformation(handle);
    }
}
