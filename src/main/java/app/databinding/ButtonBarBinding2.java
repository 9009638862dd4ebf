/*
 * Abstract base binding that holds the views of a header block: two link groups, each with a
 * text-link container and primary and secondary buttons, plus a foreground image, a label and two
 * title texts. The view references are final and fixed at construction. setViewModel is left to
 * subclasses, and the HomeHeaderBlockContent is kept in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.home.block.HomeHeaderBlockContent;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Not final and starts as null, so it stays unset until a subclass stores a value.
     */
    public HomeHeaderBlockContent viewModel;
    public final LinearLayout firstTextLinkContainer;
    public final AppCompatButton secondLinkPrimaryButton;
    public final AppCompatButton secondLinkSecondaryButton;
    public final LinearLayout secondTextLinkContainer;
    public final AppCompatButton firstLinkPrimaryButton;
    public final AppCompatButton firstLinkSecondaryButton;
    public final View firstLinkGroup;
    public final View secondLinkGroup;
    public final ImageView foregroundImage;
    public final View messageView;
    public final LinearLayout headerTitleContainer;
    public final View textPanel;
    public final TextView headerLabel;
    public final TextView headerTitle;
    public final TextView headerTitleLarge;

    public ButtonBarBinding2(Object _bindingComponent, View _root
        , LinearLayout container, AppCompatButton firstButton, AppCompatButton secondButton
        , LinearLayout buttonGroup, AppCompatButton thirdButton, AppCompatButton fourthButton, View divider
        , View separator, ImageView icon, View spacer
        , LinearLayout footer, View bottomDivider, TextView titleView, TextView subtitleView
        , TextView captionView) {
        super(0, _root, _bindingComponent);
        // Fields are filled by position, not by parameter name: container becomes
        // firstTextLinkContainer, firstButton becomes secondLinkPrimaryButton and thirdButton
        // becomes firstLinkPrimaryButton. Callers must pass the views in exactly this order.
        this.firstTextLinkContainer = container;
        this.secondLinkPrimaryButton = firstButton;
        this.secondLinkSecondaryButton = secondButton;
        this.secondTextLinkContainer = buttonGroup;
        this.firstLinkPrimaryButton = thirdButton;
        this.firstLinkSecondaryButton = fourthButton;
        this.firstLinkGroup = divider;
        this.secondLinkGroup = separator;
        this.foregroundImage = icon;
        this.messageView = spacer;
        this.headerTitleContainer = footer;
        this.textPanel = bottomDivider;
        this.headerLabel = titleView;
        this.headerTitle = subtitleView;
        this.headerTitleLarge = captionView;
    }

    /**
     * Left to the concrete binding; because every view field is final, the view model is the only
     * part that can change after construction.
     */
    public abstract void setViewModel(HomeHeaderBlockContent viewModel);
}
