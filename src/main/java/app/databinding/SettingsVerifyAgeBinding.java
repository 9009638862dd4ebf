/*
 * Abstract binding that exposes the age verification screen's views as public final fields,
 * including one nested IconTextBinding, and keeps two view model fields beside them. The
 * constructor copies each argument into its field once, and nothing else here writes those final
 * fields. Seven getters at the end return some of the same objects under other names, so the same
 * view can be reached either way.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Views of the age verification settings screen. verifyAgeCard is a nested binding (the account section), not a view.
 * accountViewModel and settingsVerifyAgeViewModel are filled by subclasses through the abstract
 * setters.
 */
public abstract class SettingsVerifyAgeBinding extends ViewDataBinding {
    public final TextView ageText;
    public AccountViewModel accountViewModel;
    public final IconTextBinding verifyAgeCard;
    public final ImageButton closeButton;
    public final LinearLayout leftLayout;
    public final ConstraintLayout contentLayout;
    public final TextView dateText;
    public final AppCompatButton primaryButton;
    public final TextView noteText;
    public final LinearLayout infoLayout;
    public final TextView infoText;
    public final LinearLayout rightLayout;
    public final TextView footerText;
    /**
     * Filled from view2, which is a separate argument from view, the one super receives.
     */
    public final View rootView;
    public final ImageView profileImage;
    public SettingsVerifyAgeViewModel settingsVerifyAgeViewModel;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final AppCompatButton quaternaryButton;
    public final TextView headerText;
    public final CardView cardView;
    public final LinearLayout footerLayout;

    /**
     * Parameters follow this sequence, not the field declaration order. For example,
     * appCompatButton becomes primaryButton, textView3 becomes ageText and cardStateBinding becomes
     * verifyAgeCard. Many arguments share a type, so the compiler will not catch two that are swapped.
     */
    public SettingsVerifyAgeBinding(Object obj, View view, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatButton appCompatButton, ImageButton imageButton, TextView textView, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, IconTextBinding cardStateBinding, LinearLayout linearLayout4, TextView textView6, ConstraintLayout constraintLayout, CardView cardView) {
        super(9, view, obj);
        this.rootView = view2;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.primaryButton = appCompatButton;
        this.closeButton = imageButton;
        // Further mappings: textView is headerText, textView2 is footerText, textView4 is
        // dateText, textView5 is noteText and textView6 is infoText.
        this.headerText = textView;
        // appCompatButton2 to appCompatButton4 fill secondaryButton, tertiaryButton and
        // quaternaryButton, in that order.
        this.secondaryButton = appCompatButton2;
        this.tertiaryButton = appCompatButton3;
        this.quaternaryButton = appCompatButton4;
        this.footerText = textView2;
        // linearLayout3 is footerLayout and linearLayout4 is infoLayout, while linearLayout and
        // linearLayout2 are leftLayout and rightLayout.
        this.footerLayout = linearLayout3;
        this.ageText = textView3;
        this.dateText = textView4;
        this.noteText = textView5;
        this.profileImage = imageView;
        // The nested binding object itself is stored, and getSectionDebugSettings hands back this
        // same instance.
        this.verifyAgeCard = cardStateBinding;
        this.infoLayout = linearLayout4;
        this.infoText = textView6;
        // constraintLayout becomes contentLayout, and the trailing cardView fills the field of the
        // same name.
        this.contentLayout = constraintLayout;
        this.cardView = cardView;
    }

    public abstract void setAccountViewModel(AccountViewModel accountViewModel);

    public abstract void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel);

    /** The views under the names the account screen reads. */
    public AppCompatButton getBtnLogin() { return primaryButton; }
    /**
     * Returns footerText, a TextView, so callers get a TextView rather than an AppCompatButton.
     */
    public TextView getBtnRegister() { return footerText; }
    /**
     * secondaryButton is the appCompatButton2 argument.
     */
    public AppCompatButton getBtnTopUpBalance() { return secondaryButton; }
    /**
     * closeButton is the only ImageButton, so this getter and the field return the same view.
     */
    public ImageButton getBtnPlayerId() { return closeButton; }
    /**
     * Returns ageText, which holds the textView3 argument.
     */
    public TextView getLinkLogout() { return ageText; }
    public IconTextBinding getSectionDebugSettings() { return verifyAgeCard; }
    /**
     * Returns profileImage, the only ImageView argument.
     */
    public ImageView getProfilePicture() { return profileImage; }
}
