/*
 * Binds an icon drawable, a label string and a text colour onto an image view and a text view
 * inside a frame layout. Each setter stores its value, sets its own dirty bit (1, 2 or 4) and
 * requests a rebind; invalidateAll sets bit 8. executeBindings takes and clears the flags under
 * the lock and writes only the views whose bit, or bit 8, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

import bindings.TextBindingAdapter;

public final class IconTextBinding2 extends IconTextBindingBase {

    public long dirtyFlags = -1L;
    public final ImageView image;
    public final TextView text;

    public IconTextBinding2(DataBindingComponent bindingComponent, View view) {
        super(view, bindingComponent);
        // Three slots and no id map: index 0 is the root frame, 1 the image, 2 the text.
        Object[] objects = mapBindings(bindingComponent, view, 3, null, null);
        FrameLayout frameLayout = (FrameLayout) objects[0];
        this.image = (ImageView) objects[1];
        this.text = (TextView) objects[2];
        frameLayout.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flag;
        int textColor;
        String text;
        Drawable icon;
        synchronized(this) {
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        icon = this.iconDrawable;
        text = this.labelText;
        textColor = this.textColor;
        // Each mask pairs one property bit with bit 8: after only setLabelText the flags are 2, so
        // 10 matches while 9 and 12 do not, and only the text is rewritten; after invalidateAll
        // the flags are 8 and all three match.
        if((9L & _flag) != 0L) {
            this.image.setImageDrawable(icon);
        }
        if((10L & _flag) != 0L) {
            TextBindingAdapter.setText(this.text, text);
        }
        if((12L & _flag) != 0L) {
            this.text.setTextColor(textColor);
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
            // Replaces the flags with bit 8 alone, which every mask in executeBindings includes,
            // so all three views are rewritten.
            this.dirtyFlags = 8L;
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

    @Override
    public final void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }
}
