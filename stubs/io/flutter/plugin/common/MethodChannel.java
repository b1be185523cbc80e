// Stand-in for Flutter's MethodChannel; no Dart VM runs here. Each call that would reach Dart is logged
// under the tag "Dart", and a call with a callback is answered as when no Dart handler takes it.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MethodChannel {
    public static final String TAG = "Dart";

    private final String name;
    private MethodCallHandler handler;

    /**
     * The messenger is ignored here, while Flutter's sends every call through it.
     */
    public MethodChannel(BinaryMessenger messenger, String name) {
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        Log.i(TAG, name + " " + method + " " + arguments);
        // The reply comes later, from the main thread, never inside this call.
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::notImplemented);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
    }
}
