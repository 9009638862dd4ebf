/*
 * Handles clicks for three kinds of target, chosen by kind: closing a draw result view, opening
 * the ticket overview for a draw, or pressing back in a detail screen. The target is cast to the
 * type its kind expects. A kind paired with the wrong object throws ClassCastException on click.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.bindingutil.ViewExtensionsKt;
import app.tickets.TicketsAdapter;
import app.ui.detail.DetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.jalsatra.android.core.widget.AnimatedDrawResultView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the first two cases; every other value falls to the default.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0: {
                AnimatedDrawResultView drawResultView = (AnimatedDrawResultView) target;
                ViewExtensionsKt.fadeByVisibility(drawResultView, Boolean.FALSE);
                Function0<Unit> onClose = drawResultView.onClose;
                // onClose is optional; when it is unset the view just fades out.
                if (onClose != null) {
                    onClose.invoke();
                }
                return;
            }
            case 1: {
                TicketsAdapter.HasTicketsItem item = (TicketsAdapter.HasTicketsItem) target;
                Context context = view.getContext();
                // Opens the overview with the item's draw id, date and tickets, started from the
                // clicked view's context.
                TicketsResultOverviewActivity.Companion.start(context, item.drawId, item.drawDate, item.tickets, false, false, false, 112);
                return;
            }
            default: {
                Fragment fragment = (DetailFragment) target;
                ComponentActivity activity = fragment.getActivity();
                // getActivity returns null while the fragment is not attached, in which case the
                // click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}
