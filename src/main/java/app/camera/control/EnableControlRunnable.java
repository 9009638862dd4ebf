/*
 * Applies one enable or disable request to a Camera2Control as a Runnable, changing enabled,
 * updated and pendingCompleter together. Enabling pushes to the session any update recorded while
 * the control was disabled. Disabling fails and drops the pending completer.
 */
package app.camera.control;

import androidx.activity.l_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import c0.i_2;

import app.events.q_2;

public final class EnableControlRunnable implements Runnable {
    public final Camera2Control controller;
    public final boolean enable;

    public EnableControlRunnable(Camera2Control camera2Control, boolean enable) {
        this.controller = camera2Control;
        this.enable = enable;
    }

    @Override
    public final void run() {
        Camera2Control camera2Control = this.controller;
        boolean wasEnabled = camera2Control.enabled;
        boolean enable = this.enable;
        // A request that matches the current state does nothing. Repeated enables do not push
        // twice, and repeated disables do not fail a newer completer.
        if (wasEnabled != enable) {
            camera2Control.enabled = enable;
            if (enable) {
                if (camera2Control.updated) {
                    q_2 session = camera2Control.session;
                    session.getClass();
                    session.c.execute(new l_2(session, 2));
                    camera2Control.updated = false;
                }
                return;
            }
            // On disable the pending completer is failed and cleared, so a capture result arriving
            // later cannot complete it.
            CallbackToFutureAdapter.Completer<Void> completer = camera2Control.pendingCompleter;
            if (completer != null) {
                completer.setException(new i_2("The camera control has became inactive."));
                camera2Control.pendingCompleter = null;
            }
        }
    }
}
