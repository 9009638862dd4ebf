/*
 * Abstract binding that exposes four TextViews of an overview screen, plus two view model slots,
 * viewModel and subscriptionViewModel, which subclasses fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel;
import nl.jalsatra.android.play.overview.OverviewViewModel;

public abstract class OverviewBinding extends ViewDataBinding {
    public OverviewViewModel viewModel;
    public OverviewSubscriptionViewModel subscriptionViewModel;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Takes the root view first and the binding component last, unlike the other bindings here,
     * yet still hands them to the base as view and then component.
     */
    public OverviewBinding(View view, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, Object component) {
        super(6, view, component);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setSubscriptionViewModel(OverviewSubscriptionViewModel subscriptionViewModel);

    public abstract void setViewModel(OverviewViewModel viewModel);
}
