/*
 * Shows an age-verification error: D() fills an ErrorView, a title view and a message text from
 * the Error given to setError, using the link callback of the VerifyAgeViewModel given to
 * setViewModel, and wires the action button. setViewModel sets bit 1, setError bit 2 and L() bit
 * 4; D() takes and clears them under the lock and redraws only the parts each bit touches. A click
 * on the action button reaches onClick, which sets the view model's finishRequest.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.SingleEventLiveData;
import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import callback.ClickHandler;
import kotlin.Unit;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class VerifyAgeErrorBinding extends VerifyAgeBinding6 implements ClickHandler.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ErrorView errorView;
    public final AppCompatButton actionButton;
    public final ClickHandler clickHandler;
    public long dirtyFlags;
    public final TextView titleView;

    static {
        // Only the image view is located by id; it is cast in the constructor and kept in no
        // field.
        sViewsWithIds.put(R.id.image, 4);
    }

    public VerifyAgeErrorBinding(androidx.databinding.c_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.N(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private VerifyAgeErrorBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        ImageView image = (ImageView) bindings[4];
        // -1 is overwritten with 4 by the L() call that ends the constructor.
        this.dirtyFlags = -1;
        ErrorView boundErrorView = (ErrorView) bindings[0];
        this.errorView = boundErrorView;
        boundErrorView.setTag((Object) null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object) null);
        AppCompatButton appCompatButton = (AppCompatButton) bindings[3];
        this.actionButton = appCompatButton;
        appCompatButton.setTag((Object) null);
        this.messageText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // One handler object built once; D() attaches it to the action button on passes where bit
        // 4 is set.
        this.clickHandler = new ClickHandler(this, 1);
        L();
    }

    @Override
    public final void D() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VerifyAgeViewModel verifyAgeViewModel = this.viewModel;
        nl.jalsatra.android.core.error.Error currentError = this.error;
        // Mask 7 is any of the three bits.
        long bindDirty = dirty & 7;
        kotlin.jvm.functions.Function2<String, String, Unit> linkCallback;
        String errorMessage;
        String errorTitle;
        int titleMissing;
        int errorViewVisibility;
        int titleViewVisibility;
        if (bindDirty != 0) {
            if (verifyAgeViewModel != null) {
                linkCallback = verifyAgeViewModel.linkCallback;
            } else {
                linkCallback = null;
            }
            if (currentError != null) {
                errorMessage = currentError.getErrorMessage();
                errorTitle = currentError.getErrorTitle();
            } else {
                errorMessage = null;
                errorTitle = null;
            }
            // noError stays 1 unless an Error is present; titleMissing is 1 when the error has no
            // title, including when there is no error.
            int noError = 1;
            if (errorTitle == null) {
                titleMissing = 1;
            } else {
                titleMissing = 0;
            }
            if (bindDirty != 0) {
                dirty |= titleMissing != 0 ? 16L : 8L;
            }
            if ((dirty & 6) != 0) {
                dirty |= titleMissing != 0 ? 256L : 128L;
            }
            // Mask 6 means setError or L() ran; only then are visibilities and the error view
            // redrawn.
            long errorDirty = dirty & 6;
            errorViewVisibility = 8;
            // With those bits set, a missing title hides titleView (8 is View.GONE); an error with
            // a title leaves it VISIBLE.
            titleViewVisibility = errorDirty != 0 && titleMissing != 0 ? 8 : 0;
            if (errorDirty != 0) {
                if (currentError != null) {
                    noError = 0;
                }
                if (errorDirty != 0) {
                    dirty |= noError != 0 ? 64L : 32L;
                }
                // The ErrorView is VISIBLE only when an Error is present, GONE otherwise.
                if (noError == 0) {
                    errorViewVisibility = 0;
                }
            } else {
                errorViewVisibility = 0;
            }
        } else {
            // Placeholders: with no bit set every update block below is skipped.
            errorViewVisibility = 0;
            titleViewVisibility = 0;
            titleMissing = 0;
            linkCallback = null;
            errorMessage = null;
            errorTitle = null;
        }
        long textDirty = 7 & dirty;
        if (textDirty != 0) {
            // Without a title, the message takes the title's place.
            if (titleMissing != 0) {
                errorTitle = errorMessage;
            }
        } else {
            errorTitle = null;
        }
        // E.g. an error with title T and message M: the error view and titleView are VISIBLE and
        // messageText gets T; with no title, titleView is GONE and messageText gets M.
        if ((6 & dirty) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            ViewExtensionsKt.showError(this.errorView, currentError, false);
            this.titleView.setVisibility(titleViewVisibility);
            TextBindingAdapter.setText(this.messageText, errorTitle);
        }
        if (textDirty != 0) {
            // titleView receives the error message and messageText the title (or message
            // fallback), both as markdown with the view model's link callback, which is null
            // without a view model.
            ViewExtensionsKt.setMarkdownWithClick(this.titleView, errorMessage, linkCallback);
            ViewExtensionsKt.setMarkdownWithClick(this.messageText, errorTitle, linkCallback);
        }
        // The listener is set only on passes after L(), not after setError or setViewModel alone.
        if ((dirty & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        R();
    }

    @Override
    public final boolean P(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel trackingViewModel) {
        setViewModel((VerifyAgeViewModel) trackingViewModel);
        return true;
    }

    @Override
    public final void setError(nl.jalsatra.android.core.error.Error error) {
        this.error = error;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        o(13);
        R();
    }

    @Override
    public final void setViewModel(VerifyAgeViewModel verifyAgeViewModel) {
        this.viewModel = verifyAgeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        o(69);
        R();
    }

    @Override
    public final void onClick(int i) {
        VerifyAgeViewModel verifyAgeViewModel = this.viewModel;
        // A null view model makes the click do nothing; the int argument is ignored.
        boolean z = verifyAgeViewModel != null ? true : false;
        if (z) {
            SingleEventLiveData<Unit> singleEventLiveData = verifyAgeViewModel.finishRequest;
            int initialVersion = SingleEventLiveData.INITIAL_VERSION;
            // The event carries no payload: the value set is null.
            singleEventLiveData.setValue(null);
        }
    }
}
