/*
 * Binds a login screen whose only dynamic value is a title string shown in the message text.
 * setTitle and L each set a dirty bit, and D pushes the title into messageText when either bit is
 * set. P and W set nothing and return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class LoginBinding extends ButtonProgressBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 2 to 5 line up with the constructor's casts: top_card to the CardView b[2],
        // btn_container to the ConstraintLayout b[3], btn_log_in to the button b[4], and
        // loading_spinner to the ProgressBar b[5].
        viewIds.put(R.id.top_card, 2);
        viewIds.put(R.id.btn_container, 3);
        viewIds.put(R.id.btn_log_in, 4);
        viewIds.put(R.id.loading_spinner, 5);
    }

    public long dirtyFlags = -1L;

    public LoginBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 6, null, viewIds));
    }

    private LoginBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (AppCompatButton) b[4], (ProgressBar) b[5], (TextView) b[1], (FrameLayout) b[0]);
        ConstraintLayout buttonContainer = (ConstraintLayout) b[3];
        CardView topCard = (CardView) b[2];
        messageText.setTag(null);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 is bit 1 from setTitle plus bit 2 from L. For example, after setTitle dirtyFlags
        // is 1 and 1 & 3 = 1, so the text is set; a null title is passed through as is.
        if (((dirtyFlags & 3L) != 0L)) {
            title = this.title;

            TextBindingAdapter.setText(this.messageText, title);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) return true;
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // The field is written before the bit is set, so a D pass that sees the bit reads the new
        // title.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        o(32);
        R();
    }
}
