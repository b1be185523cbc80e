package foreground;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import concurrency.BackgroundJob;
import concurrency.TaskScope;

import functions.NoArgFunction;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterCallbackInformation;

import servicestate.ServiceConfig;

/**
 * The background Flutter task. It starts the Dart callback on the main thread and is ready once that
 * has started; actions asked for before then wait and run in order. With no callback handle it is
 * never ready.
 */
public final class ForegroundTask {
    public static final String TAG = "ForegroundTask";

    public BackgroundJob repeatJob;
    public final MethodChannel channel;
    public final ServiceConfig taskData;
    public final TaskGroup listeners;
    public final FlutterEngine engine;
    public boolean destroyed;
    public final ServiceConfig actionData;
    public ServiceConfig config;
    private boolean ready;
    private final ArrayList<NoArgFunction> waiting = new ArrayList<>();

    public ForegroundTask(Context context, ServiceConfig config) {
        // One config object serves all three fields.
        this.actionData = config;
        this.taskData = config;
        this.config = config;
        this.listeners = new TaskGroup();
        this.listeners.items = new ArrayList();
        this.engine = new FlutterEngine(context);
        DartExecutor executor = engine.getDartExecutor();
        this.channel = new MethodChannel(executor, "foreground_task/background");
        Long handle = config.callbackHandle;
        if (handle != null) {
            // Posted, so the constructor returns first and actions asked for meanwhile go to
            // waiting.
            new Handler(Looper.getMainLooper()).post(() -> {
                executor.executeDartCallback(new DartExecutor.DartCallback(context.getAssets(), "flutter_assets",
                        FlutterCallbackInformation.lookupCallbackInformation(handle)));
                // Set before the drain, so an action that calls runWhenReady runs at once instead
                // of adding to the list being iterated.
                ready = true;
                for (NoArgFunction action : waiting) action.invoke();
                waiting.clear();
            });
        }
        new TaskAction(this, 4).invoke();
    }

    /**
     * Neither the flag nor the list is synchronized; call this on the main thread, where ready is
     * set and the list drained.
     */
    public static void runWhenReady(ForegroundTask task, NoArgFunction action) {
        if (task.ready) action.invoke();
        else task.waiting.add(action);
    }

    // The current repeat job is cancelled before one at the config's interval takes its place.
    public static void scheduleRepeat(ForegroundTask task) {
        // Cancelling first keeps two jobs from ticking, as when a later start changes the
        // interval.
        if (task.repeatJob != null) task.repeatJob.cancel(null);
        task.repeatJob = new TaskScope().repeat(task.config.interval, new RepeatTask(task, null));
    }
}
