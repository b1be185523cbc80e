package com.pravera.flutter_foreground_task.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import foreground.DestroyAction;
import foreground.ForegroundReceiver;
import foreground.ForegroundTask;
import foreground.StateAction;

import servicestate.ServiceConfig;

/**
 * The start of the program. The first start command creates the task; a later one hands the task
 * its new config once it is ready. Broadcasts of onReceiveData go to the task through
 * ForegroundReceiver.
 */
public final class ForegroundService extends Service {
    /**
     * Static, so a start command reaching a new Service object still finds the task; onDestroy
     * clears it.
     */
    public static ForegroundTask runningTask;

    private ForegroundReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new ForegroundReceiver(this);
        // Exported: the receiver checks the package itself.
        registerReceiver(receiver, new IntentFilter("onReceiveData"), RECEIVER_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceConfig config = new ServiceConfig();
        config.action = intent.getAction();
        // getLongExtra cannot tell a missing extra from 0, so hasExtra picks between the handle
        // and null.
        config.callbackHandle = intent.hasExtra("callbackHandle") ? intent.getLongExtra("callbackHandle", 0) : null;
        // Defaults to 5000 ms between repeat ticks when the intent has none.
        config.interval = intent.getLongExtra("interval", 5000);
        if (runningTask == null) {
            runningTask = new ForegroundTask(this, config);
        } else {
            new StateAction(runningTask, config, 1).invoke();
        }
        // Not sticky, so a killed service is not restarted with a null intent, which getAction
        // above would dereference.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (runningTask != null) new DestroyAction(runningTask).invoke();
        runningTask = null;
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
