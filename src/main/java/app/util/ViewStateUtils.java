/*
 * Converts between Android view visibility and a four-value state code, applies such a code to a
 * view, and maps small integer codes to names for sections, match types, view states and camera
 * focus states. stateFromView handles the transparent case and then defers to stateFromVisibility.
 * applyState reverses those mappings and also handles removal, which no visibility value produces.
 * Other static helpers build strings, Moshi JSON, OkHttp request builders and HashMap entries, and
 * share no state.
 */
package app.util;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.util.ListenerSet;

import d0.s1_2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.openapi.subscription.infrastructure.Serializer;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.threeten.bp.temporal.TemporalField;


/**
 * Instances hold no state and only serve as a ListenerSet.Event callback; the static helpers don't depend
 * on them.
 */
public final class ViewStateUtils implements ListenerSet.Event {
    /**
     * All three arguments are discarded.
     */
    public ViewStateUtils(int i, n8.b_2.a_2 eventTime, boolean z) {}

    public static int readOption(s1_2 config) {
        // The result is cast to Integer and unboxed, so a null or non-Integer result throws.
        return (Integer) config.o(s1_2.o, 0);
    }

    // state codes: 1 removed, 2 visible, 3 gone, 4 invisible
    public static final void applyState(int state, View view) {
        // Code 0 throws NullPointerException; codes above 4 and negative codes fall through every
        // branch and leave the view untouched.
        if (state == 0) {
            throw null;
        }
        // Shifts to a zero-based index, so for example state 3 becomes index 2 and sets GONE (8).
        int index = state - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        // Level 2 is Log.VERBOSE, so the message appears only when FragmentManager
                        // verbose logging is on; the visibility change happens either way.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                        }
                        view.setVisibility(4);
                    }
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    view.setVisibility(8);
                }
            } else {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
            }
        } else {
            // The parent is cast to ViewGroup, so any other parent type throws ClassCastException.
            // A view with no parent is left as it is, with no log.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + parent);
                }
                parent.removeView(view);
            }
        }
    }

    /**
     * VISIBLE (0) gives 2, INVISIBLE (4) gives 4 and GONE (8) gives 3; any other value throws
     * IllegalArgumentException. Code 1 (removed) is never returned.
     */
    public static int stateFromVisibility(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility != 8) {
                    throw new IllegalArgumentException("Unknown visibility " + visibility);
                }
                return 3;
            }
            return 4;
        }
        return 2;
    }

    // a fully transparent visible view counts as invisible
    public static int stateFromView(View view) {
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return 4;
        }
        return stateFromVisibility(view.getVisibility());
    }

    /**
     * Indexes 0 to 6 map to 1 to 7, so 6 gives 7; 7 and above or any negative give 0.
     */
    public static int indexToCode(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public static String buildString(int capacity, String s, String expression) {
        // capacity only presizes the builder. toString never returns null, and expression is only
        // the label used by the check.
        String result = new StringBuilder(capacity).append(s).toString();
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static String toJson(Class type, Object value, String expression) {
        // Uses the shared Moshi instance from Serializer with an adapter for the raw class.
        String json = Serializer.getMoshi().adapter(type).toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, expression);
        return json;
    }

    public static String concatField(String s, TemporalField field) {
        return new StringBuilder(s).append(field).toString();
    }

    /**
     * The builder is changed in place, and the result is its whole contents.
     */
    public static String appendInt(StringBuilder builder, int i, String s) {
        builder.append(i);
        builder.append(s);
        return builder.toString();
    }

    public static Request.Builder requestBuilder(HttpUrl url) {
        return new Request.Builder().url(url);
    }

    /**
     * Each value comes before its key in the argument list. Values are boxed to Integer and put in
     * order, so a repeated key keeps the last value.
     */
    public static void putEntries(int i, HashMap map, String s, int i1, String s1, int i2, String s2, int i3, String s3) {
        map.put(s, i);
        map.put(s1, i1);
        map.put(s2, i2);
        map.put(s3, i3);
    }

    /**
     * Codes 1 to 19 map to section names, for example 15 gives "WALLET"; any other code throws
     * NullPointerException.
     */
    public static String sectionName(int i) {
        if (i == 1) {
            return "SUBSCRIPTION";
        }
        if (i == 2) {
            return "GROUP_PLAY";
        }
        if (i == 3) {
            return "HOME";
        }
        if (i == 4) {
            return "LOGIN_AND_REGISTER";
        }
        if (i == 5) {
            return "SINGLE_TICKETS";
        }
        if (i == 6) {
            return "CONFIGURE_TICKET";
        }
        if (i == 7) {
            return "RETENTION_FLOW";
        }
        if (i == 8) {
            return "PLAY";
        }
        if (i == 9) {
            return "DRAW_RESULTS";
        }
        if (i == 10) {
            return "PROFILE";
        }
        if (i == 11) {
            return "ONBOARDING";
        }
        if (i == 12) {
            return "PLAY_EXPLANATION";
        }
        if (i == 13) {
            return "MY_TICKETS";
        }
        if (i == 14) {
            return "SUBSCRIPTION_FLOW";
        }
        if (i == 15) {
            return "WALLET";
        }
        if (i == 16) {
            return "CLUB_STAATSLOTERIJ";
        }
        if (i == 17) {
            return "OVERLAY";
        }
        if (i == 18) {
            return "ERROR";
        }
        if (i != 19) {
            throw null;
        }
        return "BRAZE_MIGRATION";
    }

    /**
     * Codes 1 to 7 map to names; any other code throws NullPointerException.
     */
    public static String matchTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN_MATCH_TYPE";
        }
        if (i == 2) {
            return "REGEXP";
        }
        if (i == 3) {
            return "BEGINS_WITH";
        }
        if (i == 4) {
            return "ENDS_WITH";
        }
        if (i == 5) {
            return "PARTIAL";
        }
        if (i == 6) {
            return "EXACT";
        }
        if (i != 7) {
            throw null;
        }
        return "IN_LIST";
    }

    /**
     * Uses the same codes as applyState and stateFromVisibility; any other code returns the
     * literal text "null".
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "REMOVED";
        }
        if (i == 2) {
            return "VISIBLE";
        }
        if (i == 3) {
            return "GONE";
        }
        if (i == 4) {
            return "INVISIBLE";
        }
        return "null";
    }

    /**
     * Codes 1 to 7 map to names; any other code returns the literal text "null" and doesn't throw.
     */
    public static String focusStateName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "INACTIVE";
        }
        if (i == 3) {
            return "SCANNING";
        }
        if (i == 4) {
            return "PASSIVE_FOCUSED";
        }
        if (i == 5) {
            return "PASSIVE_NOT_FOCUSED";
        }
        if (i == 6) {
            return "LOCKED_FOCUSED";
        }
        if (i == 7) {
            return "LOCKED_NOT_FOCUSED";
        }
        return "null";
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        ((n8.b_2) listener).i0();
    }
}
