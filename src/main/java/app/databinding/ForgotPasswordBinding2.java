/*
 * Binds a forgot-password screen to its ForgotPasswordViewModel. The view model's email, message,
 * loading, feature and submitEnabled LiveData drive the email field, the message text, the submit
 * and loading buttons and a maintenance view, and typing in the email field writes back into
 * email. Changes are tracked as bits in dirtyFlags: P and setViewModel set bits, L resets them to
 * the one-time setup bit, and D snapshots and clears them, reads only the LiveData whose bits are
 * set and pushes the results into the views. Two included bindings, a toolbar and a maintenance
 * binding, are reset in L, checked in J, given the lifecycle owner in U and have E called at the
 * end of each D pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;
import resources.DrawableLoader;

public final class ForgotPasswordBinding2 extends ForgotPasswordBinding {

    public static final ViewDataBinding.d_2 INCLUDES = new ViewDataBinding.d_2(11);

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        String[] includeIds14 = {"include_toolbar_wrapped"};
        // Slot 0, the root, hosts the include_toolbar_wrapped layout at binding index 8, which the
        // private constructor casts to ToolbarBinding3.
        INCLUDES.a(0, new int[]{8}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_toolbar_wrapped}, includeIds14);
        String[] includeIds13 = {"view_maintenance"};
        // Slot 7 hosts the view_maintenance layout at binding index 9, which the private
        // constructor casts to FeatureButtonBinding.
        INCLUDES.a(7, new int[]{9}, new int[]{nl.jalsatra.miljoenenspel.R.layout.view_maintenance}, includeIds13);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(nl.jalsatra.miljoenenspel.R.id.title, 10);
    }

    // Pushes the edited text back into the view model's email value.
    public final androidx.databinding.e_2 emailFieldandroidTextAttrChanged = new androidx.databinding.e_2() {
        @Override
        public final void a() {
            // Reads the field's current text on every change and writes it only when both the view
            // model and its email LiveData are non-null; otherwise the edit is dropped and the
            // view model keeps its old value.
            String text = ((TextView) emailField).getText().toString();
            ForgotPasswordViewModel viewModel = ForgotPasswordBinding2.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> email = viewModel.email;
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 email, 0x2 toolbar, 0x4 message, 0x8 loading, 0x10 feature, 0x20
     * submitEnabled, 0x40 view model replaced, 0x80 first-bind setup. D also adds higher bits,
     * 0x100 to 0x8000, to its local copy to record which derived branch it took. The -1 start
     * value is replaced by 0x80 when the constructor calls L.
     */
    public long dirtyFlags = -1L;

    public final TextInputEditText emailField;

    public final FeatureButtonBinding maintenanceBinding;

    public ForgotPasswordBinding2(@androidx.annotation.NonNull androidx.databinding.c_2 bindingComponent, @androidx.annotation.NonNull View root) {
        // The Object[] returned by N, built with the count 11 and the INCLUDES and VIEWS_WITH_IDS
        // tables, is what the private constructor indexes.
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ForgotPasswordBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Each cast takes the object at a fixed index of the array, so a layout whose view at that
        // index has another type fails here with a ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextInputLayout) bindings[2], (ToolbarBinding3) bindings[8], (ConstraintLayout) bindings[0], (MaintenanceView) bindings[7]);
        this.loadingButton.setTag(null);
        this.submitButton.setTag(null);
        this.loadingText.setTag(null);
        this.messageText.setTag(null);
        this.emailLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.u = this;
        }
        this.rootLayout.setTag(null);
        this.maintenanceView.setTag(null);
        this.emailField = (TextInputEditText) bindings[3];
        this.emailField.setTag(null);
        this.maintenanceBinding = (FeatureButtonBinding) bindings[9];
        if (this.maintenanceBinding != null) {
            this.maintenanceBinding.u = this;
        }
        root.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
        // L comes after maintenanceBinding is assigned, because L calls L on it and would
        // otherwise hit a null field.
        L();
    }

    @Override
    public final void D() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ForgotPasswordViewModel viewModel = this.viewModel;
        Boolean submitEnabledValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> submitEnabledData = null;
        boolean emailNotEmpty;
        int loadingVisibility;
        int notLoadingVisibility;
        Feature feature;
        boolean notSubmitEnabled;
        int maintenanceVisibility;
        String message;
        String email;
        // Mask 0xfd covers every tracked bit except 0x2, so a change reported only for the toolbar
        // skips all LiveData reads and keeps the defaults of the else branch.
        if ((dirtyFlags & 0xfdL) != 0L) {
            // 0xe1 is email, submitEnabled, view model and setup. The submitEnabled bit is
            // included because the submit button's enabled state depends on both values and is
            // applied under this same mask.
            long emailDirty = dirtyFlags & 0xe1L;
            if (emailDirty != 0L) {
                LiveData<String> emailData = viewModel != null ? viewModel.email : null;
                // The slot number passed to X here and below matches the case of P that sets that
                // value's bit: 0 email, 2 message, 3 loading, 4 feature, 5 submitEnabled.
                X(0, emailData);
                email = emailData != null ? emailData.getValue() : null;
                // A null email is treated as length 0. The S result is compared with zero, and the
                // branch taken is recorded in the local flags as 0x200 for non-empty or 0x100 for
                // empty.
                emailNotEmpty = ViewDataBinding.S(email != null ? email.length() : 0) > 0;
                if (emailDirty != 0L) {
                    if (emailNotEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                emailNotEmpty = false;
                email = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<String> messageData = viewModel != null ? viewModel.message : null;
                X(2, messageData);
                message = messageData != null ? messageData.getValue() : null;
            } else {
                message = null;
            }
            long loadingDirty = dirtyFlags & 0xc8L;
            maintenanceVisibility = View.GONE;
            if (loadingDirty != 0L) {
                LiveData<Boolean> loadingData = viewModel != null ? viewModel.loading : null;
                X(3, loadingData);
                boolean loading = ViewDataBinding.T(loadingData != null ? loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The two visibilities are always opposite. With loading true, the loading button
                // and loading text become VISIBLE while the submit button and email layout become
                // GONE; with loading false it is the reverse.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                notLoadingVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                // These zero defaults are never applied, because the views are updated only under
                // the same 0xc8 mask that would have computed real values.
                loadingVisibility = 0;
                notLoadingVisibility = 0;
            }
            // Within this branch the maintenance view defaults to GONE and switches to VISIBLE
            // only when the T result of the feature's getDisabled value is true.
            long featureDirty = dirtyFlags & 0xd0L;
            if (featureDirty != 0L) {
                LiveData<Feature> featureData = viewModel != null ? viewModel.feature : null;
                X(4, featureData);
                feature = featureData != null ? featureData.getValue() : null;
                Boolean disabledValue = null;
                // A null feature leaves disabledValue null, which then goes to T just like a
                // missing LiveData value.
                if (feature != null) {
                    disabledValue = feature.getDisabled();
                }
                boolean disabled = ViewDataBinding.T(disabledValue);
                if (featureDirty != 0L) {
                    dirtyFlags |= disabled ? 0x8000L : 0x4000L;
                }
                if (disabled) {
                    maintenanceVisibility = View.VISIBLE;
                }
            } else {
                feature = null;
                maintenanceVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                submitEnabledData = viewModel != null ? viewModel.submitEnabled : null;
                X(5, submitEnabledData);
                if (submitEnabledData != null) {
                    submitEnabledValue = submitEnabledData.getValue();
                }
                // notSubmitEnabled is the inverse of the T result for submitEnabled. It drives the
                // loading text's enabled state and, together with a non-empty email, the submit
                // button.
                notSubmitEnabled = !ViewDataBinding.T(submitEnabledValue);
            } else {
                notSubmitEnabled = false;
                submitEnabledValue = null;
            }
        } else {
            submitEnabledValue = null;
            message = null;
            feature = null;
            email = null;
            notLoadingVisibility = 0;
            loadingVisibility = 0;
            notSubmitEnabled = false;
            emailNotEmpty = false;
            maintenanceVisibility = 0;
        }
        // When the email was found non-empty in this pass, submitEnabled is read again and
        // notSubmitEnabled is recomputed. This matters when only the email bit 0x1 was set: the
        // submitEnabled block above was skipped and had left notSubmitEnabled false.
        if ((dirtyFlags & 0x200L) != 0L) {
            LiveData<Boolean> submitEnabledData1 = viewModel != null ? viewModel.submitEnabled : submitEnabledData;
            X(5, submitEnabledData1);
            notSubmitEnabled = !ViewDataBinding.T(submitEnabledData1 != null ? submitEnabledData1.getValue() : submitEnabledValue);
        }
        long emailDirtyFlags = dirtyFlags & 0xe1L;
        // The submit button is enabled only when the email mask matched and the email is
        // non-empty, and in that case it takes notSubmitEnabled. For example, email "a" with
        // submitEnabled false gives enabled true, while an empty email gives false regardless of
        // submitEnabled.
        boolean submitButtonEnabled = emailDirtyFlags != 0L && emailNotEmpty ? notSubmitEnabled : false;
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.loadingButton.setVisibility(loadingVisibility);
            this.submitButton.setVisibility(notLoadingVisibility);
            this.loadingText.setVisibility(loadingVisibility);
            this.emailLayout.setVisibility(notLoadingVisibility);
        }
        if (emailDirtyFlags != 0L) {
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.loadingText.setEnabled(notSubmitEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextBindingAdapter.setText(this.messageText, message);
        }
        // Bit 0x80 is set only by L, so the toolbar title, icon and subtitle and the email text
        // watcher are installed on the first pass and after each L. They are not reinstalled on
        // ordinary data changes or when a new view model is set.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.toolbar.setTitle(this.o.getResources().getString(nl.jalsatra.miljoenenspel.R.string.login_title));
            this.toolbar.setIcon(DrawableLoader.getDrawable(this.o.getContext(), nl.jalsatra.miljoenenspel.R.drawable.ic_close_black_24dp));
            this.toolbar.setSubtitle(this.o.getResources().getString(nl.jalsatra.miljoenenspel.R.string.content_description_close));
            TextBindingAdapter.setTextWatcher(this.emailField, emailFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // Runs under the feature mask with a delay argument of 0, and the same possibly-null
            // feature is handed to the maintenance binding.
            ViewExtensionsKt.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
            this.maintenanceBinding.setFeature(feature);
        }
        // 0xc1 leaves out the submitEnabled bit, so the email text is rewritten only for email,
        // view model or setup changes.
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextBindingAdapter.setText(this.emailField, email);
        }
        // Both included bindings get E at the end of every pass, even when none of this binding's
        // bits matched.
        this.toolbar.E();
        this.maintenanceBinding.E();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        this.toolbar.L();
        this.maintenanceBinding.L();
        R();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.J()) {
            return true;
        }
        if (this.maintenanceBinding.J()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                return onChangeToolbar(fieldId);
            }
            case 2: {
                return onChangeForgotPasswordViewModelMessage(fieldId);
            }
            case 3: {
                return onChangeForgotPasswordViewModelLoading(fieldId);
            }
            case 4: {
                return onChangeForgotPasswordViewModelFeature(fieldId);
            }
            case 5: {
                return onChangeForgotPasswordViewModelSubmitEnabled(fieldId);
            }
        }
        return false;
    }

    /**
     * Each onChange helper below sets one bit under the lock when fieldId is 0: toolbar 0x2,
     * message 0x4, loading 0x8, submitEnabled 0x20, feature 0x10.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeForgotPasswordViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeForgotPasswordViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeForgotPasswordViewModelSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeForgotPasswordViewModelFeature(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void U(@androidx.annotation.NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        this.toolbar.U(lifecycleOwner);
        this.maintenanceBinding.U(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        setViewModel((ForgotPasswordViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        o(69);
        R();
    }

}
