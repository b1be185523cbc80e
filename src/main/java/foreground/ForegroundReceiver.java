/*
 * Receives broadcasts for the running foreground service and passes each action, with its optional
 * intentData string extra, to the current task through a kind-1 ReceiveAction. Intents whose
 * package differs from the service's, or that have no action, are dropped. Any exception is logged
 * rather than rethrown.
 */
package foreground;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pravera.flutter_foreground_task.service.ForegroundService;

import runtime.Checks;

public final class ForegroundReceiver extends BroadcastReceiver {
    public final ForegroundService service;

    public ForegroundReceiver(ForegroundService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        try {
            String packageName = intent.getPackage();
            String myPackage = service.getPackageName();
            if (!Checks.areEqual(packageName, myPackage)) {
                Log.d("ForegroundService",
                        "This intent has not sent from the current package. ("
                                + packageName + " != " + myPackage + ")");
                return;
            }

            String action = intent.getAction();
            if (action == null) return;

            String data = intent.getStringExtra("intentData");
            // runningTask is a static field read fresh on each broadcast; when it is null the
            // intent is ignored.
            ForegroundTask task = ForegroundService.runningTask;

            if (task != null) {
                ReceiveAction receiveAction = new ReceiveAction(task, action, data, 1);
                // The action is built before this check but is never invoked once DestroyAction
                // has marked the task destroyed.
                if (task.destroyed) return;
                receiveAction.invoke();
            }
        } catch (Exception e) {
            Log.e("ForegroundService", e.getMessage(), e);
        }
    }
}
