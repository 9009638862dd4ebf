/*
 * Reports a video decoder initialization by calling three listener callbacks in a fixed order.
 */
package app.dispatch;

import util.ListenerSet;

public final class ResetCallback implements ListenerSet.Event {

    @Override
    public final void invoke(Object o) {
        ((PlaybackListener) o).onVideoDecoderInitialized();
        ((PlaybackListener) o).onVideoDecoderInitializedLegacy();
        ((PlaybackListener) o).onDecoderInitialized();
    }

    /**
     * None of the arguments are stored.
     */
    public ResetCallback(PlaybackListener.EventTime callback, String eventString, long visible, long hidden) {
    }
}
