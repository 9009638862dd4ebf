/*
 * Binds an overview screen's views to an OverviewViewModel: each LiveData of the model has a slot
 * number and a dirty bit, and D turns set bits into view updates. P receives change notices by
 * slot and sets the matching bit through the onChange handlers. setViewModel sets the view-model
 * bit, and L replaces all flags with the full-rebind bit so the next pass touches every view. D
 * snapshots and clears mDirtyFlags under the object lock, reads only the LiveData whose mask is
 * hit, derives visibilities and texts, then writes the views. The two included bindings held by
 * the parent class get the same L, J and U calls, and E at the end of each pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.api.drawcontent.Visual;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.OverviewViewModel;
import textbinding.TextBindings;

/**
 * Every group mask tested in D contains 0x60000, so setting the view model or a full rebind
 * refreshes every group. Bits from 0x80000 upward are only added to D's local copy of the flags,
 * to record which branch a derived value took.
 */
public final class OverviewBinding4 extends OverviewBinding3 {

    /**
     * Lists the two included layouts set up in the static block; it is passed with the slot count
     * 31 in the public constructor.
     */
    public static final ViewDataBinding.d_2 INCLUDED_LAYOUTS;
    /**
     * Maps view ids that carry no binding expression to slots 22 to 30, after slots 0 to 21, which
     * hold the bound views and the includes.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text view from slot 16; D passes the chosen error or disclaimer message to
     * setMarkdownWithColor for it.
     */
    public final TextView errorTextView;
    // One bit per observed field; 0x20000 marks the view model, 0x40000 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Passes the root view, the slot count 31 and the two static tables to the three-argument
     * call, whose returned array feeds the private constructor.
     */
    public OverviewBinding4(c_2 component, View rootView) {
        this(component, rootView, ViewDataBinding.N(component, rootView, 31, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    /**
     * Each slot of bindings is cast to the type its view has in the layout and handed to the
     * parent in a fixed order, so changing a slot number or the argument order binds the wrong
     * view.
     */
    private OverviewBinding4(c_2 component, View rootView, Object[] bindings) {
        super(
                component,
                rootView,
                (ConstraintLayout) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (ImageView) bindings[15],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[7],
                (View) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (ToolbarBinding6) bindings[20],
                (NestedScrollView) bindings[23],
                (StepperView) bindings[25],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[13],
                (OverviewBinding) bindings[21]
        );

        // Each bound view has its tag set to null; only the root view gets this binding as its tag
        // further down.
        this.buttonContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerImage.setTag(null);
        this.container.setTag(null);
        this.contentContainer.setTag(null);
        this.infoText.setTag(null);
        this.divider.setTag(null);
        this.linesLabel.setTag(null);
        this.linesText.setTag(null);
        this.priceText.setTag(null);
        this.statusImage.setTag(null);
        this.footerContainer.setTag(null);
        this.totalLabel.setTag(null);
        this.totalText.setTag(null);
        // Both included bindings get their u field pointed at this binding, each behind a null
        // check on the include field.
        ViewDataBinding includedToolbarBinding = this.includedInfoBinding;
        if (includedToolbarBinding != null) {
            includedToolbarBinding.u = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorTextView = (TextView) bindings[16];
        this.errorTextView.setTag(null);
        this.sideContainer.setTag(null);
        this.summaryContainer.setTag(null);
        this.toolbarContainer.setTag(null);
        ViewDataBinding includedStickyButtonsBinding = this.playBar;
        if (includedStickyButtonsBinding != null) {
            includedStickyButtonsBinding.u = this;
        }
        // The root view carries this binding under the dataBinding id tag.
        rootView.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
        // L comes last, after every field and tag is in place, so the first pass finds all views
        // assigned and every group marked through the full-rebind bit.
        L();
    }

    /**
     * Routes a change notice by slot number: slot 0 sets bit 0x1 inline, slots 1 to 15 go to a
     * handler that sets bit 1 << slot, and any other slot returns false. A change is only recorded
     * when localFieldId is 0; otherwise no bit is set and false is returned.
     */
    @Override
    public final boolean P(int fieldId, int localFieldId, Object obj) {
        boolean changed = false;
        switch (fieldId) {
            case 0:
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeModelTitle(localFieldId);
            case 2:
                return onChangeModelVisual(localFieldId);
            case 3:
                return onChangeModelError(localFieldId);
            case 4:
                return onChangeModelLoading(localFieldId);
            case 5:
                return onChangeModelDetailsText(localFieldId);
            case 6:
                return onChangeModelErrorMessage(localFieldId);
            case 7:
                return onChangeModelCheckoutVisible(localFieldId);
            case 8:
                return onChangeTicketBinding(localFieldId);
            case 9:
                return onChangeModelTitleText(localFieldId);
            case 10:
                return onChangeModelTopUpVisible(localFieldId);
            case 11:
                return onChangeToolbarBinding(localFieldId);
            case 12:
                return onChangeModelLabel(localFieldId);
            case 13:
                return onChangeModelSubtitle(localFieldId);
            case 14:
                return onChangeModelWalletBalance(localFieldId);
            case 15:
                return onChangeModelOrderStatus(localFieldId);
            default:
                return false;
        }
    }

    /**
     * Reads and clears the flags inside one lock, so a notice arriving mid-pass sets a bit in the
     * cleared field and is handled by the next pass rather than lost. The pass then works on the
     * local copy: LiveData reads first, derived values next, and last the writes to views whose
     * masks are hit.
     */
    @Override
    public final void D() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OverviewViewModel model = this.mViewModel;
        nl.jalsatra.android.core.error.Error error;
        Boolean loadingValue;
        boolean topUpVisible;
        String detailsText;
        String title;
        String visualAlt;
        String visualId;
        String titleText;
        boolean checkoutHidden;
        String subtitle;
        boolean labelMissing;
        boolean orderNotLoading;
        LiveData errorData;
        int loadingVisibility;
        boolean hasError;
        LiveData loadingData;
        String ticketSymbols;
        // 0x6f6ff is the union of every group mask below, so when no group bit is set all values
        // keep their defaults and no LiveData is read.
        if ((dirtyFlags & 0x6f6ffL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                // Each group calls X with the same slot number that P routes to its handler; here
                // slot 0 pairs with bit 0x1. A null model leaves the LiveData and the value null.
                LiveData ticketSymbolsData = model != null ? model.getPriceData() : null;
                X(0, ticketSymbolsData);
                ticketSymbols = ticketSymbolsData != null ? (String) ticketSymbolsData.getValue() : null;
            } else {
                ticketSymbols = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData titleData = model != null ? model.getTitleData() : null;
                X(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            // A null Visual gives a null id and alt, so the image later gets a null id and, where
            // the y check passes, a null content description.
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData visualData = model != null ? model.getVisualData() : null;
                X(2, visualData);
                Visual visual = visualData != null ? (Visual) visualData.getValue() : null;
                if (visual != null) {
                    visualAlt = visual.getAlt();
                    visualId = visual.getId();
                } else {
                    visualId = null;
                    visualAlt = null;
                }
            } else {
                visualId = null;
                visualAlt = null;
            }
            // Mask 0x60048 joins the error bit 0x8 with the disclaimer bit 0x40, so a disclaimer
            // change also rereads the error. A present error adds 0x100000, which later selects
            // the error's own message; no error adds 0x80000 and 0x2000000000, which later read
            // the disclaimer instead.
            long errorDirty = dirtyFlags & 0x60048L;
            if (errorDirty != 0L) {
                errorData = model != null ? model.getErrorData() : null;
                X(3, errorData);
                error = errorData != null ? (nl.jalsatra.android.core.error.Error) errorData.getValue() : null;
                hasError = error != null;
                if (errorDirty != 0L) {
                    if (hasError) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x4000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x2000000000L;
                    }
                }
            } else {
                errorData = null;
                error = null;
                hasError = false;
            }
            // Loading feeds two outputs: loadingVisibility, 0 (View.VISIBLE) while loading and 8
            // (View.GONE) otherwise, for toolbarContainer, and the top-up check through mask
            // 0x60410.
            long loadingDirty = dirtyFlags & 0x60010L;
            if (loadingDirty != 0L) {
                loadingData = model != null ? model.getLoadingData() : null;
                X(4, loadingData);
                loadingValue = loadingData != null ? (Boolean) loadingData.getValue() : null;
                boolean isLoading = ViewDataBinding.T(loadingValue);
                if (loadingDirty != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                loadingVisibility = !isLoading ? 8 : 0;
            } else {
                loadingData = null;
                loadingValue = null;
                loadingVisibility = 0;
            }
            // The tip text later decides three views' visibility and fills linesText; a null value
            // is passed on as it is.
            if ((dirtyFlags & 0x60020L) != 0L) {
                LiveData detailsTextData = model != null ? model.getTipData() : null;
                X(5, detailsTextData);
                detailsText = detailsTextData != null ? (String) detailsTextData.getValue() : null;
            } else {
                detailsText = null;
            }
            // checkoutHidden is the negation of T applied to the value of isCheckoutPressed. Mask
            // 0x64080 joins bit 0x80 with the balance-warning bit 0x4000, so a change in either
            // recomputes the button text. A false checkoutHidden adds 0x8000000, which later reads
            // getShowBalanceWarning.
            long checkoutDirty = dirtyFlags & 0x64080L;
            if (checkoutDirty != 0L) {
                LiveData checkoutVisibleData = model != null ? model.isCheckoutPressed() : null;
                X(7, checkoutVisibleData);
                checkoutHidden = !ViewDataBinding.T(checkoutVisibleData != null ? (Boolean) checkoutVisibleData.getValue() : null);
                if (checkoutDirty != 0L) {
                    if (checkoutHidden) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                checkoutHidden = false;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData titleTextData = model != null ? model.getDrawData() : null;
                X(9, titleTextData);
                titleText = titleTextData != null ? (String) titleTextData.getValue() : null;
            } else {
                titleText = null;
            }
            // topUpVisible alone only decides whether 0x1000000 is added; the final visibility
            // also needs the loading state, read below under that bit. Mask 0x60410 joins the info
            // bit 0x400 with the loading bit 0x10.
            long topUpDirty = dirtyFlags & 0x60410L;
            if (topUpDirty != 0L) {
                LiveData topUpVisibleData = model != null ? model.getInfoVisible() : null;
                X(10, topUpVisibleData);
                topUpVisible = ViewDataBinding.T(topUpVisibleData != null ? (Boolean) topUpVisibleData.getValue() : null);
                if (topUpDirty != 0L) {
                    if (topUpVisible) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                topUpVisible = false;
            }
            // labelMissing is true when getStatusTextData holds null. Mask 0x61008 joins the label
            // bit 0x1000 with the error bit 0x8, since headerImage depends on both.
            long labelDirty = dirtyFlags & 0x61008L;
            if (labelDirty != 0L) {
                LiveData labelData = model != null ? model.getStatusTextData() : null;
                X(12, labelData);
                labelMissing = (labelData != null ? (String) labelData.getValue() : null) == null;
                if (labelDirty != 0L) {
                    if (labelMissing) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                labelMissing = false;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                LiveData subtitleData = model != null ? model.getSubtitleData() : null;
                X(13, subtitleData);
                subtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
            } else {
                subtitle = null;
            }
            // The comparison is by reference with OrderStatus.Loading.INSTANCE, so a null status
            // or any other status gives true and leaves buttonContainer enabled.
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData orderStatusData = model != null ? model.getStatusData() : null;
                X(15, orderStatusData);
                orderNotLoading = (orderStatusData != null ? (OrderStatus) orderStatusData.getValue() : null) != OrderStatus.Loading.INSTANCE;
            } else {
                orderNotLoading = false;
            }
        } else {
            // With no group bit set, every local keeps the default the later blocks expect, and
            // none of the guarded view writes below runs because no mask is hit.
            orderNotLoading = false;
            labelMissing = false;
            subtitle = null;
            ticketSymbols = null;
            checkoutHidden = false;
            titleText = null;
            loadingVisibility = 0;
            visualId = null;
            visualAlt = null;
            title = null;
            detailsText = null;
            loadingData = null;
            loadingValue = null;
            errorData = null;
            error = null;
            hasError = false;
            topUpVisible = false;
        }
        // A present label still needs the error state for the icon visibility.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (model != null) {
                errorData = model.getErrorData();
            }
            X(3, errorData);
            if (errorData != null) {
                error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
            }
            hasError = error != null;
            // The error group mask is checked again here, so 0x100000 or 0x80000 is only added
            // when that group is also dirty; otherwise hasError only feeds the header icon.
            if ((dirtyFlags & 0x60048L) != 0L) {
                if (hasError) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x2000000000L;
                }
            }
        }
        boolean notLoading;
        // 0x1000000 is added only when topUpVisible was true, so the loading state is read here
        // just for that case; the value from the first read is the fallback when loadingData is
        // null.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (model != null) {
                loadingData = model.getLoadingData();
            }
            X(4, loadingData);
            boolean isLoading = ViewDataBinding.T(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            if ((dirtyFlags & 0x60010L) != 0L) {
                dirtyFlags |= !isLoading ? 0x200000000L : 0x400000000L;
            }
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }
        // Wallet text is only chosen when checkout is not hidden (0x8000000): a true
        // getShowBalanceWarning picks the top-up string, otherwise the wallet checkout string,
        // both from titleText's resources.
        long walletDirty = dirtyFlags & 0x8000000L;
        String checkoutText;
        if (walletDirty != 0L) {
            LiveData needsTopUpData = model != null ? model.getShowBalanceWarning() : null;
            X(14, needsTopUpData);
            boolean needsTopUp = ViewDataBinding.T(needsTopUpData != null ? (Boolean) needsTopUpData.getValue() : null);
            if (walletDirty != 0L) {
                dirtyFlags |= needsTopUp ? 0x1000000000L : 0x800000000L;
            }
            Resources resources;
            int textRes;
            if (needsTopUp) {
                resources = this.titleText.getResources();
                textRes = nl.jalsatra.miljoenenspel.R.string.play_overview_top_up_balance;
            } else {
                resources = this.titleText.getResources();
                textRes = nl.jalsatra.miljoenenspel.R.string.play_overview_check_out_with_wallet;
            }
            checkoutText = resources.getString(textRes);
        } else {
            checkoutText = null;
        }
        long topUpVisibilityDirty = dirtyFlags & 0x60410L;
        int topUpVisibility;
        // topUpVisibility is 0 only when topUpVisible is true and loading is false. Example: info
        // visible and not loading gives notLoading true and 0; info visible while loading gives 8;
        // info not visible forces notLoading false and gives 8 whatever the loading state.
        if (topUpVisibilityDirty != 0L) {
            if (!topUpVisible) {
                notLoading = false;
            }
            if (topUpVisibilityDirty != 0L) {
                dirtyFlags |= notLoading ? 0x4000000L : 0x2000000L;
            }
            topUpVisibility = !notLoading ? 8 : 0;
        } else {
            topUpVisibility = 0;
        }
        // A hidden checkout replaces the text with the plain checkout string; otherwise the wallet
        // text from above stays. Example: isCheckoutPressed false gives checkoutHidden true and
        // the check_out string; true with a balance warning gives the top_up_balance string.
        if ((dirtyFlags & 0x64080L) != 0L) {
            if (checkoutHidden) {
                checkoutText = this.titleText.getResources()
                        .getString(nl.jalsatra.miljoenenspel.R.string.play_overview_check_out);
            }
        } else {
            checkoutText = null;
        }
        long labelVisibilityDirty = dirtyFlags & 0x61008L;
        int labelVisibility;
        // showLabelIcon is labelMissing or hasError: a null status text shows headerImage (0),
        // while a present text shows it only while an error is present, else 8.
        if (labelVisibilityDirty != 0L) {
            boolean showLabelIcon = labelMissing ? true : hasError;
            if (labelVisibilityDirty != 0L) {
                dirtyFlags |= showLabelIcon ? 0x100000000L : 0x80000000L;
            }
            labelVisibility = !showLabelIcon ? 8 : 0;
        } else {
            labelVisibility = 0;
        }
        String errorMessage;
        // The error's own message is taken only when 0x100000 was added, that is when an error is
        // present and its group was dirty.
        if ((dirtyFlags & 0x100000L) != 0L && error != null) {
            errorMessage = error.getErrorMessage();
        } else {
            errorMessage = null;
        }
        String messageText;
        boolean hasMessage;
        // The disclaimer is read only when 0x80000 and 0x2000000000 were added, which happens when
        // no error is present, and it counts as a message only when non-null.
        if ((dirtyFlags & 0x2000080000L) != 0L) {
            LiveData errorMessageData = model != null ? model.getDisclaimer() : null;
            X(6, errorMessageData);
            messageText = errorMessageData != null ? (String) errorMessageData.getValue() : null;
            hasMessage = (dirtyFlags & 0x2000000000L) != 0L && messageText != null;
        } else {
            messageText = null;
            hasMessage = false;
        }
        long messageDirty = dirtyFlags & 0x60048L;
        int messageVisibility;
        // An error overrides the disclaimer: messageText becomes the error message and hasMessage
        // is true even if that message is null. Example: an error present gives its message and
        // visibility 0; no error and a null disclaimer give 8.
        if (messageDirty != 0L) {
            if (hasError) {
                messageText = errorMessage;
            }
            if (hasError) {
                hasMessage = true;
            }
            if (messageDirty != 0L) {
                dirtyFlags |= hasMessage ? 0x400000L : 0x200000L;
            }
            messageVisibility = !hasMessage ? 8 : 0;
        } else {
            messageText = null;
            messageVisibility = 0;
        }
        // Each write is guarded by the same mask its values were computed under, so a view is only
        // touched when one of its inputs, the model or the full-rebind bit changed.
        if ((dirtyFlags & 0x68000L) != 0L) {
            this.buttonContainer.setEnabled(orderNotLoading);
        }
        if ((dirtyFlags & 0x64080L) != 0L) {
            TextBindings.setText(this.titleText, checkoutText);
        }
        // subtitleText and priceText both show the value of getTitleData.
        if ((dirtyFlags & 0x60002L) != 0L) {
            TextBindings.setText(this.subtitleText, title);
            TextBindings.setText(this.priceText, title);
        }
        if ((dirtyFlags & 0x61008L) != 0L) {
            this.headerImage.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x60048L) != 0L) {
            // container and errorTextView are both updated from the message decided above, the
            // first with its visibility and the second with its text.
            ViewExtensionsKt.setVisibilityDelayed(this.container, messageVisibility, 0);
            ViewExtensionsKt.setMarkdownWithColor(this.errorTextView, messageText, null);
        }
        if ((dirtyFlags & 0x60410L) != 0L) {
            this.contentContainer.setVisibility(topUpVisibility);
            this.infoText.setVisibility(topUpVisibility);
            this.footerContainer.setVisibility(topUpVisibility);
        }
        // divider, linesLabel and linesText each go to setVisibleIfNotBlank with the tip;
        // linesLabel's text comes from getSubtitleData in the next block, not from the tip.
        if ((dirtyFlags & 0x60020L) != 0L) {
            ViewExtensionsKt.setVisibleIfNotBlank(this.divider, detailsText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.linesLabel, detailsText);
            ViewExtensionsKt.setVisibleIfNotBlank(this.linesText, detailsText);
            TextBindings.setText(this.linesText, detailsText);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            TextBindings.setText(this.linesLabel, subtitle);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            // Only setContentDescription is guarded by the y check; the image load by id runs
            // either way with the "width" argument.
            if (ViewDataBinding.y >= 4) {
                this.statusImage.setContentDescription(visualAlt);
            }
            ViewExtensionsKt.loadImageBySize(this.statusImage, visualId, "width");
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            TextBindings.setText(this.totalLabel, titleText);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            TextBindings.setText(this.totalText, ticketSymbols);
        }
        // The navigation title is set on the included binding only under the full-rebind bit
        // 0x40000, since no observed LiveData feeds it.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.includedInfoBinding.setTitle(o.getResources().getString(nl.jalsatra.miljoenenspel.R.string.control_page_navigation_title));
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            this.toolbarContainer.setVisibility(loadingVisibility);
        }
        // The same model, possibly null, goes to playBar whenever the view-model or full-rebind
        // bit is set.
        if ((dirtyFlags & 0x60000L) != 0L) {
            this.playBar.setViewModel(model);
        }
        // Both includes get E on every pass, after this binding's own writes, including passes
        // that wrote nothing here.
        this.includedInfoBinding.E();
        this.playBar.E();
    }

