package foreground;

import functions.NoArgFunction;

import jvmsupport.FunctionBase;

import runtime.UnitValue;

/**
 * Kind 1 sends a broadcast action to Dart as a method call, with the data as its argument.
 */
public final class ReceiveAction extends FunctionBase implements NoArgFunction {
    public final ForegroundTask task;
    public final String action;
    public final String data;
    public final int kind;

    public ReceiveAction(ForegroundTask task, String action, String data, int kind) {
        super(0);
        this.task = task;
        this.action = action;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // No reply callback is passed, so nothing waits on Dart's answer; the data goes as the
        // single argument.
        task.channel.invokeMethod(action, data);
        return UnitValue.INSTANCE;
    }
}
