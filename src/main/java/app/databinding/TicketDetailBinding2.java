/*
 * Holds public final references to the views of a layout used with a DrawResultRevealViewModel,
 * plus a mutable viewModel field that nothing here assigns. Among them are six row layouts, three
 * label texts, three Lottie animation views, a RecyclerView with an empty-text view, and a nested
 * ImageRowBinding in toolbar. A subclass supplies setViewModel, which is where any model-to-view
 * update has to be done.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pelletec.DrawResultRevealViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class TicketDetailBinding2 extends ViewDataBinding  {
    // variables
    public DrawResultRevealViewModel viewModel;
    // views
    public final ConstraintLayout root;
    public final TextView titleView;
    public final View dividerView;
    /**
     * primaryButton, secondaryButton and actionButton2 share the type AppCompatButton, so only
     * constructor position decides which button each field holds.
     */
    public final AppCompatButton primaryButton;
    public final TextView subtitleView;
    public final View separatorView;
    public final AppCompatButton secondaryButton;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    /**
     * Unlike the other fields, toolbar holds a binding object of type ImageRowBinding, not a View.
     */
    public final ImageRowBinding toolbar;
    public final NestedScrollView scrollView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    /**
     * These are LottieAnimationView instances, so playback is driven through their own API, such
     * as setAnimation and playAnimation.
     */
    public final LottieAnimationView animationView1;
    public final LottieAnimationView animationView2;
    public final LottieAnimationView animationView3;
    public final ConstraintLayout contentLayout;
    public final TextView messageView;
    public final AppCompatButton actionButton2;
    public final ConstraintLayout cardLayout;
    public final RecyclerView recyclerView;
    /**
     * recyclerView and emptyText are separate fields; nothing in this class switches between them.
     */
    public final TextView emptyText;
    public final LinearLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView iconView;
    public final TextView caption1;
    public final TextView caption2;

    /**
     * The View named root goes only to the superclass, while the ConstraintLayout root1 is what
     * the field root holds.
     */
    public TicketDetailBinding2(final Object bindingComponent, final View root,
        final ConstraintLayout root1,
        final TextView titleView,
        final View dividerView,
        final AppCompatButton primaryButton,
        final TextView subtitleView,
        final View separatorView,
        final AppCompatButton secondaryButton,
        final LinearLayout row1,
        final LinearLayout row2,
        final LinearLayout row3,
        final LinearLayout row4,
        final LinearLayout row5,
        final LinearLayout row6,
        final ImageRowBinding toolbar,
        final NestedScrollView scrollView,
        final TextView label1,
        final TextView label2,
        final TextView label3,
        final LottieAnimationView animationView1,
        final LottieAnimationView animationView2,
        final LottieAnimationView animationView3,
        final ConstraintLayout contentLayout,
        final TextView messageView,
        final AppCompatButton actionButton2,
        final ConstraintLayout cardLayout,
        final RecyclerView recyclerView,
        final TextView emptyText,
        final LinearLayout footerLayout,
        final ConstraintLayout headerLayout,
        final ImageView iconView,
        final TextView caption1,
        final TextView caption2
    ) {
        // The superclass call must come first, so every field is still null while it runs.
        super(4, root, bindingComponent);
        // The parameter root shadows the field root inside this constructor, so this.root is
        // needed to reach the field.
        this.root = root1;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.primaryButton = primaryButton;
        this.subtitleView = subtitleView;
        this.separatorView = separatorView;
        this.secondaryButton = secondaryButton;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.animationView1 = animationView1;
        this.animationView2 = animationView2;
        this.animationView3 = animationView3;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
        this.actionButton2 = actionButton2;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.caption1 = caption1;
        this.caption2 = caption2;
    }

    /**
     * Abstract; viewModel stays null unless an implementation or other code stores a model.
     */
    public abstract void setViewModel(final DrawResultRevealViewModel viewModel);
}
