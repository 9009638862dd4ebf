/*
 * Starts the play screen for the draw of a ticket order when a view is clicked. The view model,
 * order overview and fragment manager are captured at construction and null-checked on each click.
 * The click then builds the PlayActivity intent from the clicked view's context, the fragment
 * manager and the order's draw identifier, and starts it with that same context.
 */
package app.tickets;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.product.MJSProductOrderOverview;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

public final class PlayClickListener implements View.OnClickListener {

    public final MyTicketsViewModel myTicketsViewModel;

    public final MJSProductOrderOverview productOrderOverview;

    public final FragmentManager fragmentManager;

    /**
     * All three arguments must be non-null: the checks in onClick throw on the first click if any
     * of them is null.
     */
    public PlayClickListener(MyTicketsViewModel myTicketsViewModel, MJSProductOrderOverview productOrderOverview, FragmentManager fragmentManager) {
        this.myTicketsViewModel = myTicketsViewModel;
        this.productOrderOverview = productOrderOverview;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View view) {
        MyTicketsViewModel myTicketsViewModel = this.myTicketsViewModel;
        Intrinsics.checkNotNullParameter(myTicketsViewModel, "$myTicketsViewModel");
        MJSProductOrderOverview productOrderOverview = this.productOrderOverview;
        Intrinsics.checkNotNullParameter(productOrderOverview, "$productOrderOverview");
        FragmentManager fragmentManager = this.fragmentManager;
        Intrinsics.checkNotNullParameter(fragmentManager, "$fragmentManager");
        // The clicked view's own context is used to build the intent and to start the activity.
        Context context = view.getContext();
        Runnable pendingAction = PlayActivity.IntentFactory.getPendingRunnable();
        Feature feature = myTicketsViewModel.getPurchaseFeature().getValue();
        // getDraw must return a draw for this order, because its identifier is the only order
        // detail passed on to the play screen's intent.
        String identifier = productOrderOverview.getDraw().getIdentifier();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.startActivity(PlayActivity.IntentFactory.createIntent(context, fragmentManager, identifier, null));
    }
}
