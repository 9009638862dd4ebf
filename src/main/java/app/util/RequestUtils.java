/*
 * Static helpers: combining two p1.h_2 values, mapping small integer codes to other codes, tab
 * names, retail flags and flash state names, joining strings, and building OkHttp requests and
 * multipart parts. isRetail and tabName share codes 1 to 5, so isRetail is true exactly for
 * "BuyRetail" and "SaveRetail". Instances carry no state and serve both as a ListenerSet.Event
 * that calls h0 on each listener and as a Firebase ComponentFactory that hands creation to
 * FirebaseInstallationsRegistrar.
 */
package app.util;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import fb.p1_2;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi;
import nl.jalsatra.android.core.openapi.subscription.infrastructure.PartConfig;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Besides the listener callback, this class also serves as a ComponentFactory through create.
 */
public final class RequestUtils implements ListenerSet.Event, ComponentFactory {
    /**
     * All three arguments are discarded.
     */
    public RequestUtils(int i, n8.b_2.a_2 eventTime, boolean z) {}

    // combines both unless other is the empty companion instance
    public static p1.h_2 then(p1.h_2 modifier, p1.h_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int ignored = p1.h_2.p0;
        return other != p1.h_2.a_2.b ? new p1.c_2(modifier, other) : modifier;
    }

    /**
     * Inputs 0 to 4 map to one more than themselves, so 3 gives 4. Any other value, negatives
     * included, gives 0.
     */
    public static int indexToCode(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Codes 1 to 3 give false and 4 and 5 give true; any other code throws NullPointerException.
     */
    public static boolean isRetail(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i != 5) {
            throw null;
        }
        return true;
    }

    public static String concat(String s, String s1, String s2, String s3) {
        // A null s throws NullPointerException in the StringBuilder constructor, while a null s1,
        // s2 or s3 is appended as the text "null".
        return new StringBuilder(s).append(s1).append(s2).append(s3).toString();
    }

    public static me.c_2 buildWith(p1_2 source, me.c_2.a_2 builder) {
        builder.b(source.a());
        return builder.a();
    }

    public static Request.Builder methodRequest(HttpUrl url, String method, RequestBody body) {
        // OkHttp checks the method and body together here, so for example "GET" with a non-null
        // body, or "POST" with a null body, throws IllegalArgumentException.
        return new Request.Builder().url(url).method(method, body);
    }

    public static void appendClassName(Class c, StringBuilder builder, String s) {
        builder.append(c.getName());
        builder.append(s);
    }

    /**
     * Throws NullPointerException whatever the arguments are.
     */
    public static void throwNull(Object o, int i, int i1, int i2) {
        throw null;
    }

    public static void addMultipartPart(PartConfig config, DefaultApi api, RequestBody.Companion companion, MediaType type,
            MultipartBody.Builder builder, Headers headers) {
        // The config body is turned into a string, wrapped as a RequestBody of the given media
        // type, and added with the given headers to the caller's builder.
        builder.addPart(headers, companion.create(api.parameterToString(config.getBody()), type));
    }

    /**
     * Codes 1 to 5 map to tab names; any other code throws NullPointerException.
     */
    public static String tabName(int i) {
        if (i == 1) {
            return "Scan";
        }
        if (i == 2) {
            return "History";
        }
        if (i == 3) {
            return "Overview";
        }
        if (i == 4) {
            return "BuyRetail";
        }
        if (i != 5) {
            throw null;
        }
        return "SaveRetail";
    }

    /**
     * Codes 1 to 4 map to names; any other code returns the literal text "null" and doesn't throw.
     */
    public static String flashStateName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "NONE";
        }
        if (i == 3) {
            return "READY";
        }
        if (i == 4) {
            return "FIRED";
        }
        return "null";
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override // ListenerSet.Event
    public void invoke(Object listener) {
        ((n8.b_2) listener).h0();
    }

    public RequestUtils() {}
}
