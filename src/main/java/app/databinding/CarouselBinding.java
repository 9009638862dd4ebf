/*
 * Abstract binding holding three plain views and a CarouselRecyclerview for a carousel layout,
 * with a NO_VALUE constant set to 0 in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.overview.CarouselRecyclerview;

public abstract class CarouselBinding extends ViewDataBinding {
    public static final int NO_VALUE;

    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final CarouselRecyclerview recyclerView;

    static {
        NO_VALUE = 0;
    }

    public CarouselBinding(final Object bindingComponent, final View view, final View firstView, final View secondView, final View thirdView, final CarouselRecyclerview carousel) {
        super(0, view, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        // The carousel parameter is stored under the name recyclerView.
        this.recyclerView = carousel;
    }
}
