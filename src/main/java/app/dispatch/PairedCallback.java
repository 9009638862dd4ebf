/*
 * Pairs two untyped values whose types depend on how the object is used. As a listener event, kind
 * picks which playback callback fires. As an RxJava function, first must be the tickets view model
 * and second the draw, and the input is treated as the failure to report. As a signal handler,
 * both values must be handlers.
 */
package app.dispatch;

import android.content.Context;

import app.config.SimpleFeatureFlag;
import formatting.DateFormattingKt;
import player.PlaybackParameters;
import signals.Signal;
import signals.SignalSource;
import util.ListenerSet;

import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.api.draw.MsDraw;
import nl.jalsatra.android.tickets.MyTicketsViewModel;
import nl.jalsatra.miljoenenspel.R;

import org.threeten.bp.ZonedDateTime;

import kotlin.collections.CollectionsKt;

/**
 * Holds two values whose meaning depends on {@code kind}; as a signal handler it forwards each
 * signal to both of them.
 */
public final class PairedCallback implements ListenerSet.Event, SignalSource.Handler, io.reactivex.functions.Function {

    /**
     * Read only by invoke; apply and onSignal ignore it.
     */
    public final int kind;

    @Override
    public final void invoke(Object o) {
        // Kind 0 needs second to be PlaybackParameters, or the cast throws; any other kind ignores
        // both stored values.
        switch (kind){
            case 0:
                ((PlaybackListener) o).onPlaybackParametersChanged((PlaybackParameters) second);
                break;
            default:
                ((PlaybackListener) o).onStateChanged();
                break;
        }

    }

    @Override
    public final Object apply(Object o) {
        MyTicketsViewModel this_ =  (MyTicketsViewModel) first;
        MsDraw draw = (MsDraw) second;
        // If an error is already set, nothing is refreshed or posted, but an empty list is still
        // returned.
        if (this_.errors.getValue() == null) {
            Feature feature = this_.myTicketsFeature.getValue();
            // A missing feature value counts as disabled, so the whole block is skipped.
            boolean enabled = (feature != null ? !feature.getDisabled() : false);
            if (enabled) {
                SimpleFeatureFlag simplifiedFeature = this_.myTicketsSimplifiedFeature.getValue();
                enabled = (simplifiedFeature != null ? !simplifiedFeature.getDisabled() : false);
                if (enabled) {
                    // The limit is now plus contentMaxAge seconds, in epoch seconds. For example,
                    // contentMaxAge 60 at epoch second 1000 gives 1060, which is passed to both
                    // the reload type and the refresh.
                    Long maxAge = ZonedDateTime.now().plusSeconds(this_.contentMaxAge).toEpochSecond();
                    this_.drawReloadType.update(maxAge);
                    this_.drawService.refresh(maxAge);
                } else {
                    // Reached when the main feature is on but the simplified feature is disabled
                    // or missing; the draw date is formatted into the alert title.
                    Object[] objArr = {DateFormattingKt.toFormattedDateString(draw.getDrawDateTime())};
                    Context context = this_.context;
                    String string = context.getString(R.string.draw_alert_error_title, objArr);

                    String string2 = context.getString(R.string.draw_load_error_title);

                    // The input must be a Throwable; it becomes the error's cause.
                    nl.jalsatra.android.core.error.Error error = new nl.jalsatra.android.core.error.Error((Throwable) o, string2, string);
                    this_.error.postValue(error);
                }
            }
        }

        // Both branches end here, so downstream always receives an empty list.
        return CollectionsKt.emptyList();
    }

    public final Object first;
    public final Object second;

    public PairedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * First is notified before second; if first throws, second is not called.
     */
    @Override
    public final void onSignal(Signal signal) {
        ((SignalSource.Handler) first).onSignal(signal);
        ((SignalSource.Handler) second).onSignal(signal);
    }
}
