/*
 * Binds a settings screen to an AccountViewModel and a SettingsVerifyAgeViewModel. The screen
 * shows account details, debug info and an age-verification card. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags. D later takes a snapshot of those bits, clears them and
 * refreshes only the views whose inputs changed. Derived values form a chain: account status
 * present plus logged in plus ageVerificationEnabled gates the verify buttons, the verification
 * card and the left layout. Three included bindings are rebound, checked, invalidated and given
 * the lifecycle owner whenever this binding is.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindingutil.SingleEventLiveData;
import app.bindingutil.ViewExtensionsKt;
import app.config.AppConfig2;
import bindings.TextBindingAdapter;
import callback.ClickHandler;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

/**
 * Implements ClickHandler.ClickCallback so the ClickHandler built in the constructor can route
 * quaternaryButton clicks to onClick.
 */
public final class VerifyAgeSettingsBinding extends SettingsVerifyAgeBinding implements ClickHandler.ClickCallback {

    /**
     * Pairs each included layout with its containing view slot and the slot its binding fills. The
     * constructor then reads those bindings from views[22], views[21] and views[23] and casts them
     * to the matching binding types.
     */
    public static final ViewDataBinding.d_2 INCLUDES;
    /**
     * Maps resource ids of views that have no binding expression to slots 24–28, so they land in
     * the same 29-entry array as the tagged views.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Single listener created with this as callback and id 1. It is attached to quaternaryButton
     * only during a full rebind.
     */
    public final ClickHandler callback;
    /**
     * Binding of the included verify-age message layout, taken from views[21]. D forwards the age
     * view model to it.
     */
    public final VerifyAgeBinding3 includeVerifyAgeMessage;
    /**
     * Binding of the included error view, taken from views[23]. D hands it the current value of
     * accountViewModel.errors.
     */
    public final ErrorBinding includeViewError;
    /**
     * Pending-change bits. 0x1–0x100 match the ids handled in P, 0x200 and 0x400 mark the two view
     * models being set, and 0x800 marks a full rebind. D copies this value into a local and adds
     * higher bits only to that copy.
     */
    public long mDirtyFlags;

