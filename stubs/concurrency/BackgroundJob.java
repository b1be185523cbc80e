// Stand-in for a coroutine job: a repeating tick on the main Looper that cancel stops.
package concurrency;

import functions.TwoArgFunction;

public final class BackgroundJob implements Runnable {
    private final TaskScope scope;
    private final long intervalMillis;
    private final TwoArgFunction block;
    private boolean cancelled;

    BackgroundJob(TaskScope scope, long intervalMillis, TwoArgFunction block) {
        this.scope = scope;
        this.intervalMillis = intervalMillis;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke(scope, null);
        if (!cancelled) scope.handler.postDelayed(this, intervalMillis);
    }

    public void cancel(Throwable cause) {
        cancelled = true;
        scope.handler.removeCallbacks(this);
    }
}
