package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;

/**
 * Views of the draw-result screen, including two MaintenanceViews and an included toolbar binding.
 * A concrete subclass implements setViewModel.
 */
public abstract class DrawResultBinding extends ViewDataBinding  {
    // variables
    public DrawResultViewModel viewModel;
    // views
    public final MaintenanceView maintenanceView;
    public final ImageView imageView;
    public final AppCompatButton buttonView;
    public final View dividerView;
    /**
     * fabFirst and fabSecond are matched to views only by argument order.
     */
    public final FloatingActionButton fabFirst;
    public final FloatingActionButton fabSecond;
    public final TextView titleView;
    public final ConstraintLayout container;
    public final ConstraintLayout container2;
    public final CarouselFrameView carouselView;
    public final TextView textView1;
    public final MaintenanceView maintenanceView2;
    public final TextView textView2;
    public final ConstraintLayout layout;
    public final TextView textView3;
    /**
     * The toolbar is an included ImageRowBinding, not a View.
     */
    public final ImageRowBinding toolbar;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;

    /**
     * Several arguments share a type (TextView, ConstraintLayout, MaintenanceView). A swap still
     * compiles and binds the wrong view.
     */
    public DrawResultBinding(final Object bindingComponent, final View root,
        final MaintenanceView maintenanceView,
        final ImageView imageView,
        final AppCompatButton buttonView,
        final View dividerView,
        final FloatingActionButton fabFirst,
        final FloatingActionButton fabSecond,
        final TextView titleView,
        final ConstraintLayout container,
        final ConstraintLayout container2,
        final CarouselFrameView carouselView,
        final TextView textView1,
        final MaintenanceView maintenanceView2,
        final TextView textView2,
        final ConstraintLayout layout,
        final TextView textView3,
        final ImageRowBinding toolbar,
        final TextView label1,
        final TextView label2,
        final TextView label3
    ) {
        super(11, root, bindingComponent);
        this.maintenanceView = maintenanceView;
        this.imageView = imageView;
        this.buttonView = buttonView;
        this.dividerView = dividerView;
        this.fabFirst = fabFirst;
        this.fabSecond = fabSecond;
        this.titleView = titleView;
        this.container = container;
        this.container2 = container2;
        this.carouselView = carouselView;
        this.textView1 = textView1;
        this.maintenanceView2 = maintenanceView2;
        this.textView2 = textView2;
        this.layout = layout;
        this.textView3 = textView3;
        this.toolbar = toolbar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }

    public abstract void setViewModel(final DrawResultViewModel viewModel);
}