    /**
     * Assigns rather than ORs 0x40000, so pending bits are dropped; no group is missed because
     * every group mask contains 0x40000. Both includes get L before R is called.
     */
    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 0x40000L;
        }
        this.includedInfoBinding.L();
        this.playBar.L();
        R();
    }

    /**
     * Returns true when this binding has any flag set or either include reports true from J; the
     * own flags are read under the same lock used for writes.
     */
    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedInfoBinding.J()) {
            return true;
        }
        if (this.playBar.J()) {
            return true;
        }
        return false;
    }

    /**
     * Hands the lifecycle owner to the parent first and then to each include, so all three get the
     * same owner.
     */
    @Override
    public final void U(LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        this.includedInfoBinding.U(lifecycleOwner);
        this.playBar.U(lifecycleOwner);
    }

    /**
     * A TrackingViewModel that is not a OverviewViewModel throws ClassCastException; otherwise
     * this always returns true.
     */
    @Override
    public final boolean bindViewModel(TrackingViewModel model) {
        setViewModel((OverviewViewModel) model);
        return true;
    }

    /**
     * The field is written before the 0x20000 bit is set, so the pass that bit triggers reads the
     * new model; since every group mask contains 0x20000, all LiveData are read again from it.
     */
    @Override
    public final void setViewModel(OverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        o(69);
        R();
    }

    /**
     * Slot 8 sets 0x100; an index other than 0 is ignored and returns false, the pattern every
     * handler below shares.
     */
    public final boolean onChangeTicketBinding(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reloads statusImage's image id and description.
     */
    public final boolean onChangeModelVisual(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the three tip views and linesText's text.
     */
    public final boolean onChangeModelDetailsText(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 lies in error mask 0x60048, so a disclaimer change rereads both the error and the
     * disclaimer.
     */
    public final boolean onChangeModelErrorMessage(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes totalLabel's text.
     */
    public final boolean onChangeModelTitleText(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 lies in two masks, 0x60048 and 0x61008, so an error change updates both the message
     * area and headerImage.
     */
    public final boolean onChangeModelError(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbarBinding(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 lies in 0x60010 and 0x60410, so a loading change reaches toolbarContainer and the
     * three top-up views.
     */
    public final boolean onChangeModelLoading(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes subtitleText and priceText.
     */
    public final boolean onChangeModelTitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes linesLabel's text.
     */
    public final boolean onChangeModelSubtitle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 only enters mask 0x64080, so a balance-warning change recomputes the checkout
     * text.
     */
    public final boolean onChangeModelWalletBalance(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 re-evaluates whether buttonContainer is enabled.
     */
    public final boolean onChangeModelOrderStatus(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 recomputes the top-up visibility together with the loading state.
     */
    public final boolean onChangeModelTopUpVisible(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 recomputes checkoutHidden and the checkout text.
     */
    public final boolean onChangeModelCheckoutVisible(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 recomputes headerImage's visibility together with the error state.
     */
    public final boolean onChangeModelLabel(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    static {
        // The toolbar include lands in slot 20 and the ticket include in slot 21, the slots the
        // constructor casts to ToolbarBinding6 and OverviewBinding.
        INCLUDED_LAYOUTS = new ViewDataBinding.d_2(31);
        INCLUDED_LAYOUTS.a(1, new int[]{20}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_toolbar}, new String[]{"include_toolbar"});
        INCLUDED_LAYOUTS.a(2, new int[]{21}, new int[]{nl.jalsatra.miljoenenspel.R.layout.controlpage_miljoenenspel_ticket}, new String[]{"controlpage_miljoenenspel_ticket"});
        // Slot numbers here continue after the bound views and includes; the constructor reads
        // slot 23 as the NestedScrollView and slot 25 as the StepperView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.appBarLayout, 22);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.scroller, 23);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.container, 24);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.stepper, 25);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.title, 26);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.divider2, 27);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.draw_details_total_text, 28);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.upsell_free_ticket_error_icon, 29);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.checkout_container, 30);
    }
}
