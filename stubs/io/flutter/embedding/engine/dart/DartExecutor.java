// Stand-in for Flutter's DartExecutor; no Dart VM runs here, the callback it would run is logged.
package io.flutter.embedding.engine.dart;

import android.content.res.AssetManager;
import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterCallbackInformation;

/**
 * Flutter's DartExecutor is built from the engine's native bridge and an asset manager; this one
 * takes no arguments.
 */
public class DartExecutor implements BinaryMessenger {
    public void executeDartCallback(DartCallback dartCallback) {
        Log.i(MethodChannel.TAG, "executeDartCallback " + dartCallback.callbackHandle.handle);
    }

    public static class DartCallback {
        public final AssetManager androidAssetManager;
        public final String pathToBundle;
        public final FlutterCallbackInformation callbackHandle;

        public DartCallback(AssetManager androidAssetManager, String pathToBundle,
                FlutterCallbackInformation callbackHandle) {
            this.androidAssetManager = androidAssetManager;
            this.pathToBundle = pathToBundle;
            this.callbackHandle = callbackHandle;
        }
    }
}
