/*
 * Adapts a MethodChannel reply to one follow-up action: success, error and notImplemented all run
 * the same stored callback, so the follow-up happens whatever Dart answers.
 */
package foreground;

import functions.NoArgFunction;

import io.flutter.plugin.common.MethodChannel;

import runtime.Checks;

public final class MethodResultCallback implements MethodChannel.Result {
    public final NoArgFunction callback;

    public MethodResultCallback(TaskAction callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        Checks.requireParameter(errorCode, "errorCode");
        this.callback.invoke();
    }

    @Override
    public final void notImplemented() {
        this.callback.invoke();
    }

    @Override
    public final void success(Object result) {
        this.callback.invoke();
    }
}
