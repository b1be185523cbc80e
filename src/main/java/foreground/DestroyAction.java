/*
 * Tears down a foreground task. It cancels and clears the repeat job, then removes the method
 * channel's call handler. With no Dart callback handle it releases the listener group and destroys
 * the engine at once. With a handle it sends onDestroy, prepares and releases the listeners, and
 * leaves engine destruction to a kind-1 TaskAction that runs on whatever Dart replies.
 */
package foreground;

import concurrency.BackgroundJob;

import functions.NoArgFunction;

import io.flutter.plugin.common.MethodChannel;

import jvmsupport.FunctionBase;

import runtime.UnitValue;

public final class DestroyAction extends FunctionBase implements NoArgFunction {
    public final ForegroundTask task;

    public DestroyAction(ForegroundTask task) {
        super(0);
        this.task = task;
    }

    @Override
    public final Object invoke() {
        ForegroundTask task = this.task;
        BackgroundJob repeatJob = task.repeatJob;
        if (repeatJob != null) repeatJob.cancel(null);
        task.repeatJob = null;
        MethodChannel channel = task.channel;
        channel.setMethodCallHandler(null);
        Long callbackHandle = task.taskData.callbackHandle;

        TaskGroup lifecycle;
        if (callbackHandle == null) {
            lifecycle = task.listeners;
            lifecycle.release();
            task.engine.destroy();
        } else {
            // The engine is destroyed once the Dart side has answered onDestroy.
            TaskAction destroyEngine = new TaskAction(task, 1);
            channel.invokeMethod("onDestroy", null, new MethodResultCallback(destroyEngine));
            lifecycle = task.listeners;
            lifecycle.prepare();
            lifecycle.release();
        }

        // Set on both paths, so ForegroundReceiver and TaskAction kind 3 do no further work for
        // this task.
        task.destroyed = true;
        return UnitValue.INSTANCE;
    }
}
