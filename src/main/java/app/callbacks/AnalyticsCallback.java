/*
 * Bundles several unrelated callback bodies into one class: the constructor stores a receiver
 * object and an integer selector. Most interface methods branch on the selector and cast the
 * receiver to whatever type that branch needs. The observer and most mapping paths pass the
 * incoming value to a Kotlin Function1 receiver, and the ListenerSet path calls a method on each
 * listener. The Deferred handler connects a Firebase AnalyticsConnector to a holder once the
 * provider resolves. Pairing a selector with the wrong receiver type fails with a
 * ClassCastException when the callback fires, not at construction.
 */
package app.callbacks;

import a7.s_2;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import m8.i0_2;
import m8.q1_2;
import m8.y0_2;

import nl.jalsatra.android.home.HomeFragment;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity;

import app.events.e0_2;

/**
 * Implements several callback interfaces at once; {@code kind} selects which body runs.
 */
public final class AnalyticsCallback implements Observer, androidx.arch.core.util.Function, ListenerSet.Event, Deferred.DeferredHandler, io.reactivex.functions.Function {
    /**
     * Selects the branch in onChanged, apply and invoke; handle ignores it.
     */
    public final int kind;
    /**
     * Cast without any check on every use, so its type must match what the selected branch
     * expects.
     */
    public final Object target;

    /**
     * Takes the receiver first and the selector second, the reverse of ConsumerAdapter and
     * FunctionConsumer.
     */
    public AnalyticsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 through 9 all null-check the Function1 receiver and pass the observed value to it,
     * null included. Any other kind, negatives too, calls k on the receiver instead.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int selector = kind;
        Object receiver = target;
        switch (selector) {
            case 0:
                Function1 function = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            case 1:
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                Function1 function2 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                break;
            case 2:
                Function1 function3 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                function3.invoke(obj);
                break;
            case 3:
                Function1 function4 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(obj);
                break;
            case 4:
                int defaultIndex = draw.result.DrawResultFragment.DEFAULT_INDEX;
                Function1 function5 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function5, "$tmp0");
                function5.invoke(obj);
                break;
            case 5:
                int listValue = app.tickets.TicketListFragment.DEFAULT_ARG;
                Function1 function6 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function6, "$tmp0");
                function6.invoke(obj);
                break;
            case 6:
                Function1 function7 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function7, "$tmp0");
                function7.invoke(obj);
                break;
            case 7:
                Function1 function8 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function8, "$tmp0");
                function8.invoke(obj);
                break;
            case 8:
                int noIndex = nl.jalsatra.android.user.account.AccountFragment.noIndex;
                Function1 function9 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function9, "$tmp0");
                function9.invoke(obj);
                break;
            case 9:
                int defaultValue = VerifyAgeActivity.DEFAULT_VALUE;
                Function1 function10 = (Function1) receiver;
                Intrinsics.checkNotNullParameter(function10, "$tmp0");
                function10.invoke(obj);
                break;
            default:
                ((e0_2.a_2) receiver).k(obj);
                break;
        }
    }

    /**
     * Kind 0 passes the STREAMING constant to the receiver's a method and yields null. Any other
     * kind maps the value through the receiver function and casts the result to Long, so a
     * non-Long result throws here while null passes through.
     */
    @Override
    public final Object apply(Object obj) {
        int selector = kind;
        Object receiver = target;
        switch (selector) {
            case 0:
                m0.f_2 streamer = (m0.f_2) receiver;
                streamer.a(m0.k_2.e_2.STREAMING);
                return null;
            default:
                Intrinsics.checkNotNullParameter((Function1) receiver, "$tmp0");
                return (Long) ((Function1) receiver).invoke(obj);
        }
    }

    /**
     * ListenerSet supplies each listener as obj. Kind 1 passes the receiver to the listener's j0,
     * and every other kind calls I0 without touching the receiver.
     */
    @Override
    public final void invoke(Object obj) {
        int selector = kind;
        Object receiver = target;
        switch (selector) {
            case 1:
                y0_2 this$0 = (y0_2) receiver;
                q1_2.c_2 callbacks = (q1_2.c_2) obj;
                int l0Value = i0_2.l0;
                callbacks.j0(this$0);
                break;
            default:
                n8.b_2 callbacks2 = (n8.b_2) obj;
                callbacks2.I0();
                break;
        }
    }

    /**
     * Registers a listener under the clx origin and, if that yields no handle, retries under
     * crash, logging an update notice when the fallback works. With a handle, it replays queued
     * events and installs a new event handler and millisecond wrapper. With no handle, it only
     * logs and leaves the holder as it was.
     */
    @Override
    public void handle(Provider provider) {
        xd.a_2 holder = (xd.a_2) target;
        s_2 logger = s_2.p;
        logger.g("AnalyticsConnector now available.", null);
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        a0.c_2 wrapper = new a0.c_2(connector, 5);
        xd.b_2 listener = new xd.b_2();
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            logger.g("Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                logger.o("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.g("Registered Firebase Analytics listener.", null);
            zd.d_2 eventHandler = new zd.d_2();
            zd.c_2 timedWrapper = new zd.c_2(wrapper, TimeUnit.MILLISECONDS);
            // The replay and all four assignments happen under the holder's monitor, so other code
            // locking on the holder sees either the old fields or the new ones with the queue
            // already replayed.
            synchronized (holder) {
                // replay everything queued before the listener was registered
                for (ae.a_2 pending : (ArrayList<ae.a_2>) holder.c) {
                    eventHandler.c(pending);
                }
                // The listener gets its handler only after the loop, so queued events reach the
                // new handler before any it receives through the listener path.
                listener.b = eventHandler;
                listener.a = timedWrapper;
                holder.b = eventHandler;
                holder.a = timedWrapper;
            }
        } else {
            logger.o("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }
}
