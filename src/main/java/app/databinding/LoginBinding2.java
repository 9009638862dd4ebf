/*
 * Abstract binding base for the login screen. It holds the input layouts, buttons, texts, a
 * maintenance view, an included toolbar binding and the LoginViewModel set through a subclass's
 * setViewModel. Its getters expose some fields under other names, so the screen code depends on
 * the mapping here rather than on the field names. The constructor stores each view it receives
 * from the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.login.LoginViewModel;

public abstract class LoginBinding2 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView errorText;
    public final ConstraintLayout formLayout;
    @NonNull
    public final ConstraintLayout bottomLayout2;
    public final ImageView logoImage;
    public final ImageView closeImage;
    public final TextView subtitleText;
    public final AppCompatButton loginButton;
    public final TextView titleText;
    public final TextView forgotPasswordText;
    public final MaintenanceView maintenanceView;
    /**
     * Child binding for the included toolbar layout; this class only stores it.
     */
    public final ToolbarBinding3 toolbarInclude;
    /**
     * This class never writes the field, so it stays null until a setViewModel implementation
     * assigns it.
     */
    public LoginViewModel viewModel;

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    /** The views under the names the login screen reads. */
    public TextInputLayout getInputLayoutUsername() { return emailLayout; }
    public TextInputLayout getInputLayoutPassword() { return passwordLayout; }
    public ConstraintLayout getBottomLayout() { return bottomLayout2; }
    public AppCompatButton getBtnLogin() { return loginButton; }
    public TextView getForgotPassword() { return forgotPasswordText; }
    /**
     * The register link is backed by the subtitle text view, so repointing subtitleText also
     * changes what getRegisterLink returns.
     */
    public TextView getRegisterLink() { return subtitleText; }
    /**
     * The password clear icon is the close image view, so both names refer to one view.
     */
    public ImageView getPasswordClearIcon() { return closeImage; }

    /**
     * The parameter order differs from the field declarations, so subclasses must pass views in
     * this order: login button, form, logo, content, title, subtitle, bottom, toolbar, email,
     * password, error, maintenance, close, forgot password.
     */
    public LoginBinding2(Object _bindingComponent, View _root, AppCompatButton loginButton, ConstraintLayout form, ImageView logo,
                            ConstraintLayout content, TextView title, TextView subtitle, ConstraintLayout bottom, ToolbarBinding3 toolbarInclude,
                            TextInputLayout email, TextInputLayout password, TextView errorText2, MaintenanceView maintenanceView,
                            ImageView close, TextView forgotPassword) {
        super(9, _root, _bindingComponent);
        this.loginButton = loginButton;
        this.formLayout = form;
        this.logoImage = logo;
        this.contentLayout = content;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.bottomLayout2 = bottom;
        this.toolbarInclude = toolbarInclude;
        this.emailLayout = email;
        this.passwordLayout = password;
        this.errorText = errorText2;
        this.maintenanceView = maintenanceView;
        this.closeImage = close;
        this.forgotPasswordText = forgotPassword;
    }
}
