/*
 * Base binding for a play overview screen. The constructor fixes twenty-two final references:
 * mostly ConstraintLayout containers and TextViews, plus a stepper, a scroll view, a divider and
 * two nested bindings. Subclasses implement setViewModel for the OverviewViewModel slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.overview.OverviewViewModel;

public abstract class OverviewBinding3 extends ViewDataBinding {
    /**
     * This is a compile-time constant, so Java copies its value into every class that reads it;
     * changing it means those classes must be recompiled too.
     */
    public static final int NO_SELECTION = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
    public final TextView totalText;
    public final androidx.constraintlayout.widget.ConstraintLayout summaryContainer;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final nl.jalsatra.android.play.StepperView stepper;
    public final androidx.constraintlayout.widget.ConstraintLayout sideContainer;
    public final ImageView statusImage;
    /**
     * Nested bindings, ToolbarBinding6 here and OverviewBinding in playBar, are held as
     * references, so their own views are reached through these fields.
     */
    public final app.databinding.ToolbarBinding6 includedInfoBinding;
    public final app.databinding.OverviewBinding playBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView headerImage;
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    public final TextView infoText;
    public final View divider;
    public final TextView linesLabel;
    public final TextView linesText;
    public final TextView priceText;
    public final TextView totalLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
    /**
     * This class leaves the field null; it is filled only by a subclass or by outside code.
     */
    public OverviewViewModel mViewModel;

    /**
     * The argument order does not match the field order. With seven ConstraintLayouts and eight
     * TextViews among the parameters, two neighbours of one type, such as linesLabel and
     * linesText, can be swapped without a compile error and end up in each other's fields.
     */
    public OverviewBinding3(Object _bindingComponent, View _root,
                                androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
                                TextView titleText,
                                TextView subtitleText,
                                ImageView headerImage,
                                androidx.constraintlayout.widget.ConstraintLayout container,
                                androidx.constraintlayout.widget.ConstraintLayout contentContainer,
                                TextView infoText,
                                View divider,
                                TextView linesLabel,
                                TextView linesText,
                                TextView priceText,
                                ImageView statusImage,
                                androidx.constraintlayout.widget.ConstraintLayout footerContainer,
                                TextView totalLabel,
                                TextView totalText,
                                app.databinding.ToolbarBinding6 includedInfoBinding,
                                androidx.core.widget.NestedScrollView scrollView,
                                nl.jalsatra.android.play.StepperView stepper,
                                androidx.constraintlayout.widget.ConstraintLayout sideContainer,
                                androidx.constraintlayout.widget.ConstraintLayout summaryContainer,
                                androidx.constraintlayout.widget.ConstraintLayout toolbarContainer,
                                app.databinding.OverviewBinding playBar) {
        // super has to run before any field is assigned. After it, each of the twenty-two final
        // fields is set exactly once and cannot be replaced.
        super(16, _root, _bindingComponent);
        this.buttonContainer = buttonContainer;
        this.container = container;
        this.includedInfoBinding = includedInfoBinding;
        this.footerContainer = footerContainer;
        this.totalText = totalText;
        this.summaryContainer = summaryContainer;
        this.scrollView = scrollView;
        this.stepper = stepper;
        this.sideContainer = sideContainer;
        this.statusImage = statusImage;
        this.playBar = playBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerImage = headerImage;
        this.contentContainer = contentContainer;
        this.infoText = infoText;
        this.divider = divider;
        this.linesLabel = linesLabel;
        this.linesText = linesText;
        this.priceText = priceText;
        this.totalLabel = totalLabel;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * Subclasses decide how the model is stored and pushed to the views.
     */
    public abstract void setViewModel(OverviewViewModel viewModel);

}
