/*
 * Abstract binding that holds a title text view, a button, toolbar, profile and header bindings
 * and fourteen TicketTextBinding rows, with abstract setters for a ProfileViewModel and a
 * SettingsVerifyAgeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class ProfileVerifyAgeBinding extends ViewDataBinding {
  /**
   * Both view-model fields are non-final and unassigned in this class, so they are null until
   * something writes them.
   */
  public ProfileViewModel mProfileViewModel;

  public SettingsVerifyAgeViewModel mVerifyAgeViewModel;

  public final TextView titleView;

  public final AppCompatButton actionButton;

  public final ToolbarBinding toolbar;

  public final ProfileBindingBase profileBase;

  public final TicketTextBinding ticketText1;

  public final TicketTextBinding ticketText2;

  public final TicketTextBinding ticketText3;

  public final HeaderBindingBase header;

  public final TicketTextBinding ticketText4;

  public final TicketTextBinding ticketText5;

  public final TicketTextBinding ticketText6;

  public final TicketTextBinding ticketText7;

  public final TicketTextBinding ticketText8;

  public final TicketTextBinding ticketText9;

  public final TicketTextBinding ticketText10;

  public final TicketTextBinding ticketText11;

  public final TicketTextBinding ticketText12;

  public final TicketTextBinding ticketText13;

  public final TicketTextBinding ticketText14;

  public ProfileVerifyAgeBinding(Object _bindingComponent, View _root,
      TextView age, AppCompatButton connect, ToolbarBinding toolbarBinding,
      ProfileBindingBase profileBinding, TicketTextBinding text1, TicketTextBinding text2,
      TicketTextBinding text3, HeaderBindingBase header, TicketTextBinding text4,
      TicketTextBinding text5, TicketTextBinding text6, TicketTextBinding text7,
      TicketTextBinding text8, TicketTextBinding text9, TicketTextBinding text10,
      TicketTextBinding text11, TicketTextBinding text12, TicketTextBinding text13,
      TicketTextBinding text14) {
    super(34, _root, _bindingComponent);
    // Renamed parameters map by position: age becomes titleView and connect becomes actionButton.
    this.titleView = age;
    this.actionButton = connect;
    this.toolbar = toolbarBinding;
    this.profileBase = profileBinding;
    // Each textN argument is stored in ticketTextN.
    this.ticketText1 = text1;
    this.ticketText2 = text2;
    this.ticketText3 = text3;
    // The header binding sits between text3 and text4 in the parameter list, so rows four to
    // fourteen follow it; inserting or removing a row shifts every later TicketTextBinding
    // argument, all of one type, without a compile error.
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
