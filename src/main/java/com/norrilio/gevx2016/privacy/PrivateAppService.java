/*
 * Bound Android service that polls for private-app info on a java.util.Timer. Clients bind to
 * obtain the instance through LocalBinder and call setPollInterval to start or reschedule polling;
 * each tick runs PollTask, which calls requestPrivateAppInfo, and the fetch result is routed to
 * PrivateAppResponseCallback. passcodeApi and stateMachine are package-private so the Dagger
 * injector can set them in onCreate, and polling stops in onDestroy.
 */
package com.norrilio.gevx2016.privacy;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.norrilio.gevx2016.ActigageApplication;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.privacy.passcode.PasscodeApi;
import com.norrilio.gevx2016.privacy.model.PrivateAppStateMachine;

import java.util.Timer;

public class PrivateAppService extends Service
{
    public class LocalBinder extends Binder
    {
        public PrivateAppService getService()
        {
            return PrivateAppService.this;
        }
    }
    private IBinder binder = new LocalBinder();

    PasscodeApi passcodeApi;
    PrivateAppStateMachine stateMachine;

    private AppComponent component;
    private int pollIntervalMs;
    private Timer pollTimer;

    private void startPolling(int intervalMs)
    {
        this.pollTimer = new Timer();
        // A delay of 0 runs the first fetch at once on the timer's thread, then repeats every
        // intervalMs; a zero or negative interval makes schedule throw IllegalArgumentException.
        this.pollTimer.schedule(new PollTask(this), 0, intervalMs);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return this.binder;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        this.component = ((ActigageApplication) getApplicationContext()).getComponent();

        // Injection must finish here, before a bound client calls setPollInterval, because every
        // poll uses the injected passcodeApi and stateMachine.
        this.component.injectPrivateAppService(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (this.pollTimer != null)
        {
            // A cancelled Timer cannot be scheduled again, so the field is cleared.
            this.pollTimer.cancel();
            this.pollTimer = null;
        }
    }

    public void setPollInterval(int intervalMs)
    {
        if (this.pollTimer == null)
        {
            startPolling(intervalMs);
        }
        else if (this.pollTimer != null)
        {
            // Restart the timer only when the interval actually changes
            if (intervalMs != this.pollIntervalMs)
            {
                // Example: after starting at 5000, another call with 5000 changes nothing, while a
                // call with 10000 cancels the old timer and starts a new one that fetches once
                // straight away.
                this.pollTimer.cancel();
                this.pollTimer = null;

                startPolling(intervalMs);
            }
        }

        this.pollIntervalMs = intervalMs;
    }

    void requestPrivateAppInfo(String token)
    {
        // Passing false selects the remote fetch in PasscodeApiImpl, so each poll goes to the
        // remote source and falls back to the stored response on error.
        this.passcodeApi.fetchPrivateAppInfo(false, token, new PrivateAppResponseCallback(this));
    }
}
