/*
 * Drives ForegroundService under Robolectric and checks what reached Dart through the log lines
 * written under the tag "Dart". Each test starts the service from an intent, then idles the main
 * looper so the posted Dart-callback start runs and the task becomes ready.
 * ForegroundService.runningTask is static, so it is reset before each test; a leftover task would
 * turn a new start into an update.
 */
package foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pravera.flutter_foreground_task.service.ForegroundService;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    static final String START = "com.pravera.flutter_foreground_task.action.api_start";
    /**
     * The trailing space is part of each logged line, which joins channel name, method and
     * argument with spaces.
     */
    static final String CHANNEL = "foreground_task/background ";

    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void noRunningTask() {
        ForegroundService.runningTask = null;
    }

    /**
     * With no handle the extra is left out, so the service's hasExtra check gives a null handle
     * rather than 0.
     */
    static Intent startIntent(String action, Long handle, long interval) {
        Intent intent = new Intent(action).putExtra("interval", interval);
        return handle == null ? intent : intent.putExtra("callbackHandle", handle.longValue());
    }

    private ServiceController<ForegroundService> start(String action, Long handle, long interval) {
        ServiceController<ForegroundService> service = Robolectric
                .buildService(ForegroundService.class, startIntent(action, handle, interval)).create().startCommand(0, 1);
        // Runs the Dart-callback start that ForegroundTask posted, which also runs the actions
        // waiting for it.
        looper.idle();
        return service;
    }

    /** What reached the Flutter stand-in, in order. */
    private static List<String> dart() {
        return ShadowLog.getLogsForTag("Dart").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static long ticks() {
        // A tick is an onRepeatEvent call with a null argument.
        return dart().stream().filter((CHANNEL + "onRepeatEvent null")::equals).count();
    }

    @Test
    public void startRunsTheCallbackThenSendsOnStart() {
        start(START, 42L, 1000).destroy();
        // Only two lines are compared because destroy adds more; onStart waits for readiness, so
        // it must follow the callback.
        assertEquals(List.of("executeDartCallback 42", CHANNEL + "onStart 1"), dart().subList(0, 2));
    }

    @Test
    public void startWithAnUnlistedActionSendsTwo() {
        start("other", 42L, 1000).destroy();
        assertEquals(CHANNEL + "onStart 2", dart().get(1));
    }

    @Test
    public void repeatTicksOnceEachInterval() {
        ServiceController<ForegroundService> service = start(START, 42L, 1000);
        // The first tick comes one interval after the start, so 3000 ms gives ticks at 1000, 2000
        // and 3000: three.
        looper.idleFor(Duration.ofMillis(3000));
        assertEquals(3, ticks());
        service.destroy();
    }

    @Test
    public void updateKeepsTheTaskAndTicksAtTheNewInterval() {
        ServiceController<ForegroundService> service = start(START, 42L, 1000);
        ForegroundTask task = ForegroundService.runningTask;
        service.withIntent(startIntent(START, 42L, 250)).startCommand(0, 2);
        looper.idleFor(Duration.ofMillis(1000));
        assertSame(task, ForegroundService.runningTask);
        // Four ticks are 250, 500, 750 and 1000 at the new interval; a tick from the old 1000 ms
        // job would make five.
        assertEquals(4, ticks());
        service.destroy();
    }

    @Test
    public void destroyStopsTicksAndDestroysTheEngineOnceDartAnswers() {
        // Robolectric's destroy() idles the looper, where Dart answers; Android's own call doesn't.
        start(START, 42L, 1000).get().onDestroy();
        assertEquals(CHANNEL + "onDestroy null", dart().get(dart().size() - 1));
        // Idling lets the posted reply run, after which the engine is destroyed; no time had
        // passed, so no tick fired.
        looper.idleFor(Duration.ofMillis(3000));
        assertEquals("engine destroyed", dart().get(dart().size() - 1));
        assertEquals(0, ticks());
    }

    @Test
    public void withoutACallbackHandleOnlyTheEngineIsDestroyed() {
        start(START, null, 1000).destroy();
        // With no handle the task is never ready, so nothing but the engine's destruction is
        // expected.
        assertEquals(List.of("engine destroyed"), dart());
    }

    @Test
    public void broadcastsReachDartOnlyFromTheOwnPackage() {
        ServiceController<ForegroundService> service = start(START, 42L, 1000);
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent("onReceiveData").setPackage("other.app").putExtra("intentData", "lost"));
        context.sendBroadcast(new Intent("onReceiveData").setPackage(context.getPackageName()).putExtra("intentData", "hi"));
        looper.idle();
        assertEquals(CHANNEL + "onReceiveData hi", dart().get(dart().size() - 1));
        // Three lines: the callback, onStart and the own package's broadcast; the other.app
        // broadcast leaves nothing.
        assertEquals(3, dart().size());
        service.destroy();
    }
}
