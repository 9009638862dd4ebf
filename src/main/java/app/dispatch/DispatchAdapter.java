/*
 * Bundles several single-method callbacks into one class, so one object can serve as a listener
 * event, component factory, bundle creator, consumer, extractor factory and RxJava function. The
 * kind chosen at construction is its only state. invoke, fromBundle, create and apply read kind to
 * pick a branch. accept, createExtractors and createHandlers behave the same for every kind.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.ArrayList;
import java.util.Map;

import components.ComponentContainer;
import components.ComponentFactory;
import decoder.DecoderCounters;
import drm.SessionEventListener;
import extractor.Extractor;
import extractor.ExtractorsFactory;
import formats.FormatExtractor;
import functional.Mapper;
import grouping.PlaybackGroups;
import kotlin.collections.CollectionsKt;
import player.Bundleable;
import player.MediaItem;
import util.Consumer;
import util.ListenerSet;

/**
 * Implements several callback interfaces at once; {@code kind} selects the behaviour of each one.
 */
public final class DispatchAdapter
        implements
        ListenerSet.Event,ComponentFactory,
        Mapper,
        Bundleable.Creator,
        Consumer,
        ExtractorsFactory,
        io.reactivex.functions.Function {

    /**
     * Set once in the constructor. Any value not matched by a case falls to the default branch, so
     * for example kind 5 behaves like kind 1 in invoke.
     */
    public final int kind;

    @Override
    public void invoke(Object target) {
        // Both branches end with onDecoderEnabled, after the media-specific callback. The target
        // must be a PlaybackListener, or the cast throws ClassCastException.
        switch (kind){
            case 0:
                ((PlaybackListener) target).onVideoEnabled();
                ((PlaybackListener) target).onDecoderEnabled();
                break;
            default:
                ((PlaybackListener) target).onAudioEnabled();
                ((PlaybackListener) target).onDecoderEnabled();
                break;
        }

    }


    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 2 rebuilds a LiveConfiguration; every other kind, including 0, rebuilds a
        // PlaybackGroups.
        switch (kind)
        {
            default:
                ArrayList<Bundle> groups = bundle.getParcelableArrayList(PlaybackGroups.FIELD_GROUPS);
                PlaybackGroups.Group[] audioGroups;
                // A bundle without the groups key yields an empty array rather than null, so the
                // constructed object never holds a null group array.
                if (groups == null)
                {
                    audioGroups = new PlaybackGroups.Group[0];
                }
                else
                {
                    audioGroups = new PlaybackGroups.Group[groups.size()];
                    for (int i = 0; i < groups.size(); i++)
                    {
                        // Nested bundles are decoded in list order, so group i of the result comes
                        // from element i of the stored list.
                        audioGroups[i] = (PlaybackGroups.Group) PlaybackGroups.Group.CREATOR.fromBundle(groups.get(i));
                    }
                }
                // Absent keys fall back to 0 for the position and the removed-group count, and to
                // the constant below for the duration.
                long playbackPositionUs = bundle.getLong(PlaybackGroups.FIELD_PLAYBACK_POSITION_US, 0);
                long durationUs = bundle.getLong(PlaybackGroups.FIELD_DURATION_US, -9223372036854775807L);
                return new PlaybackGroups(audioGroups, playbackPositionUs, durationUs, bundle.getInt(PlaybackGroups.FIELD_REMOVED_GROUP_COUNT, 0));
            case 2:
                {
                    Object obj = MediaItem.LiveConfiguration.DEFAULT;
                    MediaItem.LiveConfiguration defaults = MediaItem.LiveConfiguration.DEFAULT;
                    // Each field falls back separately to the matching DEFAULT value. A bundle
                    // holding only the target offset therefore keeps the default minimum and
                    // maximum offsets and speeds.
                    long targetOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.FIELD_TARGET_OFFSET_MS, defaults.targetOffsetMs); long minOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.FIELD_MIN_OFFSET_MS, defaults.minOffsetMs); long maxOffsetMs = bundle.getLong(MediaItem.LiveConfiguration.FIELD_MAX_OFFSET_MS, defaults.maxOffsetMs); float minPlaybackSpeed = bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, defaults.minPlaybackSpeed); float maxPlaybackSpeed = bundle.getFloat(MediaItem.LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, defaults.maxPlaybackSpeed); return new MediaItem.LiveConfiguration(            targetOffsetMs,             minOffsetMs,             maxOffsetMs,             minPlaybackSpeed,             maxPlaybackSpeed);
                }


        }


    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and header map are ignored; delegating to createHandlers gives each call a new
        // one-element array.
        return createHandlers();
    }

    @Override
    public void accept(Object subscriber) {
        // Ignores kind; the subscriber must be a SessionEventListener.EventDispatcher or the cast
        // throws.
        SessionEventListener.EventDispatcher dispatcher = (SessionEventListener.EventDispatcher) subscriber;
        dispatcher.dispatchKeysEvent();
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container is passed unchanged to a registrar's static method chosen by kind, and its
        // result is returned as is.
        switch (kind)
        {
            case 0:
                return AbtRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.d(container);
        }
    }

    @Override
    public Object apply(Object o) {
        // The input is ignored: kind 0 always yields true, and other kinds yield
        // an empty list.
        switch (kind)
        {
            case 0:
                return true;
            default:
                return CollectionsKt.emptyList();
        }
    }


    public DispatchAdapter(int kind){
        this.kind = kind;
    }

    /**
     * The event time and decoder counters are not stored; only kind affects behaviour.
     */
    public DispatchAdapter(int kind, PlaybackListener.EventTime eventTime, DecoderCounters counters) {
        this.kind = kind;
    }

    /**
     * @return the extractors supplied by this factory
     */
    public Extractor[] createHandlers() {
        // A new FormatExtractor is built on each call, so callers never share extractor state.
        return new Extractor[]
                {
                        new FormatExtractor()
                };
    }


}
