// Stand-in for Flutter's FlutterEngine; no Dart VM runs here, what it is asked is logged.
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /**
     * This only logs, while Flutter's destroy releases the native engine.
     */
    public void destroy() {
        Log.i(MethodChannel.TAG, "engine destroyed");
    }
}
