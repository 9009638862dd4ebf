package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Profile header (include_profile_header): the profile picture and its camera badge, the player's name, and the
 * age-check prompt with its included message, driven by the profile and the age-check view models.
 */
public abstract class ProfileBindingBase extends ViewDataBinding {
    public final AppCompatButton verifyAgeButton;
    public final LinearLayout verifyAgeMessageContainer;
    public final ImageView profileCameraPicture;
    public final TextView nicknameText;
    public final ImageView profilePicture;
    public final RelativeLayout verifyAgeLayout;
    public final VerifyAgeBinding3 verifyAgeMessage;
    public SettingsVerifyAgeViewModel verifyAgeViewModel;
    public ProfileViewModel profileViewModel;

    public ProfileBindingBase(Object bindingComponent, View root, AppCompatButton verifyAgeButton,
            LinearLayout verifyAgeMessageContainer, ImageView profileCameraPicture, TextView nicknameText,
            ImageView profilePicture, RelativeLayout verifyAgeLayout, VerifyAgeBinding3 verifyAgeMessage) {
        // Observed: the picture, logged-in state, name and account status, and the included message.
        super(5, root, bindingComponent);
        this.verifyAgeButton = verifyAgeButton;
        this.verifyAgeMessageContainer = verifyAgeMessageContainer;
        this.profileCameraPicture = profileCameraPicture;
        this.nicknameText = nicknameText;
        this.profilePicture = profilePicture;
        this.verifyAgeLayout = verifyAgeLayout;
        this.verifyAgeMessage = verifyAgeMessage;
    }

    public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);
}
