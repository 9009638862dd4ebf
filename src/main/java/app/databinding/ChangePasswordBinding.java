/*
 * Holds view references for the change-password screen layout and declares a setter through which
 * a concrete subclass receives its ChangePasswordViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ConstraintLayout container;
    public final ImageView closeIcon;
    public final ImageView helpIcon;
    public final ImageView infoIcon;
    public final TextView titleText;

    public abstract void setChangePasswordViewModel(ChangePasswordViewModel changePasswordViewModel);

    /**
     * Views arrive by position. The first three ImageViews land in back, close and help order, and
     * the last one becomes infoIcon, so callers must follow this argument order rather than the
     * order the fields are declared in.
     */
    public ChangePasswordBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout, TextView textView, ImageView imageView4) {
        super(0, view, obj);
        this.backIcon = imageView;
        this.closeIcon = imageView2;
        this.helpIcon = imageView3;
        this.container = constraintLayout;
        this.titleText = textView;
        this.infoIcon = imageView4;
    }
}
