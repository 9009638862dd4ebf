/*
 * Binds a single title string onto a header layout's title view. setTitle stores the text and
 * marks dirty bit 1, invalidateAll marks bit 2, and the library's rebind runs executeBindings,
 * which takes and clears the flags under the lock and sets the text when either bit is set. The
 * constructor maps the layout's views, hands the container and title view to the base class and
 * then invalidates, so the first pass always applies the current title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

import bindings.TextBindingAdapter;

public final class HeaderTitleBinding extends HeaderBindingBase {

    /**
     * Maps three layout ids to slots 2 to 4 of the array that mapBindings fills; slots 0 and 1
     * hold the tagged container and title view.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    @Override
    public final void setTitle(String newTitle) {
        this.title = newTitle;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_divider, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.bottom_divider, 4);
    }

    public HeaderTitleBinding(DataBindingComponent bindingComponent, View view1) {
        // Asks mapBindings for five slots, matching the highest index 4 read in the private
        // constructor.
        this(bindingComponent, view1, mapBindings(bindingComponent, view1, 5, null, viewsWithIds));
    }

    private HeaderTitleBinding(DataBindingComponent bindingComponent, View view1, Object[] objects) {
        super(bindingComponent, view1, (ConstraintLayout) objects[0], (TextView) objects[1]);
        View bottomDivider = (View) objects[4];
        ImageView nameImage = (ImageView) objects[3];
        View topDivider = (View) objects[2];
        this.container.setTag( null);
        this.titleView.setTag( null);
        // Registers this binding on the root view under the dataBinding id so it can be looked up
        // from that view later.
        view1.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flag;
        String text;
        synchronized(this) {
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        text = this.title;
        if((_flag & 3L) != 0L) {
            TextBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean P(int state, int value, Object anyObject) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel viewModel) {
        return false;
    }
}
