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
 * Views of the age verification settings screen. cardState is a nested binding, not a view.
 * accountViewModel and settingsVerifyAgeViewModel are filled by subclasses through the abstract
 * setters.
 */
public abstract class SettingsVerifyAgeBinding extends ViewDataBinding {
    public final TextView age;
    public AccountViewModel accountViewModel;
    public final CardStateBinding cardState;
    public final ImageButton closeButton;
    public final LinearLayout content;
    public final ConstraintLayout contentLayout;
    public final TextView date;
    public final AppCompatButton doneRequest;
    public final TextView enterAge;
    public final LinearLayout infoLayout;
    public final TextView infoText;
    public final LinearLayout footer;
    public final TextView note;
    public final View page;
    public final ImageView pageIcon;
    public SettingsVerifyAgeViewModel settingsVerifyAgeViewModel;
    public final AppCompatButton skip;
    public final AppCompatButton skipRequests;
    public final AppCompatButton startRequest;
    public final TextView title;
    public final CardView verifyAgeCard;
    public final LinearLayout warning;

    /**
     * Parameters follow this sequence, not the field declaration order. For example,
     * appCompatButton becomes doneRequest, textView3 becomes age and cardStateBinding becomes
     * cardState. Many arguments share a type, so the compiler will not catch two that are swapped.
     */
    public SettingsVerifyAgeBinding(Object obj, View view, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatButton appCompatButton, ImageButton imageButton, TextView textView, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatButton appCompatButton4, TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, CardStateBinding cardStateBinding, LinearLayout linearLayout4, TextView textView6, ConstraintLayout constraintLayout, CardView cardView) {
        super(9, view, obj);
        this.page = view2;
        this.content = linearLayout;
        this.footer = linearLayout2;
        this.doneRequest = appCompatButton;
        this.closeButton = imageButton;
        this.title = textView;
        this.skip = appCompatButton2;
        this.skipRequests = appCompatButton3;
        this.startRequest = appCompatButton4;
        this.note = textView2;
        this.warning = linearLayout3;
        this.age = textView3;
        this.date = textView4;
        this.enterAge = textView5;
        this.pageIcon = imageView;
        this.cardState = cardStateBinding;
        this.infoLayout = linearLayout4;
        this.infoText = textView6;
        this.contentLayout = constraintLayout;
        this.verifyAgeCard = cardView;
    }

    public abstract void setAccountViewModel(AccountViewModel accountViewModel);

    public abstract void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel);
}
