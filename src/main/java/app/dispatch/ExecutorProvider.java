/*
 * Serves as a playback listener event that reports an enabled-state change, and as a component
 * factory that returns the executor held by ExecutorsRegistrar, cast to ScheduledExecutorService.
 */
package app.dispatch;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import components.ComponentContainer;
import components.ComponentFactory;
import util.ListenerSet;

public final class ExecutorProvider implements ListenerSet.Event, ComponentFactory {

    @Override
    public void invoke(Object o) {
        o = (PlaybackListener) o;
        ((PlaybackListener) o).onEnabledChanged();
    }

    @Override
    public Object create(ComponentContainer container) {
        // A value of another type throws ClassCastException here; the container is not read.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }


    /**
     * Neither argument is stored, so both constructors give identical instances.
     */
    public ExecutorProvider(PlaybackListener.EventTime callback, boolean minPanelWidth) {

    }

    public ExecutorProvider() {
    }
}