    static {
        String[] includeLayoutNames = {"include_account_section"};
        // 29 is the total number of slots, the same count the constructor passes to N.
        ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(29);
        INCLUDES = includes;
        includes.a(1, new int[]{22}, new int[]{R.layout.include_account_section}, includeLayoutNames);
        String[] includeLayoutNames2 = {"include_verify_age_message"};
        includes.a(14, new int[]{21}, new int[]{R.layout.include_verify_age_message}, includeLayoutNames2);
        String[] includeLayoutNames3 = {"view_error"};
        includes.a(20, new int[]{23}, new int[]{R.layout.view_error}, includeLayoutNames3);
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.top_card_container, 24);
        sparseIntArray.put(R.id.top_card, 25);
        sparseIntArray.put(R.id.verify_age_container, 26);
        sparseIntArray.put(R.id.btn_age_verify_container, 27);
        sparseIntArray.put(R.id.section_menu_items_container, 28);
    }

    /**
     * The array that N builds from root, INCLUDES and VIEW_IDS goes to the private constructor,
     * which indexes it by the slot numbers used in the static block.
     */
    public VerifyAgeSettingsBinding(androidx.databinding.c_2 component, View root) {
        this(component, root, ViewDataBinding.N(component, root, 29, INCLUDES, VIEW_IDS));
    }

    /**
     * Unpacks the view array into the superclass fields. The cast order must follow the
     * SettingsVerifyAgeBinding constructor's parameter order, and each index must match the slot
     * that view was placed in.
     */
    private VerifyAgeSettingsBinding(androidx.databinding.c_2 component, View root, Object[] views) {
        super(component, root,
                (View) views[18],
                (LinearLayout) views[9],
                (LinearLayout) views[16],
                (AppCompatButton) views[11],
                (ImageButton) views[8],
                (TextView) views[12],
                (AppCompatButton) views[10],
                (AppCompatButton) views[17],
                (AppCompatButton) views[15],
                (TextView) views[3],
                (LinearLayout) views[14],
                (TextView) views[19],
                (TextView) views[4],
                (TextView) views[5],
                (ImageView) views[2],
                (IconTextBinding) views[22],
                (LinearLayout) views[28],
                (TextView) views[7],
                (ConstraintLayout) views[6],
                (CardView) views[13]);
        // All bits set, so every mask test passes until L replaces the value at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Clears the layout tags on the bound views now that each one is held in a field.
        this.rootView.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.headerText.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.quaternaryButton.setTag(null);
        this.footerText.setTag(null);
        this.footerLayout.setTag(null);
        this.ageText.setTag(null);
        this.dateText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Each include binding is stored, and if present its u field is pointed at this binding.
        // The null checks let construction proceed when a slot is empty.
        VerifyAgeBinding3 verifyageexplainerinclude = (VerifyAgeBinding3) views[21];
        this.includeVerifyAgeMessage = verifyageexplainerinclude;
        if (verifyageexplainerinclude != null) {
            verifyageexplainerinclude.u = this;
        }
        ((ConstraintLayout) views[20]).setTag(null);
        ErrorBinding errorbinding = (ErrorBinding) views[23];
        this.includeViewError = errorbinding;
        if (errorbinding != null) {
            errorbinding.u = this;
        }
        this.noteText.setTag(null);
        this.profileImage.setTag(null);
        // Same linking for verifyAgeCard, the IconTextBinding from slot 22 that the superclass
        // received.
        ViewDataBinding iconTextBinding = this.verifyAgeCard;
        if (iconTextBinding != null) {
            iconTextBinding.u = this;
        }
        this.infoText.setTag(null);
        this.contentLayout.setTag(null);
        this.cardView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.callback = new ClickHandler(this, 1);
        // L replaces the flags with only 0x800, so the first D pass runs every block, including
        // the one-time setup.
        L();
    }

    /**
     * Reads and clears mDirtyFlags under the lock, so changes arriving during the pass set fresh
     * bits for the next pass. It reads only the LiveData whose input bits are dirty and derives
     * visibilities step by step, setting extra bits on the local copy to record each branch taken.
     * It then writes each view group whose mask matches, and finally runs the three includes.
     */
    @Override
    public final void D() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsVerifyAgeViewModel settingsVerifyAgeViewModel = this.settingsVerifyAgeViewModel;
        AccountViewModel accountViewModel = this.accountViewModel;
        Boolean verifyAgeFallback = null;
        String debugText;
        int debugTextVisibility;
        boolean accountStatusPresent;
        nl.jalsatra.android.core.error.Error accountError;
        Boolean verifyAgeFilled;
        boolean notLoggedIn;
        String accountNameValue;
        int headerTextVisibility;
        int footerTextVisibility;
        int infoTextVisibility;
        LiveData accountLoggedInData;
        String accountBalanceString;
        boolean accountLoggedInValue;
        String infoTextValue;
        Bitmap accountUserImageValue;
        // 0xf7f covers every input bit from 0x1 to 0x800 except 0x80, so a change signalled only
        // by the included section skips all value reads.
        if ((0xf7fL & dirtyFlags) != 0L) {
            // 0xc00 is "account model set or full rebind". The debug text depends on nothing else.
            long dirtyFlags3 = dirtyFlags & 0xc00L;
            if (dirtyFlags3 != 0L) {
                boolean verifyAgeFlag;
                String debugStringFormat;
                if (accountViewModel != null) {
                    // verifyAgeFlag actually holds the debug-options switch from app config, and
                    // debugStringFormat holds the anonymous session id.
                    verifyAgeFlag = AppConfig2.Companion.get().getShowDebugOptions();
                    debugStringFormat = accountViewModel.getSessionService().getAnonymousId();
                } else {
                    verifyAgeFlag = false;
                    debugStringFormat = null;
                }
                boolean showDebugOptions = ViewDataBinding.T(verifyAgeFlag);
                debugText = this.dateText.getResources().getString(R.string.spelerspas_anonymous_text, debugStringFormat);
                if (dirtyFlags3 != 0L) {
                    // dirtyFlags is a local copy, so bits added here only steer later tests in
                    // this pass and never reach mDirtyFlags.
                    dirtyFlags |= showDebugOptions ? 8192L : 4096L;
                }
                // The debug line is VISIBLE (0) when the debug switch is on and GONE (8)
                // otherwise.
                debugTextVisibility = showDebugOptions ? 0 : 8;
            } else {
                debugTextVisibility = 0;
                debugText = null;
            }

            // 0xe2d is 0x800|0x400|0x200|0x20|0x8|0x4|0x1: every input of the chain from account
            // status down to the verify buttons and card.
            if ((dirtyFlags & 0xe2dL) != 0L) {
                LiveData accountStatusData = null;
                if (accountViewModel != null) {
                    accountStatusData = accountViewModel.accountStatus;
                }
                // Registers accountStatus under id 0, the id P turns into bit 0x1. Each later X
                // call pairs its id with a P case in the same way.
                X(0, accountStatusData);
                AccountStatus accountStatusValue = accountStatusData != null ? (AccountStatus) accountStatusData.getValue() : null;
                // Only whether a status exists is used. The AccountStatus value itself is not read
                // further.
                accountStatusPresent = accountStatusValue != null;
                if ((dirtyFlags & 0x10000e2dL) != 0L) {
                    // 0x200000 marks a present status. It later triggers the second read of
                    // loggedIn that feeds loggedInWithStatus.
                    dirtyFlags = accountStatusPresent ? dirtyFlags | 0x200000L : dirtyFlags | 0x100000L;
                }
            } else {
                accountStatusPresent = false;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData errorData = null;
                if (accountViewModel != null) {
                    errorData = accountViewModel.errors;
                }
                X(1, errorData);
                accountError = errorData != null ? (nl.jalsatra.android.core.error.Error) errorData.getValue() : null;
            } else {
                accountError = null;
            }
            if ((dirtyFlags & 0xe39L) != 0L) {
                accountLoggedInData = null;
                if (accountViewModel != null) {
                    accountLoggedInData = accountViewModel.loggedIn;
                }
                X(3, accountLoggedInData);
                verifyAgeFilled = accountLoggedInData != null ? (Boolean) accountLoggedInData.getValue() : null;
                accountLoggedInValue = ViewDataBinding.T(verifyAgeFilled);

                // Records the logged-in branch. 0x2000000000 later allows hasPlayerId to decide
                // the close button.
                if ((dirtyFlags & 0xc08L) != 0L) {
                    dirtyFlags = accountLoggedInValue ? dirtyFlags | 0x20000L | 0x80000L | 0x2000000000L
                            : dirtyFlags | 0x10000L | 0x40000L | 0x1000000000L;
                }

                if ((dirtyFlags & 0xc08L) != 0L) {
                    // Logged in: ageText, noteText and contentLayout are VISIBLE and the
                    // footer-side views are GONE. Logged out reverses both.
                    headerTextVisibility = accountLoggedInValue ? 0 : 8;
                    footerTextVisibility = accountLoggedInValue ? 8 : 0;
                } else {
                    headerTextVisibility = 0;
                    footerTextVisibility = 0;
                }

                notLoggedIn = !accountLoggedInValue;

                if ((dirtyFlags & 0xe29L) != 0L) {
                    // 0x10000000 (logged in) later lets the age card flag decide the left layout.
                    // When logged out, the left layout is forced visible instead.
                    dirtyFlags = notLoggedIn ? dirtyFlags | 0x20000000L : dirtyFlags | 0x10000000L;
                }
            } else {
                accountLoggedInData = null;
                verifyAgeFilled = null;
                accountLoggedInValue = false;
                headerTextVisibility = 0;
                footerTextVisibility = 0;
                notLoggedIn = false;
            }
            if ((dirtyFlags & 0xc18L) != 0L) {
                LiveData accountUserImageData = null;
                if (accountViewModel != null) {
                    accountUserImageData = accountViewModel.profilePhoto;
                }
                X(4, accountUserImageData);
                accountUserImageValue = accountUserImageData != null ? (Bitmap) accountUserImageData.getValue() : null;
            } else {
                accountUserImageValue = null;
            }
            long dirtyFlags5 = dirtyFlags & 0xc40L;
            if (dirtyFlags5 != 0L) {
                LiveData accountBalanceData = null;
                if (accountViewModel != null) {
                    accountBalanceData = accountViewModel.balanceText;
                }
                X(6, accountBalanceData);
                accountBalanceString = accountBalanceData != null ? (String) accountBalanceData.getValue() : null;
                // The balance is formatted into the content description, with null passed as the
                // argument when there is no balance text.
                infoTextValue = this.infoText.getResources().getString(R.string.content_description_balance, accountBalanceString);
                boolean hasAccountBalance = accountBalanceString != null;

                if (dirtyFlags5 != 0L) {
                    dirtyFlags = hasAccountBalance ? dirtyFlags | 2147483648L : dirtyFlags | 1073741824L;
                }

                // With no balance text, infoText becomes INVISIBLE (4), so it keeps its space
                // instead of collapsing.
                infoTextVisibility = hasAccountBalance ? 0 : 4;
            } else {
                accountBalanceString = null;
                infoTextValue = null;
                infoTextVisibility = 0;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData accountNameData = null;
                if (accountViewModel != null) {
                    accountNameData = accountViewModel.accountName;
                }
                X(8, accountNameData);
                accountNameValue = accountNameData != null ? (String) accountNameData.getValue() : null;
            } else {
                accountNameValue = null;
            }
        } else {
            accountBalanceString = null;
            infoTextValue = null;
            accountNameValue = null;
            debugText = null;
            accountError = null;
            accountUserImageValue = null;
            verifyAgeFilled = null;
            accountLoggedInData = null;
            debugTextVisibility = 0;
            headerTextVisibility = 0;
            footerTextVisibility = 0;
            accountStatusPresent = false;
            infoTextVisibility = 0;
            accountLoggedInValue = false;
            notLoggedIn = false;
        }

        // When status is present, loggedIn is read again. For example, if only ageVerified (0x4)
        // changed, the first loggedIn block (mask 0xe39, which lacks 0x4) was skipped, and this
        // read supplies the value.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (accountViewModel != null) {
                accountLoggedInData = accountViewModel.loggedIn;
            }
            X(3, accountLoggedInData);
            accountLoggedInValue = ViewDataBinding.T(accountLoggedInData != null ? (Boolean) accountLoggedInData.getValue() : verifyAgeFilled);
            if ((dirtyFlags & 0xc08L) != 0L) {
                dirtyFlags = accountLoggedInValue ? dirtyFlags | 0x20000L | 0x80000L | 0x2000000000L
                        : dirtyFlags | 0x10000L | 0x40000L | 0x1000000000L;
            }
        }

        // loggedInWithStatus is true only when a status is present and the user is logged in.
        long statusFlags = dirtyFlags & 0x10000e2dL;
        boolean loggedInWithStatus;
        if (statusFlags != 0L) {
            loggedInWithStatus = accountStatusPresent ? accountLoggedInValue : false;
            if (statusFlags != 0L) {
                dirtyFlags = loggedInWithStatus ? dirtyFlags | 0x2000000L : dirtyFlags | 0x1000000L;
            }
        } else {
            loggedInWithStatus = false;
        }

        boolean accountVisibility;
        boolean closeButtonShown;
        if ((dirtyFlags & 0x2002000000L) != 0L) {
            if ((dirtyFlags & 0x2000000L) != 0L) {
                // ageVerificationEnabled is read as a plain field and is not registered through X,
                // so it is re-read only when other dirty bits reach this block.
                accountVisibility = ViewDataBinding.T(accountViewModel != null ? accountViewModel.ageVerificationEnabled : false);
            } else {
                accountVisibility = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L && accountViewModel != null) {
                closeButtonShown = accountViewModel.hasPlayerId;
            } else {
                closeButtonShown = false;
            }
        } else {
            closeButtonShown = false;
            accountVisibility = false;
        }

        // After this block, accountVisibility equals status present && logged in &&
        // ageVerificationEnabled. The bits 0x8000000, 0x800000000 and 0x8000000000 record the true
        // case for the three views that depend on it.
        if ((dirtyFlags & 0x10000e2dL) != 0L) {
            if (!loggedInWithStatus) {
                accountVisibility = false;
            }
            if ((dirtyFlags & 0xe0dL) != 0L) {
                dirtyFlags |= accountVisibility ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xe29L) != 0L) {
                dirtyFlags |= accountVisibility ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= accountVisibility ? 549755813888L : 274877906944L;
            }
        } else {
            accountVisibility = false;
        }

        long loggedInFlags = dirtyFlags & 0xc08L;
        int closeButtonVisibility;
        // The close button is VISIBLE only when logged in and hasPlayerId is true. For example,
        // logged in with hasPlayerId false gives GONE.
        if (loggedInFlags != 0L) {
            if (!accountLoggedInValue) {
                closeButtonShown = false;
            }
            if (loggedInFlags != 0L) {
                dirtyFlags |= closeButtonShown ? 8589934592L : 4294967296L;
            }
            closeButtonVisibility = closeButtonShown ? 0 : 8;
        } else {
            closeButtonVisibility = 0;
        }

        boolean verifyButtonsShown;
        boolean verifyAgeFlagValue;
        boolean leftLayoutShown;
        // 0x8808000000 combines the three branch bits set when accountVisibility is true. If none
        // is set, neither LiveData of the age view model is read in this pass.
        if ((dirtyFlags & 0x8808000000L) != 0L) {
            if ((dirtyFlags & 0x8000000L) != 0L) {
                LiveData verifyAgeStatusData = null;
                if (settingsVerifyAgeViewModel != null) {
                    verifyAgeStatusData = settingsVerifyAgeViewModel.ageVerified;
                }
                X(2, verifyAgeStatusData);
                // The verify buttons stay shown while ageVerified is not true. Once it is true,
                // they are hidden.
                verifyButtonsShown = !ViewDataBinding.T(verifyAgeStatusData != null ? (Boolean) verifyAgeStatusData.getValue() : null);
            } else {
                verifyButtonsShown = false;
            }
            if ((dirtyFlags & 0x8800000000L) != 0L) {
                LiveData verifyAgeFlagData = null;
                if (settingsVerifyAgeViewModel != null) {
                    verifyAgeFlagData = settingsVerifyAgeViewModel.showVerifyAgeCard;
                }
                X(5, verifyAgeFlagData);
                // verifyAgeFallback is never reassigned in this method, so a missing LiveData
                // passes null to T.
                verifyAgeFlagValue = ViewDataBinding.T(verifyAgeFlagData != null ? (Boolean) verifyAgeFlagData.getValue() : verifyAgeFallback);
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    leftLayoutShown = !verifyAgeFlagValue;
                } else {
                    leftLayoutShown = false;
                }
            } else {
                verifyAgeFlagValue = false;
                leftLayoutShown = false;
            }
        } else {
            verifyAgeFlagValue = false;
            leftLayoutShown = false;
            verifyButtonsShown = false;
        }

        long verifyButtonFlags = dirtyFlags & 0xe0dL;
        int verifyButtonsVisibility;
        if (verifyButtonFlags != 0L) {
            if (!accountVisibility) {
                verifyButtonsShown = false;
            }
            if (verifyButtonFlags != 0L) {
                dirtyFlags |= verifyButtonsShown ? 32768L : 16384L;
            }
            verifyButtonsVisibility = verifyButtonsShown ? 0 : 8;
        } else {
            verifyButtonsVisibility = 0;
        }

        long verifyAgeFlagFlags = dirtyFlags & 0xe29L;
        int verifyAgeVisibility;
        if (verifyAgeFlagFlags != 0L) {
            if (!accountVisibility) {
                verifyAgeFlagValue = false;
            }
            if (verifyAgeFlagFlags != 0L) {
                dirtyFlags |= verifyAgeFlagValue ? 8388608L : 4194304L;
            }
            verifyAgeVisibility = verifyAgeFlagValue ? 0 : 8;
        } else {
            verifyAgeVisibility = 0;
        }

        // Trace for the left layout: logged in, status present, verification enabled and
        // showVerifyAgeCard false gives shown. The same case with showVerifyAgeCard true gives
        // hidden.
        if ((dirtyFlags & 0x10000000L) == 0L || !accountVisibility) {
            leftLayoutShown = false;
        }

        long leftLayoutFlags = dirtyFlags & 0xe29L;
        int leftLayoutVisibility;
        if (leftLayoutFlags != 0L) {
            // Logged out always shows the left layout, whatever the age card state.
            if (notLoggedIn) {
                leftLayoutShown = true;
            }
            if (leftLayoutFlags != 0L) {
                dirtyFlags |= leftLayoutShown ? 2199023255552L : 1099511627776L;
            }
            leftLayoutVisibility = leftLayoutShown ? 0 : 8;
        } else {
            leftLayoutVisibility = 0;
        }

        // rootView, rightLayout and cardView share the card visibility: VISIBLE only when
        // accountVisibility and showVerifyAgeCard are both true.
        if ((dirtyFlags & 0xe29L) != 0L) {
            this.rootView.setVisibility(verifyAgeVisibility);
            this.leftLayout.setVisibility(leftLayoutVisibility);
            this.rightLayout.setVisibility(verifyAgeVisibility);
            this.cardView.setVisibility(verifyAgeVisibility);
        }

        if ((dirtyFlags & 0xc08L) != 0L) {
            this.primaryButton.setVisibility(footerTextVisibility);
            this.closeButton.setVisibility(closeButtonVisibility);
            this.headerText.setVisibility(footerTextVisibility);
            this.footerText.setVisibility(footerTextVisibility);
            this.ageText.setVisibility(headerTextVisibility);
            this.dateText.setVisibility(footerTextVisibility);
            this.noteText.setVisibility(headerTextVisibility);
            // The profile image is enabled only while logged in.
            this.profileImage.setEnabled(accountLoggedInValue);
            this.contentLayout.setVisibility(headerTextVisibility);
        }

        if ((dirtyFlags & 0xe0dL) != 0L) {
            this.secondaryButton.setVisibility(verifyButtonsVisibility);
            this.tertiaryButton.setVisibility(verifyButtonsVisibility);
        }

        // Only L() sets 0x800. So the click listener, underline, icon and content description
        // are applied once per full rebind, not on data changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.quaternaryButton.setOnClickListener(this.callback);
            ViewExtensionsKt.setUnderline(this.ageText);
            this.verifyAgeCard.setIcon(DrawableLoader.getDrawable(o.getContext(), R.drawable.ic_account_debug_settings));
            this.verifyAgeCard.setContentDescription(o.getResources().getString(R.string.debug_account_section_settings));
        }

        // Runs when the account model changes or on a full rebind. It applies the anonymous-id
        // text and the debug-switch visibility together.
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextBindingAdapter.setText(this.dateText, debugText);
            this.verifyAgeCard.o.setVisibility(debugTextVisibility);
        }

        // 0xa00 is "age model set or full rebind".
        if ((dirtyFlags & 0xa00L) != 0L) {
            this.includeVerifyAgeMessage.setViewModel(settingsVerifyAgeViewModel);
        }

        if ((dirtyFlags & 0xc02L) != 0L) {
            this.includeViewError.setError(accountError);
        }

        if ((dirtyFlags & 0xd00L) != 0L) {
            TextBindingAdapter.setText(this.noteText, accountNameValue);
        }

        // Mask 0xc18 includes loggedIn (0x8) as well as the photo (0x10) because notLoggedIn is
        // also passed to setBitmapOrDrawable, along with ic_profile as the drawable.
        if ((dirtyFlags & 0xc18L) != 0L) {
            ViewExtensionsKt.setBitmapOrDrawable(this.profileImage, accountUserImageValue, notLoggedIn,
                    DrawableLoader.getDrawable(this.profileImage.getContext(), R.drawable.ic_profile));
        }

        if ((dirtyFlags & 0xc40L) != 0L) {
            if (ViewDataBinding.y >= 4) {
                this.infoText.setContentDescription(infoTextValue);
            }
            TextBindingAdapter.setText(this.infoText, accountBalanceString);
            ViewExtensionsKt.setVisibilityDelayed(this.infoText, infoTextVisibility, 0);
        }

        // The includes are executed on every pass, after this binding has pushed its values to
        // them, whatever the flags.
        this.includeVerifyAgeMessage.E();
        this.verifyAgeCard.E();
        this.includeViewError.E();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the three includes does. It
     * stops at the first one found.
     */
    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeVerifyAgeMessage.J()) {
            return true;
        }
        if (this.verifyAgeCard.J()) {
            return true;
        }
        return this.includeViewError.J();
    }

    /**
     * Overwrites the flags with only 0x800 rather than adding it, invalidates the three includes,
     * and then calls R, as the setters do after marking their bits.
     */
    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        this.includeVerifyAgeMessage.L();
        this.verifyAgeCard.L();
        this.includeViewError.L();
        R();
    }

    /**
     * Turns a change notification into a dirty bit. Ids 0–8 map to bits 0x1–0x100, and only index
     * 0 counts. Ids match the X calls in D: 0 accountStatus, 1 errors, 2 ageVerified, 3 loggedIn,
     * 4 profilePhoto, 5 showVerifyAgeCard, 6 balanceText, 8 accountName. Id 7 is the included
     * section binding.
     */
    @Override
    public final boolean P(int localFieldId, int index, Object obj) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData accountStatusObservable = (androidx.lifecycle.MutableLiveData) obj;
                if (index != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }

            case 1: {
                androidx.lifecycle.MutableLiveData accountErrorObservable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeAccountError(index);
            }

            case 2: {
                androidx.lifecycle.MutableLiveData accountStatusObservable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeAccountStatus(index);
            }

            case 3: {
                androidx.lifecycle.MutableLiveData accountStatusLoadingObservable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeAccountStatusLoading(index);
            }

            case 4: {
                androidx.lifecycle.MutableLiveData profileImageObservable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeProfileImage(index);
            }

            case 5: {
                androidx.lifecycle.MutableLiveData verifyAgeFlagObservable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeVerifyAgeFlag(index);
            }

            case 6: {
                androidx.lifecycle.MutableLiveData balanceTextObservable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeBalanceText(index);
            }

            case 7: {
                IconTextBinding includeAccountSection = (IconTextBinding) obj;
                return onChangeIncludeAccountSection(index);
            }

            case 8: {
                androidx.lifecycle.MutableLiveData debugTextObservable = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeDebugText(index);
            }

            default:
                return false;
        }
    }

    /**
     * Passes the same lifecycle owner to this binding and to all three includes.
     */
    @Override
    public final void U(androidx.lifecycle.LifecycleOwner owner) {
        super.U(owner);
        this.includeVerifyAgeMessage.U(owner);
        this.verifyAgeCard.U(owner);
        this.includeViewError.U(owner);
    }

    /**
     * Casts to AccountViewModel, so any other TrackingViewModel subtype throws ClassCastException.
     * When the cast succeeds, it returns true.
     */
    @Override
    public final boolean setTrackingViewModel(TrackingViewModel model) {
        setAccountViewModel((AccountViewModel) model);
        return true;
    }

    /**
     * Marks 0x200, which the masks 0xa00 (message include) and the age LiveData reads depend on,
     * and then calls o(68) and R.
     */
    @Override
    public final void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel) {
        this.settingsVerifyAgeViewModel = settingsVerifyAgeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        o(68);
        R();
    }

    /**
     * Marks 0x400, which appears in nearly every mask because every account LiveData is read
     * through this model.
     */
    @Override
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        o(69);
        R();
    }

    public final boolean onChangeIncludeAccountSection(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        return true;
    }

    /**
     * viewId is ignored because only one listener exists. With no age model set, a click does
     * nothing. Otherwise it sets navigateToVerifyAge to null.
     */
    @Override
    public final void onClick(int viewId) {
        SettingsVerifyAgeViewModel viewModelLocal = this.settingsVerifyAgeViewModel;
        boolean hasModel = viewModelLocal != null;

        if (hasModel) {
            viewModelLocal.getClass();
            int version = SingleEventLiveData.INITIAL_VERSION;
            viewModelLocal.navigateToVerifyAge.setValue(null);
        }
    }

    /**
     * Bit 0x20 (showVerifyAgeCard) feeds the card, rootView, rightLayout and left layout masks.
     */
    public final boolean onChangeVerifyAgeFlag(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 comes from id 2, the ageVerified LiveData, and affects only the verify buttons and
     * the status chain.
     */
    public final boolean onChangeAccountStatus(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes only the error include (mask 0xc02).
     */
    public final boolean onChangeAccountError(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes the balance text, its description and its visibility.
     */
    public final boolean onChangeBalanceText(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 comes from id 3, the loggedIn LiveData. It is the bit that reaches the most view
     * groups.
     */
    public final boolean onChangeAccountStatusLoading(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 comes from id 8, the accountName LiveData, shown in noteText.
     */
    public final boolean onChangeDebugText(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only the profile image.
     */
    public final boolean onChangeProfileImage(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
