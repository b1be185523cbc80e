// Stand-in for a coroutine scope on the main thread: it runs repeating jobs on the main Looper.
package concurrency;

import android.os.Handler;
import android.os.Looper;

import functions.TwoArgFunction;

public final class TaskScope {
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Runs the block with (this scope, null) every interval, the first time one interval from now.
    public BackgroundJob repeat(long intervalMillis, TwoArgFunction block) {
        BackgroundJob job = new BackgroundJob(this, intervalMillis, block);
        handler.postDelayed(job, intervalMillis);
        return job;
    }
}
