package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Base for the age verification profile screen, with two view models set through abstract setters.
 */
public abstract class ProfileVerifyAgeBinding extends ViewDataBinding {
  public ProfileViewModel mProfileViewModel;

  public SettingsVerifyAgeViewModel mVerifyAgeViewModel;

  public final TextView titleView;

  public final AppCompatButton actionButton;

  public final ToolbarBinding toolbar;

  public final ProfileBindingBase profileBase;

  public final ProfileRowBinding ticketText1;

  public final ProfileRowBinding ticketText2;

  public final ProfileRowBinding ticketText3;

  public final HeaderBindingBase header;

  public final ProfileRowBinding ticketText4;

  public final ProfileRowBinding ticketText5;

  public final ProfileRowBinding ticketText6;

  public final ProfileRowBinding ticketText7;

  public final ProfileRowBinding ticketText8;

  public final ProfileRowBinding ticketText9;

  public final ProfileRowBinding ticketText10;

  public final ProfileRowBinding ticketText11;

  public final ProfileRowBinding ticketText12;

  public final ProfileRowBinding ticketText13;

  public final ProfileRowBinding ticketText14;

  /**
   * Parameter names differ from the fields: age becomes titleView, connect becomes actionButton
   * and textN becomes ticketTextN. The header sits between text3 and text4, and swapped row
   * bindings compile without error.
   */
  public ProfileVerifyAgeBinding(Object _bindingComponent, View _root,
      TextView age, AppCompatButton connect, ToolbarBinding toolbarBinding,
      ProfileBindingBase profileBinding, ProfileRowBinding text1, ProfileRowBinding text2,
      ProfileRowBinding text3, HeaderBindingBase header, ProfileRowBinding text4,
      ProfileRowBinding text5, ProfileRowBinding text6, ProfileRowBinding text7,
      ProfileRowBinding text8, ProfileRowBinding text9, ProfileRowBinding text10,
      ProfileRowBinding text11, ProfileRowBinding text12, ProfileRowBinding text13,
      ProfileRowBinding text14) {
    // 34 observed-field slots; subclass field ids must stay below 34.
    super(34, _root, _bindingComponent);
    this.titleView = age;
    this.actionButton = connect;
    this.toolbar = toolbarBinding;
    this.profileBase = profileBinding;
    this.ticketText1 = text1;
    this.ticketText2 = text2;
    this.ticketText3 = text3;
    this.header = header;
    this.ticketText4 = text4;
    this.ticketText5 = text5;
    this.ticketText6 = text6;
    this.ticketText7 = text7;
    this.ticketText8 = text8;
    this.ticketText9 = text9;
    this.ticketText10 = text10;
    this.ticketText11 = text11;
    this.ticketText12 = text12;
    this.ticketText13 = text13;
    this.ticketText14 = text14;
  }

  public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);

  public abstract void setProfileViewModel(ProfileViewModel profileViewModel);
}
