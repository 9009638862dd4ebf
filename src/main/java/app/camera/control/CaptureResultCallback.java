/*
 * Watches capture results for the tag that buildOptions puts on the request options, and on a
 * match completes the controller's pending completer with null. A match requires the request tag
 * to be an o1_2 whose value under Camera2CameraControl equals the pending completer's hashCode.
 */
package app.camera.control;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import d0.o1_2;

import app.events.q_2;

public final class CaptureResultCallback implements q_2.c_2 {
    public final Camera2Control owner;

    public CaptureResultCallback(Camera2Control camera2Control) {
        this.owner = camera2Control;
    }

    // Completes the pending completer once a capture result carries its tag.
    @Override
    public final boolean a(TotalCaptureResult result) {
        Camera2Control camera2Control = this.owner;
        Object tag;
        Integer tagHash;
        CallbackToFutureAdapter.Completer<Void> completer;
        if (camera2Control.pendingCompleter != null && (tag = result.getRequest().getTag()) instanceof o1_2
                && (tagHash = (Integer) ((o1_2) tag).a("Camera2CameraControl")) != null
                && tagHash.equals(camera2Control.pendingCompleter.hashCode())) {
            // The field is cleared before set is called, so a repeated result carrying the same
            // tag finds no completer.
            completer = camera2Control.pendingCompleter;
            camera2Control.pendingCompleter = null;
        } else {
            completer = null;
        }
        if (completer != null) {
            completer.set(null);
        }
        // The result is false whether or not a completer was matched.
        return false;
    }
}
