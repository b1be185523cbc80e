package foreground;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pravera.flutter_foreground_task.service.ForegroundService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * The program's start, not a test: it asserts nothing. Robolectric plays Android: it starts
 * ForegroundService with the intent that the -D properties describe, lets the intervals pass, sends
 * one broadcast, stops the service and prints the log, where the Flutter stand-in writes what
 * reached Dart. Run it with `mvn test -Dtest=ForegroundServiceRun`.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceRun {
    @Test
    public void run() {
        // Routes Robolectric's log to stdout, where the Dart lines then show.
        ShadowLog.stream = System.out;
        long interval = Long.getLong("interval", 1000);
        // The handle defaults to 1, so a Dart callback runs and the task gets ready.
        Intent start = ForegroundServiceTest.startIntent(System.getProperty("action", ForegroundServiceTest.START),
                Long.getLong("callbackHandle", 1), interval);
        ServiceController<ForegroundService> service = Robolectric.buildService(ForegroundService.class, start)
                .create().startCommand(0, 1);
        // With the defaults this is 1000 ms × 3 = 3000 ms, so three repeat ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(interval * Long.getLong("intervals", 3)));
        Context context = RuntimeEnvironment.getApplication();
        // A package other than the app's own is ignored by the receiver.
        context.sendBroadcast(new Intent(System.getProperty("broadcast.action", "onReceiveData"))
                .setPackage(System.getProperty("broadcast.package", context.getPackageName()))
                .putExtra("intentData", System.getProperty("broadcast.data", "hello")));
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
        // Lets the posted reply to onDestroy run, so the engine destroy is printed.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
