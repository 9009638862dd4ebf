/*
 * Static helpers with no shared state. Several map small integer codes to fixed strings: analytics
 * event names and camera exposure state names. Others build a one-entry Bundle, append a number
 * and a suffix to a StringBuilder, start an OkHttp HEAD request, or add a form field taken from a
 * PartConfig. loadServices returns a fixed iterator of main-dispatcher factories. Instances serve
 * only as a ListenerSet.Event that calls F0 on each listener; the constructor keeps neither
 * argument.
 */
package app.util;

import android.os.Bundle;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi;
import nl.jalsatra.android.core.openapi.subscription.infrastructure.PartConfig;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class AnalyticsUtils implements ListenerSet.Event {
    /**
     * Both arguments are discarded, so every instance behaves the same.
     */
    public AnalyticsUtils(n8.b_2.a_2 eventTime, int i) {}

    /**
     * Codes 1 to 19 each map to one name, for example 11 gives "klik_formsubmit". Any other code,
     * including 0 or a negative, throws a NullPointerException through throw null.
     */
    public static String eventName(int i) {
        if (i == 1) {
            return "page_view";
        }
        if (i == 2) {
            return "klik_link";
        }
        if (i == 3) {
            return "klik_button";
        }
        if (i == 4) {
            return "klik_menu";
        }
        if (i == 5) {
            return "klik_banner";
        }
        if (i == 6) {
            return "klik_checkbox";
        }
        if (i == 7) {
            return "klik_icon";
        }
        if (i == 8) {
            return "klik_dropdown";
        }
        if (i == 9) {
            return "klik_toggle";
        }
        if (i == 10) {
            return "klik_slider";
        }
        if (i == 11) {
            return "klik_formsubmit";
        }
        if (i == 12) {
            return "klik_tooltip";
        }
        if (i == 13) {
            return "klik_fileupload";
        }
        if (i == 14) {
            return "view_element";
        }
        if (i == 15) {
            return "field_unfocus";
        }
        if (i == 16) {
            return "info_message";
        }
        if (i == 17) {
            return "push_notification";
        }
        if (i == 18) {
            return "event";
        }
        // Reached for any code outside 1 to 18, so only 19 gets past this check.
        if (i != 19) {
            throw null;
        }
        return "view_item_list";
    }

    /**
     * The integer division runs before the multiply and truncates, so (7, 2, 3, 1) gives 7 / 2 =
     * 3, then 3 * 3 + 1 = 10; a zero i1 throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i1, int i2, int i3) {
        return i / i1 * i2 + i3;
    }

    public static Bundle bundleOf(BundleProvider provider, String key, String value) {
        // getClass() makes a null provider throw NullPointerException before the bundle is built;
        // the provider is not used otherwise.
        provider.getClass();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The builder is changed in place, and the result is its whole contents, not just the two
     * appended parts.
     */
    public static String appendLong(StringBuilder builder, long l, String s) {
        builder.append(l);
        builder.append(s);
        return builder.toString();
    }

    // service loader lookup resolved at build time to a single implementation
    public static Iterator loadServices() {
        // Any Throwable raised while creating the factory is rethrown as
        // ServiceConfigurationError, keeping its message and cause.
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Request.Builder headRequest(HttpUrl url) {
        // Only url and method are set; the caller adds headers and calls build().
        return new Request.Builder().url(url).head();
    }

    public static void noOp() {}

    /**
     * Throws NullPointerException whatever the argument is.
     */
    public static void throwNull(Object o) {
        throw null;
    }

    public static void addFormPart(PartConfig config, DefaultApi api, FormBody.Builder builder, String name) {
        // The config body is turned into a string by the api and added under name, mutating the
        // caller's builder.
        builder.add(name, api.parameterToString(config.getBody()));
    }

    /**
     * Codes 1 to 5 map to names. Unlike eventName, any other code returns the literal text "null"
     * and doesn't throw.
     */
    public static String exposureStateName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "INACTIVE";
        }
        if (i == 3) {
            return "METERING";
        }
        if (i == 4) {
            return "CONVERGED";
        }
        if (i == 5) {
            return "LOCKED";
        }
        return "null";
    }

    /**
     * A listener that is not an n8.b_2 throws ClassCastException.
     */
    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        ((n8.b_2) listener).F0();
    }
}
