/*
 * A no-argument action whose kind selects its step in a foreground task's start and teardown
 * sequence. The default kind queues kind 0 through runWhenReady. Kind 0 sends onStart to Dart with
 * a request code and starts the listeners. Dart's reply runs kind 3, which runs kind 2 to schedule
 * the repeat job unless the task was destroyed in the meantime. Kind 1 destroys the engine;
 * DestroyAction uses it once onDestroy is answered.
 */
package foreground;

import functions.NoArgFunction;

import jvmsupport.FunctionBase;

import runtime.UnitValue;

import startcodes.StartCodes;

public final class TaskAction extends FunctionBase implements NoArgFunction {
    public final int kind;
    public final ForegroundTask task;

    public TaskAction(ForegroundTask task, int kind) {
        super(0);
        this.kind = kind;
        this.task = task;
    }

    public final void perform() {
        int kind = this.kind;
        ForegroundTask task = this.task;

        switch (kind) {
            case 0: {
                int requestId;
                String action = task.actionData.action;
                // The api_start, api_restart and api_update actions map to request code 1 and any
                // other action maps to 2. The same code goes to Dart and to the listeners.
                switch (action) {
                    case "com.pravera.flutter_foreground_task.action.api_start":
                    case "com.pravera.flutter_foreground_task.action.api_restart":
                    case "com.pravera.flutter_foreground_task.action.api_update":
                        requestId = 1;
                        break;
                    default:
                        requestId = 2;
                        break;
                }
                Integer boxedRequestId = StartCodes.toInteger(requestId);
                TaskAction onStartReply = new TaskAction(task, 3);
                MethodResultCallback callback = new MethodResultCallback(onStartReply);
                task.channel.invokeMethod("onStart", boxedRequestId, callback);
                task.listeners.start(requestId);
                return;
            }
            case 1: {
                task.engine.destroy();
                return;
            }
            case 2: {
                ForegroundTask.scheduleRepeat(task);
                return;
            }
            case 3: {
                TaskAction scheduleRepeat = new TaskAction(task, 2);
                // This is checked at reply time because the task may be destroyed while onStart is
                // still pending.
                if (task.destroyed) return;
                scheduleRepeat.invoke();
                return;
            }
            default: {
                TaskAction sendOnStart = new TaskAction(task, 0);
                ForegroundTask.runWhenReady(task, sendOnStart);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every kind runs perform and returns the unit value; the branching on kind happens inside
        // perform.
        switch (kind) {
            case 0: {
                perform();
                return UnitValue.INSTANCE;
            }
            case 1: {
                perform();
                return UnitValue.INSTANCE;
            }
            case 2: {
                perform();
                return UnitValue.INSTANCE;
            }
            case 3: {
                perform();
                return UnitValue.INSTANCE;
            }
            default: {
                perform();
                return UnitValue.INSTANCE;
            }
        }
    }
}
