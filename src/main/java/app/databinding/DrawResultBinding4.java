/*
 * Binds a draw-result card whose view model lives in the inherited cardImage field, and nests a
 * DrawResultIncomingBinding in slot 5 for the countdown area. W sets bit 2, P sets bit 1 when the
 * title LiveData changes, and L sets bit 4. D snapshots and clears these bits, then refreshes the
 * title, the two waiting texts, the countdown visibility and the nested binding's model. J, L and
 * U all forward to the nested binding, so it must be assigned before the constructor calls L.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.result.incoming.DrawResultIncomingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultBinding4 extends CardBinding {

    public static final d_2 includes;

    static {
        includes = new d_2(6);
        String[] includedLayouts = {"include_draw_result_countdown_info"};

        // The 4 and 5 here line up with the b[4] container and the b[5] included binding cast in
        // the constructor; the 6 given to d_2 equals the slot count passed to N.
        includes.a(4, new int[]{5}, new int[]{R.layout.include_draw_result_countdown_info}, includedLayouts);
    }

    public final DrawResultIncomingBinding countdownInfo;

    public final LinearLayout countdownContainer;

    public long dirtyFlags = -1L;

    public DrawResultBinding4(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 6, includes, null));
    }

    private DrawResultBinding4(androidx.databinding.c_2 bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, (TextView) b[1], (TextView) b[3], (TextView) b[2]);
        titleText.setTag(null);
        ((TextView) topDivider).setTag(null);
        ((TextView) bottomDivider).setTag(null);
        ((LinearLayout) b[0]).setTag(null);
        this.countdownContainer = (LinearLayout) b[4];
        this.countdownContainer.setTag(null);
        this.countdownInfo = (DrawResultIncomingBinding) b[5];
        if ((this.countdownInfo != null)) {
            this.countdownInfo.u = this;
        }
        root.setTag(R.id.dataBinding, this);
        // L is called last because it forwards to countdownInfo.L(), which needs the field
        // assigned above.
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        LiveData title;
        boolean showCountdown;
        String waitingTitle = null;
        String waitingMessage = null;
        int countdownContainerVisibility = 0;
        String titleTextValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model is handled below: the waiting texts stay null, showCountdown is false
        // and the title text is null.
        DrawResultIncomingViewModel viewModel = (DrawResultIncomingViewModel) this.cardImage;

        // Mask 7 covers bits 1, 2 and 4, so a title change, a new model or a full rebind enters
        // here. The inner mask 6 skips the waiting texts and the countdown when only bit 1 is set;
        // for example, a dirty value of 1 gives 1 & 6 = 0.
        if ((((dirtyFlags & 7L) != 0L))) {
            if ((((dirtyFlags & 6L) != 0L))) {
                if ((viewModel != null)) {

                    waitingTitle = viewModel.getWaitingTitle();
                    waitingMessage = viewModel.getWaitingMessage();
                    showCountdown = viewModel.getShowCountdown();
                } else {
                    showCountdown = false;
                }

                boolean viewVisibility = ViewDataBinding.T(showCountdown);

                if ((((dirtyFlags & 6L) != 0L))) {
                    if ((viewVisibility)) {
                        dirtyFlags |= 16L;
                    } else {
                        dirtyFlags |= 8L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so the countdown container is shown only
                // when T returns true for showCountdown.
                if ((viewVisibility)) {
                    countdownContainerVisibility = 0;
                } else {
                    countdownContainerVisibility = 8;
                }
            }

            if ((viewModel != null)) {
                title = viewModel.getTitle();
            } else {
                title = null;
            }

            // Slot 0 here is the same local field id that P's case 0 handles, which pairs title
            // LiveData changes with bit 1.
            X(0, title);

            if ((title != null)) {
                titleTextValue = (String) title.getValue();
            }
        }

        if ((((dirtyFlags & 7L) != 0L))) {
            ViewExtensionsKt.setVisibleIfNotBlank(this.titleText, titleTextValue);
            TextBindingAdapter.setText(this.titleText, titleTextValue);
        }

        // waitingMessage goes to topDivider and waitingTitle to bottomDivider, both used as
        // TextViews.
        if ((((dirtyFlags & 6L) != 0L))) {
            ViewExtensionsKt.setVisibleIfNotBlank((TextView) this.topDivider, waitingMessage);
            TextBindingAdapter.setText((TextView) this.topDivider, waitingMessage);
            ViewExtensionsKt.setVisibleIfNotBlank((TextView) this.bottomDivider, waitingTitle);
            TextBindingAdapter.setText((TextView) this.bottomDivider, waitingTitle);
            this.countdownContainer.setVisibility(countdownContainerVisibility);
            this.countdownInfo.setDrawResultIncomingViewModel(viewModel);
        }
        // Called on every pass, regardless of which bits were set.
        this.countdownInfo.E();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L)) return true;
        }
        // Pending work in the nested countdown binding also counts as pending for this card.
        if ((this.countdownInfo.J())) return true;
        return false;
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.countdownInfo.L();
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the title LiveData; field id 0 stands for any change
                LiveData title = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
        }
        return false;
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        this.countdownInfo.U(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // Bit 2 satisfies both masks 7 and 6, so a new model refreshes the title, waiting texts,
        // countdown visibility and nested model.
        this.cardImage = (DrawResultIncomingViewModel) model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        o(69);
        R();

        return true;
    }
}
