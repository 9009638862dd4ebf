/*
 * Tells a playback listener that the position is advancing.
 */
package app.dispatch;

import util.ListenerSet;

public final class TimeoutCallback implements ListenerSet.Event {

    @Override
    public final void invoke(Object o) {
        o = (PlaybackListener) o;
        ((PlaybackListener) o).onPositionAdvancing();
    }

    /**
     * The event time and timeout are not kept.
     */
    public TimeoutCallback(PlaybackListener.EventTime callback, long timeoutMillis) {
    }
}
