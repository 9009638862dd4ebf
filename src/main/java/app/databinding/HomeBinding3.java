/*
 * Abstract binding for a home layout. The constructor fixes three FrameLayouts, a RecyclerView, a
 * header ConstraintLayout and three nested bindings, and subclasses fill the mutable viewModel
 * through setViewModel. Constructor arguments map one to one onto fields in order, except that
 * titleIconBinding is stored as footerBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {
    public HomeViewModel viewModel;
    public final FrameLayout firstContainer;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final RecyclerView recyclerView;
    public final ConstraintLayout header;
    public final HomeBinding2 headerBinding;
    public final TitleIconBinding2 footerBinding;
    public final HomeCardsBinding bannerBinding;

    /**
     * The three frame arguments land in firstContainer, secondFrame and thirdFrame in that order,
     * so callers must pass them in the layout's order.
     */
    public HomeBinding3(Object component, View view, FrameLayout frameLayout, FrameLayout frameLayout1,
            FrameLayout frameLayout2, RecyclerView recyclerView, ConstraintLayout header, HomeBinding2 headerBinding,
            TitleIconBinding2 titleIconBinding, HomeCardsBinding bannerBinding) {
        super(7, view, component);
        this.firstContainer = frameLayout;
        this.secondFrame = frameLayout1;
        this.thirdFrame = frameLayout2;
        this.recyclerView = recyclerView;
        this.header = header;
        this.headerBinding = headerBinding;
        this.footerBinding = titleIconBinding;
        this.bannerBinding = bannerBinding;
    }

    public abstract void invalidateContent();

    public abstract void setViewModel(HomeViewModel viewModel);
}
