/*
 * Holds the state a camera control shares with its helpers: whether it is enabled, whether options
 * changed while it was disabled, the builder for capture request options, and at most one pending
 * completer. buildOptions tags the options with that completer; updateCompleter replaces it.
 * EnableControlRunnable and CaptureResultCallback read and write the same fields.
 */
package app.camera.control;

import androidx.activity.l_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import c0.i_2;

import java.util.concurrent.Executor;

import app.events.q_2;

public final class Camera2Control {
    public final q_2 session;
    public final Executor executor;
    /**
     * When true, updates are pushed to the session at once. When false, they are only recorded in
     * updated until the control is enabled.
     */
    public boolean enabled = false;
    public boolean updated = false;
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    /**
     * Taken only in buildOptions.
     */
    public final Object lock = new Object();
    public v.a_2.a_3 optionsBuilder = new v.a_2.a_3();
    public final CaptureResultCallback captureCallback = new CaptureResultCallback(this);

    public Camera2Control(q_2 session, f0.f_2 executor) {
        this.session = session;
        this.executor = executor;
    }

    public final v.a_2 buildOptions() {
        synchronized (this.lock) {
            CallbackToFutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // Tag the options so the matching capture result can complete this completer
                this.optionsBuilder.a.B(v.a_2.B, completer.hashCode());
            }
            return this.optionsBuilder.c();
        }
    }

    /**
     * Installs the new completer first, then fails the one it displaced with an exception, so that
     * earlier future never completes normally.
     */
    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        this.updated = true;
        CallbackToFutureAdapter.Completer<Void> previous = this.pendingCompleter;
        if (previous == null) {
            previous = null;
        }
        this.pendingCompleter = completer;
        // While disabled, the change is only flagged in updated; EnableControlRunnable pushes it
        // when the control is enabled.
        if (this.enabled) {
            q_2 session = this.session;
            session.getClass();
            l_2 task = new l_2(session, 2);
            session.c.execute(task);
            this.updated = false;
        }
        if (previous != null) {
            previous.setException(new i_2("Camera2CameraControl was updated with new options."));
        }
    }
}
