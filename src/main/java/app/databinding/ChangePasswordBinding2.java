/*
 * Holds the views of a change-password screen for data binding. The constructor fixes sixteen
 * references, fourteen views plus two nested bindings. mViewModel is the only mutable field, and
 * subclasses provide setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final androidx.constraintlayout.widget.ConstraintLayout old;
    public final TextView passwordForCode;
    public final androidx.constraintlayout.widget.ConstraintLayout password;
    /**
     * A nested binding is stored as a reference, so its own fields are reached through this one.
     */
    public final app.databinding.ToolbarBinding3 includedFieldBinding;
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;
    public final com.google.android.material.textfield.TextInputLayout repeatInputLayout;
    public final TextView requirementHint;
    public final nl.jalsatra.android.core.widget.MaintenanceView maintenance;
    public final ImageView requirementInfo;
    public final app.databinding.ChangePasswordBinding includedToolbarBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout requirementHintContainer;
    public final TextView requirementHintLabel;
    /**
     * No code in this class assigns this field, so it stays null until a subclass or other code
     * writes it.
     */
    public nl.jalsatra.android.user.changepassword.ChangePasswordViewModel mViewModel;

    public ChangePasswordBinding2(Object _bindingComponent, View _root,
                                  androidx.appcompat.widget.AppCompatButton submitButton,
                                  androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                                  ImageView imageView,
                                  ImageView imageView2,
                                  androidx.constraintlayout.widget.ConstraintLayout old,
                                  TextView passwordForCode,
                                  androidx.constraintlayout.widget.ConstraintLayout password,
                                  app.databinding.ToolbarBinding3 includedFieldBinding,
                                  com.google.android.material.textfield.TextInputLayout passwordInputLayout,
                                  com.google.android.material.textfield.TextInputLayout repeatInputLayout,
                                  TextView requirementHint,
                                  nl.jalsatra.android.core.widget.MaintenanceView maintenance,
                                  ImageView requirementInfo,
                                  app.databinding.ChangePasswordBinding includedToolbarBinding,
                                  androidx.constraintlayout.widget.ConstraintLayout requirementHintContainer,
                                  TextView requirementHintLabel) {
        // super must be called first. Every field below is final and set once, so swapping two
        // arguments of the same type still compiles but binds the wrong view for the binding's
        // whole life. Same-typed groups are the four ConstraintLayouts, the three ImageViews, the
        // two TextInputLayouts and the three TextViews.
        super(8, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.old = old;
        this.passwordForCode = passwordForCode;
        this.password = password;
        this.includedFieldBinding = includedFieldBinding;
        this.passwordInputLayout = passwordInputLayout;
        this.repeatInputLayout = repeatInputLayout;
        this.requirementHint = requirementHint;
        this.maintenance = maintenance;
        this.requirementInfo = requirementInfo;
        this.includedToolbarBinding = includedToolbarBinding;
        this.requirementHintContainer = requirementHintContainer;
        this.requirementHintLabel = requirementHintLabel;
    }

    /**
     * This is abstract, so each concrete binding decides how the model reaches mViewModel and the
     * views.
     */
    public abstract void setViewModel(nl.jalsatra.android.user.changepassword.ChangePasswordViewModel viewModel);

}
