/*
 * Binds a disclaimer row shown under a ticket result. Its title, icon and description change
 * colour and text depending on whether the ticket is first or last, the description and container
 * follow two Boolean LiveData of the view model, and tapping the container records an analytics
 * click and republishes the current ticket as an event. Four low dirty bits drive it: 0x1 when
 * isVisible changes, 0x2 when isChecked changes, 0x4 from setViewModel and 0x8 from invalidateAll.
 * executeBindings takes a snapshot of them, computes only the values whose masks they hit, and
 * then applies those values to the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import app.bindingutil.SingleEventLiveData;
import app.bindingutil.ViewExtensionsKt;
import app.callback.ClickHandler;
import analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketResultDisclaimerBindingImpl extends TicketResultDisclaimerBinding implements ClickHandler.ClickCallback {

    // Listeners
    public final ClickHandler callback;

    public long dirtyFlags = -1;

    public TicketResultDisclaimerBindingImpl(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private TicketResultDisclaimerBindingImpl(DataBindingComponent bindingComponent, final View $, final Object[] $ns) {
        super(bindingComponent, $,
                (android.widget.TextView) $ns[2],
                (androidx.constraintlayout.widget.ConstraintLayout) $ns[1],
                (android.widget.ImageView) $ns[3],
                (android.view.View) $ns[4],
                (android.widget.TextView) $ns[5]
        );

        this.titleView.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) $ns[0]).setTag(null);
        this.descriptionView.setTag(null);

        $.setTag(R.id.dataBinding, this);
        // Click handler with id 1; it is attached to the container only on a full invalidation.
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and the flags are reset under the lock, so changes arriving
        // mid-pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketResultDisclaimerViewModel viewModel = this.viewModel;
        float descriptionAlpha = 0.0F;
        String configDataGameDisclaimer;
        String configDataLinksDisclaimer;
        int descriptionTextColor;
        int iconTint;
        String prizeButtonText;
        int descriptionVisibility;
        int containerVisibility;
        int titleTextColor;
        // 0xf covers all four bits; with none set, every value falls back to its default in the
        // final else branch and nothing below is applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is 0x4 | 0x8, so ticket-dependent colours, texts and alpha are rebuilt only for
            // a new view model or a full invalidation, never for a LiveData change alone.
            long ticketFlags = dirtyFlags & 0xcL;
            if (ticketFlags != 0) {
                boolean isFirstTicket;
                boolean isLastTicket;
                if (viewModel != null) {
                    // Read viewModel.isFirstTicket
                    isFirstTicket = viewModel.isFirstTicket;
                    // Read viewModel.isLastTicket
                    isLastTicket = viewModel.isLastTicket;
                    // Read viewModel.config.getValue().getGame().getDisclaimer()
                    configDataGameDisclaimer = viewModel.config.getValue().getGame().getDisclaimer();
                    // Read viewModel.config.getValue().getLinks().getDisclaimer()
                    configDataLinksDisclaimer = viewModel.config.getValue().getLinks().getDisclaimer();
                } else {
                    // Without a view model both flags read as false, so the row takes the
                    // non-first, non-last look and has empty disclaimers.
                    configDataGameDisclaimer = null;
                    configDataLinksDisclaimer = null;
                    isLastTicket = false;
                    isFirstTicket = false;
                }
                boolean firstTicket = ViewDataBinding.safeUnbox(isFirstTicket);
                boolean lastTicket = ViewDataBinding.safeUnbox(isLastTicket);
                // The bits ORed in from 0x10 upward record which branch was taken. Every test
                // further down uses only the masks 0xc, 0xd, 0xe and 0x8, so these bits do not
                // change which views are updated.
                if (ticketFlags != 0) {
                    long colorFlags;
                    long alphaFlags;
                    if (firstTicket) {
                        colorFlags = dirtyFlags | 0x20L | 0x80L | 0x800L;
                        alphaFlags = 32768L;
                    } else {
                        colorFlags = dirtyFlags | 0x10L | 0x40L | 0x400L;
                        alphaFlags = 16384L;
                    }
                    dirtyFlags = colorFlags | alphaFlags;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= lastTicket ? 8192L : 4096L;
                }
                // Read isFirstTicket ? R.color.neutral_dark_gray_1 : R.color.text_white
                descriptionTextColor = firstTicket ? ViewDataBinding.getColorFromResource(descriptionView, R.color.neutral_dark_gray_1)
                        : ViewDataBinding.getColorFromResource(descriptionView, R.color.text_white);
                // Read isFirstTicket ? R.color.colorSecondary : R.color.text_white
                iconTint = firstTicket ? ViewDataBinding.getColorFromResource(iconView, R.color.colorSecondary)
                        : ViewDataBinding.getColorFromResource(iconView, R.color.text_white);
                // Read isFirstTicket ? 1.0f : 0.75f
                descriptionAlpha = firstTicket ? 1.0F : 0.75F;
                // The first ticket uses colorSecondary for the title and icon with a fully opaque
                // dark grey description; every other ticket is white throughout, with the
                // description at 0.75 alpha.
                if (firstTicket) {
                    titleTextColor = ViewDataBinding.getColorFromResource(titleView, R.color.colorSecondary);
                } else {
                    titleTextColor = ViewDataBinding.getColorFromResource(titleView, R.color.text_white);
                }
                // The title text comes from the same pair of strings the click handler tracks, so
                // the tracked label matches what the row shows.
                prizeButtonText = titleView.getResources()
                        .getString(lastTicket ? R.string.draw_scan_result_how_can_i_get_my_prize
                        : R.string.draw_result_how_can_i_get_my_prize);
            } else {
                descriptionTextColor = 0;
                configDataGameDisclaimer = null;
                configDataLinksDisclaimer = null;
                titleTextColor = 0;
                iconTint = 0;
                prizeButtonText = null;
            }
            // 0xd is 0x1 | 0x4 | 0x8, so description visibility is rebuilt when isVisible changes,
            // for a new view model, or on invalidation.
            long visibleFlags = dirtyFlags & 0xdL;
            if (visibleFlags != 0) {
                LiveData isVisible;
                // Read viewModel.isVisible
                if (viewModel != null) {
                    isVisible = viewModel.isVisible;
                } else {
                    isVisible = null;
                }
                // Slot 0 ties isVisible to P case 0, which sets bit 0x1 when it changes.
                updateLiveDataRegistration(0, isVisible);
                // Read viewModel.isVisible.getValue()
                boolean isVisibleGetValue = ViewDataBinding.safeUnbox(isVisible != null ? (Boolean) isVisible.getValue() : null);
                if (visibleFlags != 0) {
                    dirtyFlags |= isVisibleGetValue ? 512L : 256L;
                }
                if (!isVisibleGetValue) {
                    descriptionVisibility = 8;
                } else {
                    descriptionVisibility = 0;
                }
            } else {
                descriptionVisibility = 0;
            }
            // 0xe is 0x2 | 0x4 | 0x8. Example: an isChecked change alone gives flags 0x2. Then 0x2
            // & 0xc and 0x2 & 0xd are zero, so only this block runs; a true value yields 0
            // (View.VISIBLE) for the container and divider, while false or null yields 8.
            long checkedFlags = dirtyFlags & 0xeL;
            if (checkedFlags != 0) {
                LiveData isChecked;
                // Read viewModel.isChecked
                if (viewModel != null) {
                    isChecked = viewModel.isChecked;
                } else {
                    isChecked = null;
                }
                // Slot 1 ties isChecked to P case 1, onChangeModelIsChecked, which sets bit 0x2.
                updateLiveDataRegistration(1, isChecked);
                // Read viewModel.isChecked.getValue()
                boolean isCheckedGetValue = ViewDataBinding.safeUnbox(isChecked != null ? (Boolean) isChecked.getValue() : null);
                if (checkedFlags != 0) {
                    dirtyFlags |= isCheckedGetValue ? 131072L : 65536L;
                }
                containerVisibility = isCheckedGetValue ? 0 : 8;
            } else {
                containerVisibility = 0;
            }
        } else {
            containerVisibility = 0;
            descriptionTextColor = 0;
            configDataGameDisclaimer = null;
            configDataLinksDisclaimer = null;
            iconTint = 0;
            descriptionVisibility = 0;
            prizeButtonText = null;
            titleTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.titleView, prizeButtonText);
            this.titleView.setTextColor(titleTextColor);
            ViewExtensionsKt.setImageTint(this.iconView, iconTint);
            TextBindingAdapter.setText(this.descriptionView, configDataGameDisclaimer);
            this.descriptionView.setTextColor(descriptionTextColor);
            ViewExtensionsKt.setOnClickUrl(this.descriptionView, configDataLinksDisclaimer);
            if (ViewDataBinding.SDK_INT >= 11) {
                this.descriptionView.setAlpha(descriptionAlpha);
            }
        }
        // The listener is set only on invalidateAll (0x8); setViewModel alone (0x4) keeps the one
        // already attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(callback);
        }
        // The divider always shares the container's visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            // Read viewModel.isChecked.getValue() ? View.VISIBLE : View.GONE
            this.container.setVisibility(containerVisibility);
            this.dividerView.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Read viewModel.isVisible.getValue() ? View.VISIBLE : View.GONE
            this.descriptionView.setVisibility(descriptionVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 hits every mask in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so a full pass
            // recomputes and reapplies everything and attaches the click listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks isVisible as dirty; other ids report no change.
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeModelIsChecked(fieldId);
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        // Any TrackingViewModel other than a TicketResultDisclaimerViewModel throws
        // ClassCastException on the cast.
        setViewModel((TicketResultDisclaimerViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(TicketResultDisclaimerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe but not 0x8, so a new view model rebinds
            // every value without reattaching the listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public final boolean onChangeModelIsChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * sourceId is not read, so the handler behaves the same for any id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        TicketResultDisclaimerViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the tap does nothing.
        if (viewModelJavaLangObjectNull) {
            boolean isLastTicket = ViewDataBinding.safeUnbox(viewModel.isLastTicket);
            SingleEventLiveData clickEvent = viewModel.ticketEvent;
            LiveData clickData = viewModel.ticket;
            View view = this.container;
            // Both branches track a click with 2 as its first argument and the label now shown as
            // the title, then push the ticket LiveData's current value, which may be null, into
            // the single-event LiveData. Only the label string differs between them.
            if (isLastTicket) {
                String textButton = view.getResources().getString(R.string.draw_scan_result_how_can_i_get_my_prize);
                // Throws NullPointerException if the resource lookup gives null, before anything
                // is tracked.
                Intrinsics.checkNotNullExpressionValue(textButton, "textButton");
                viewModel.trackEvent(new AnalyticsEvent.Click(2, textButton));
                clickEvent.setValue(clickData.getValue());
            } else {
                String textButton = view.getResources().getString(R.string.draw_result_how_can_i_get_my_prize);
                Intrinsics.checkNotNullExpressionValue(textButton, "textButton");
                viewModel.trackEvent(new AnalyticsEvent.Click(2, textButton));
                clickEvent.setValue(clickData.getValue());
            }
        }
    }
}
