/*
 * Suspending block that performs one repeat step for a foreground task: it sends onRepeatEvent to
 * Dart, then ticks the listener group. create makes a copy bound to a new completion, and invoke
 * runs that copy at once. A failure in the step is logged under the task's tag instead of
 * propagating.
 */
package foreground;

import functions.TwoArgFunction;

import concurrency.TaskScope;

import android.util.Log;

import continuation.Resumable;

import runtime.Checks;
import runtime.UnitValue;

import suspendlambda.SuspendingBlock;

public final class RepeatTask extends SuspendingBlock implements TwoArgFunction {
    public final ForegroundTask task;

    public RepeatTask(ForegroundTask task, Resumable completion) {
        super(2, completion);
        this.task = task;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new RepeatTask(this.task, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RepeatTask) create((TaskScope) scope, (Resumable) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwIfFailure(result);

        Object outcome;
        try {
            task.channel.invokeMethod("onRepeatEvent", null);
            task.listeners.tick();
            outcome = UnitValue.INSTANCE;
        } catch (Exception failure) {
            String tag = ForegroundTask.TAG;
            // On failure the returned value is Log.e's int result rather than the unit value.
            outcome = Log.e(tag, "repeatTask", failure);
        }

        return outcome;
    }
}
