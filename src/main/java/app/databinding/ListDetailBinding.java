/*
 * Abstract binding that keeps typed references to a detail layout's RecyclerView, eight TextViews,
 * a ConstraintLayout and an ImageView, and a CalendarViewModel field. The constructor only stores
 * the views, passing 1 with the root and component to ViewDataBinding; subclasses supply
 * setListModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarViewModel;

public abstract class ListDetailBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final TextView headerView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView codeView;
    public final TextView resultView;
    public final TextView footerView;
    public final ConstraintLayout containerLayout;
    public final ImageView iconView;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public CalendarViewModel listModel;
    /**
     * A constant 0 that nothing in this class reads.
     */
    public static final int defaultIndex = 0;
    public ListDetailBinding(Object bindingComponent, View view, RecyclerView listView, TextView headerView, TextView subtitleView, TextView priceView, TextView dateView, TextView statusView, TextView codeView, TextView resultView, TextView footerView, ConstraintLayout containerLayout, ImageView iconView) {
        super(1, view, bindingComponent);
        this.listView = listView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.codeView = codeView;
        this.resultView = resultView;
        this.footerView = footerView;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
    }

    /**
     * Each concrete subclass decides how the model is stored and what it updates.
     */
    public abstract void setListModel(CalendarViewModel calendarViewModel);
}
