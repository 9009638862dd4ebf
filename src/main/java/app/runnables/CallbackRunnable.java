/*
 * Holds a target and a kind code, and on run() either asks an animated drawable's callback to
 * redraw it (kind 1) or refetches the account page (every other kind), casting the target to the
 * type each branch expects.
 */
package app.runnables;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import drawables.AnimatedDrawable;
import log.AppLog;
import nl.jalsatra.android.core.data.service.AccountService;

public final /* synthetic */ class CallbackRunnable implements Runnable {

    public final /* synthetic */ int kind;

    public final /* synthetic */ Object target;

    public /* synthetic */ CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((QueryInterceptingDatabase) obj, "this$0");
                throw null;
            case 1:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) obj;
                boolean debug = AnimatedDrawable.debug;
                // A drawable with no attached callback has no view to redraw it, so nothing
                // happens then.
                Drawable.Callback callback = animatedDrawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(animatedDrawable);
                    return;
                }
                return;
            default:
                AccountService accountService = (AccountService) obj;
                Intrinsics.checkNotNullParameter(accountService, "this$0");
                AppLog.instance.info("Updating account page because content max age has elapsed.");
                // Triggered after the content max age has elapsed; the log line above records why
                // this refetch ran.
                accountService.fetchAccountPage(false, null);
                return;
        }
    }
}
