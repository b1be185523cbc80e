/*
 * Applies a new ServiceConfig to a foreground task. Kind 0 stores the config on the task and calls
 * scheduleRepeat right away. Any other kind defers this by wrapping a kind-0 copy and handing it
 * to ForegroundTask.runWhenReady.
 */
package foreground;

import functions.NoArgFunction;

import jvmsupport.FunctionBase;

import runtime.UnitValue;

import servicestate.ServiceConfig;

public final class StateAction extends FunctionBase implements NoArgFunction {
    public final int kind;
    public final ForegroundTask task;
    public final ServiceConfig state;

    public StateAction(ForegroundTask task, ServiceConfig state, int kind) {
        super(0);
        this.kind = kind;
        this.task = task;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ServiceConfig newState = this.state;
        ForegroundTask task = this.task;

        // Both outer branches run the same inner switch on kind, so the outcome depends only on
        // whether kind is 0.
        switch (kind) {
            case 0: {
                switch (kind) {
                    case 0:
                        task.config = newState;
                        ForegroundTask.scheduleRepeat(task);
                        break;
                    default:
                        // Example: kind 1 with config C builds StateAction(task, C, 0); when
                        // runWhenReady runs it, case 0 stores C and calls scheduleRepeat.
                        StateAction storeConfig = new StateAction(task, newState, 0);
                        ForegroundTask.runWhenReady(task, storeConfig);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                switch (kind) {
                    case 0:
                        task.config = newState;
                        ForegroundTask.scheduleRepeat(task);
                        break;
                    default:
                        StateAction storeConfig = new StateAction(task, newState, 0);
                        ForegroundTask.runWhenReady(task, storeConfig);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
