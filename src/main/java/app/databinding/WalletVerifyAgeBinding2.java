/*
 * Binds the wallet screen: balance text, a divider, a top-up button and an age-verification card,
 * plus four included layouts (a toolbar, an age message and two more-section rows). Data comes
 * from a WalletViewModel and a SettingsVerifyAgeViewModel. Their setters, four LiveData sources
 * and the four included bindings each own a bit in dirtyFlags, and executeBindings turns those
 * bits into visibility and text updates. The account views show only when the account status holds
 * a value and ageVerificationEnabled is true. The card also needs showVerifyAgeCard, and the
 * button needs ageVerified to be false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.user.account.wallet.WalletViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class WalletVerifyAgeBinding2 extends WalletVerifyAgeBinding implements ClickHandler.ClickCallback {

    /**
     * The arrays pair slot 8 with include_toolbar, slots 10 and 11 with include_more_section, and
     * slot 9 with include_verify_age_message, and the constructor casts those same slots to
     * binding types. The leading 0, 1 and 5 are the slots the constructor casts as the enclosing
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Gives views their positions 12 through 16 in the 17-slot objects array; of these, the
     * constructor uses only slot 14.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1 through 0x80 follow local field ids 0 through 7 in P. Bits 0x100 and 0x200 belong to
     * the two view model setters, and 0x400 to a full refresh. Bits from 0x800 upward are set only
     * inside executeBindings, to record which branch a derived value took.
     */
    public long dirtyFlags;
    /**
     * Attached to verifyAgeButton with source id 1; onClick does not look at the id.
     */
    public final ClickHandler clickListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.a(0, new int[]{8}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
        INCLUDES.a(1, new int[]{10, 11}, new int[]{R.layout.include_more_section, R.layout.include_more_section}, new String[]{"include_more_section", "include_more_section"});
        INCLUDES.a(5, new int[]{9}, new int[]{R.layout.include_verify_age_message}, new String[]{"include_verify_age_message"});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.saldo_container, 12);
        viewIdMap.put(R.id.saldo_label, 13);
        viewIdMap.put(R.id.bonus_info, 14);
        viewIdMap.put(R.id.btn_age_verify_container, 15);
        viewIdMap.put(R.id.toast_holder, 16);
    }

    public WalletVerifyAgeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, viewIdMap));
    }

    private WalletVerifyAgeBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The casts assume mapBindings placed each view or included binding at these indexes, with
        // the included bindings in the slots listed in INCLUDES.
        super(bindingComponent, root, (ImageView) objects[14], (AppCompatButton) objects[7], (AppCompatButton) objects[6],
                (ToolbarBinding6) objects[8], (VerifyAgeBinding3) objects[9], (View) objects[3], (TextView) objects[2],
                (TextValueBinding) objects[10], (TextValueBinding) objects[11], (CardView) objects[4]);
        this.dirtyFlags = -1L;
        this.topUpButton.setTag(null);
        this.verifyAgeButton.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Linking each included binding to this one lets the library route the child's rebind
            // requests through this binding.
            toolbarBinding.mContainingBinding = this;
        }
        ViewDataBinding verifyAgeMessageBinding = this.verifyAgeMessage;
        if (verifyAgeMessageBinding != null) {
            verifyAgeMessageBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        ((RelativeLayout) objects[5]).setTag(null);
        this.divider.setTag(null);
        this.balanceText.setTag(null);
        ViewDataBinding payoutSectionBinding = this.payoutSection;
        if (payoutSectionBinding != null) {
            payoutSectionBinding.mContainingBinding = this;
        }
        ViewDataBinding transactionsSectionBinding = this.transactionsSection;
        if (transactionsSectionBinding != null) {
            transactionsSectionBinding.mContainingBinding = this;
        }
        this.verifyAgeCard.setTag(null);
        // Storing the binding on the root view lets it be found again from that view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 0x400, which falls inside every mask in
            // executeBindings. It then invalidates each included binding so that all four redraw
            // as well.
            this.dirtyFlags = 1024L;
        }
        this.toolbar.invalidateAll();
        this.verifyAgeMessage.invalidateAll();
        this.payoutSection.invalidateAll();
        this.transactionsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.verifyAgeMessage.hasPendingBindings()) {
            return true;
        }
        if (this.payoutSection.hasPendingBindings()) {
            return true;
        }
        if (this.transactionsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local ids 0, 1, 2 and 5 are the balance, showVerifyAgeCard, accountStatus and
        // ageVerified LiveData registered in executeBindings; the other ids go to the per-include
        // handlers below. In each case only fieldId 0, a whole-value change, sets a bit.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeShowVerifyAgeCard(fieldId);
            case 2:
                return onChangeAccountStatus(fieldId);
            case 3:
                return onChangeToolbar(fieldId);
            case 4:
                return onChangePayoutSection(fieldId);
            case 5:
                return onChangeAgeVerified(fieldId);
            case 6:
                return onChangeVerifyAgeMessage(fieldId);
            case 7:
                return onChangeTransactionsSection(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVerifyAgeMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTransactionsSection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePayoutSection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 appears in the card mask 0x706 but not in the divider or button masks, so a new
     * showVerifyAgeCard value refreshes only the card.
     */
    public final boolean onChangeShowVerifyAgeCard(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 falls in mask 0x724 only, so an ageVerified change re-evaluates only the top-up
     * button's visibility.
     */
    public final boolean onChangeAgeVerified(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 is in every visibility mask (0x604, 0x724 and 0x706), because the account status gates
     * the divider, the button and the card.
     */
    public final boolean onChangeAccountStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.verifyAgeMessage.setLifecycleOwner(lifecycleOwner);
        this.payoutSection.setLifecycleOwner(lifecycleOwner);
        this.transactionsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // The cast throws ClassCastException for any other kind of TrackingViewModel.
        setWalletViewModel((WalletViewModel) model);
        return true;
    }

    @Override
    public final void setWalletViewModel(WalletViewModel walletViewModel) {
        // Bit 0x200 is in every mask, so a new wallet model causes both the balance and the status
        // to be re-read.
        this.walletViewModel = walletViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel) {
        // Bit 0x100 appears in masks 0x724 and 0x706 but not in 0x601 or 0x604, so only the button
        // and the card are recomputed.
        this.verifyAgeViewModel = verifyAgeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock means bits set during this pass
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsVerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
        WalletViewModel walletViewModel = this.walletViewModel;
        String balance;
        boolean hasAccountStatus;
        if ((0x727L & dirtyFlags) != 0L) {
            // The balance is read only when its LiveData (bit 1), the wallet model or a full
            // refresh has changed.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData balanceData;
                if (walletViewModel != null) {
                    balanceData = walletViewModel.balance;
                } else {
                    balanceData = null;
                }
                // Re-registering under id 0 moves the observer to the current LiveData, so later
                // emissions reach P and set bit 1.
                updateLiveDataRegistration(0, balanceData);
                if (balanceData != null) {
                    balance = (String) balanceData.getValue();
                } else {
                    balance = null;
                }
            } else {
                balance = null;
            }
            long statusFlags = dirtyFlags & 0x726L;
            if (statusFlags != 0L) {
                LiveData accountStatusData;
                if (walletViewModel != null) {
                    accountStatusData = walletViewModel.accountStatus;
                } else {
                    accountStatusData = null;
                }
                updateLiveDataRegistration(2, accountStatusData);
                // hasAccountStatus only asks whether an AccountStatus value is present; the
                // value's content is not inspected.
                AccountStatus accountStatus = accountStatusData != null ? (AccountStatus) accountStatusData.getValue() : null;
                if (accountStatus != null) {
                    hasAccountStatus = true;
                } else {
                    hasAccountStatus = false;
                }
                if (statusFlags != 0L) {
                    // 0x100000 records a present status, and it is the only route by which
                    // ageVerificationEnabled gets read below; 0x80000 records a missing status.
                    if (hasAccountStatus) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                hasAccountStatus = false;
            }
        } else {
            balance = null;
            hasAccountStatus = false;
        }
        boolean showAccountViews;
        if ((0x100000L & dirtyFlags) != 0L) {
            // safeUnbox turns a null into false, so a missing model or a missing flag also hides
            // the account views.
            showAccountViews = ViewDataBinding.safeUnbox(walletViewModel != null ? walletViewModel.ageVerificationEnabled : false);
        } else {
            showAccountViews = false;
        }
        int dividerVisibility;
        if ((0x726L & dirtyFlags) != 0L) {
            // Example: a non-null status with ageVerificationEnabled true yields showAccountViews
            // true; a null status yields false whatever the flag holds.
            if (!hasAccountStatus) {
                showAccountViews = false;
            }
            // These blocks record, for each dependent view, whether showAccountViews held. Bits
            // 0x40000 and 0x10000 then decide whether the card and button LiveData need reading.
            if ((dirtyFlags & 0x604L) != 0L) {
                if (showAccountViews) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 0x724L) != 0L) {
                if (showAccountViews) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x706L) != 0L) {
                if (showAccountViews) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the divider is removed from the layout
            // whenever the account views are hidden.
            if ((dirtyFlags & 0x604L) != 0L && !showAccountViews) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            showAccountViews = false;
            dividerVisibility = 0;
        }
        boolean showVerifyAgeCard;
        boolean showButton;
        // The two verify-age LiveData values are read, and their observers registered, only when
        // the account views are shown for the card or the button.
        if ((dirtyFlags & 0x50000L) != 0L) {
            if ((0x40000L & dirtyFlags) != 0L) {
                LiveData showVerifyAgeCardData;
                if (verifyAgeViewModel != null) {
                    showVerifyAgeCardData = verifyAgeViewModel.showVerifyAgeCard;
                } else {
                    showVerifyAgeCardData = null;
                }
                updateLiveDataRegistration(1, showVerifyAgeCardData);
                showVerifyAgeCard = ViewDataBinding.safeUnbox(showVerifyAgeCardData != null ? (Boolean) showVerifyAgeCardData.getValue() : null);
            } else {
                showVerifyAgeCard = false;
            }
            if ((0x10000L & dirtyFlags) != 0L) {
                LiveData ageVerifiedData;
                if (verifyAgeViewModel != null) {
                    ageVerifiedData = verifyAgeViewModel.ageVerified;
                } else {
                    ageVerifiedData = null;
                }
                updateLiveDataRegistration(5, ageVerifiedData);
                // The button shows while age is not verified: a null or false ageVerified gives
                // showButton true.
                showButton = !ViewDataBinding.safeUnbox(ageVerifiedData != null ? (Boolean) ageVerifiedData.getValue() : null);
            } else {
                showButton = false;
            }
        } else {
            showButton = false;
            showVerifyAgeCard = false;
        }
        long buttonFlags = dirtyFlags & 0x724L;
        int buttonVisibility;
        if (buttonFlags != 0L) {
            // Example: with the account views shown and ageVerified false, the button becomes
            // VISIBLE (0); if ageVerified is true or the account views are hidden, it becomes GONE
            // (8).
            if (!showAccountViews) {
                showButton = false;
            }
            if (buttonFlags != 0L) {
                if (showButton) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }
            if (!showButton) {
                buttonVisibility = 8;
            } else {
                buttonVisibility = 0;
            }
        } else {
            buttonVisibility = 0;
        }
        long cardFlags = dirtyFlags & 0x706L;
        int cardVisibility;
        if (cardFlags != 0L) {
            // The card needs both showAccountViews and a true showVerifyAgeCard; a null LiveData
            // value unboxes to false and hides the card.
            if (!showAccountViews) {
                showVerifyAgeCard = false;
            }
            if (cardFlags != 0L) {
                if (showVerifyAgeCard) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if (!showVerifyAgeCard) {
                cardVisibility = 8;
            } else {
                cardVisibility = 0;
            }
        } else {
            cardVisibility = 0;
        }
        if ((dirtyFlags & 0x724L) != 0L) {
            this.topUpButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // The listener, the toolbar title and the section texts and flags never change, so
            // they are set only on a full refresh.
            this.verifyAgeButton.setOnClickListener(this.clickListener);
            this.toolbar.setTitle(this.mRoot.getResources().getString(R.string.wallet_title));
            Boolean valueOf = Boolean.TRUE;
            this.payoutSection.setFlag(valueOf);
            this.payoutSection.setText(this.mRoot.getResources().getString(R.string.wallet_payout));
            this.transactionsSection.setFlag(valueOf);
            this.transactionsSection.setText(this.mRoot.getResources().getString(R.string.wallet_transactions));
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        // TextBindingAdapter receives a null balance when no wallet model or balance value is
        // present.
        if ((dirtyFlags & 0x601L) != 0L) {
            TextBindingAdapter.setText(this.balanceText, balance);
        }
        if ((dirtyFlags & 0x706L) != 0L) {
            this.verifyAgeCard.setVisibility(cardVisibility);
        }
        this.toolbar.E();
        this.verifyAgeMessage.E();
        this.payoutSection.E();
        this.transactionsSection.E();
    }

    @Override
    public final void onClick(int sourceId) {
        // Any source id leads here, since verifyAgeButton is the only view given this listener.
        // Setting navigateToVerifyAge notifies its observers with a null payload, and nothing
        // happens when no verify-age model is set.
        SettingsVerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
        boolean hasVerifyAgeViewModel = verifyAgeViewModel != null;
        if (hasVerifyAgeViewModel) {
            verifyAgeViewModel.navigateToVerifyAge.setValue(null);
        }
    }
}
