/*
 * Abstract binding that exposes a scroll view, a maintenance view, two nested bindings, three
 * radio buttons (whole, split, mysteryBet) each with its own ConstraintLayout, several text and
 * checked-text views, and a PlayViewModel and AccountSummary with abstract setters. The class only
 * stores the views handed to its constructor and writes nothing to them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import account.AccountSummary;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

public abstract class PlayFragmentBinding extends ViewDataBinding {
  /**
   * viewModel and accountSummary are non-final and never assigned in this class, so they stay null
   * until something writes them.
   */
  public PlayViewModel viewModel;

  public AccountSummary accountSummary;

  public final AppCompatButton button;

  public final ConstraintLayout couponLayout;

  public final TextView pay;

  public final ConstraintLayout constraintLayout;

  /**
   * couponContent, like playContent below, is a nested binding rather than a view; its views are
   * reached through its own fields.
   */
  public final ToolbarPlayBinding couponContent;

  public final TextView players;

  public final MaintenanceView maintenanceView;

  public final PlayBinding playContent;

  public final NestedScrollView scrollView;

  public final RadioButton whole;

  public final ConstraintLayout wholePlay;

  public final TextView wholePlayers;

  public final CheckedTextView wholePlayersChecked;

  public final RadioButton split;

  public final ConstraintLayout splitPlay;

  public final CheckedTextView splitPlayersChecked;

  public final RadioButton mysteryBet;

  public final ConstraintLayout mysteryBetPlay;

  public final TextView subscription;

  public final CheckedTextView click;

  public final ConstraintLayout clickContainer;

  public PlayFragmentBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ConstraintLayout couponLayout, TextView pay,
      ConstraintLayout constraintLayout, ToolbarPlayBinding couponContent, TextView players,
      MaintenanceView maintenanceView, PlayBinding playContent, NestedScrollView scrollView,
      RadioButton whole, ConstraintLayout wholePlay, TextView wholePlayers,
      CheckedTextView wholePlayersChecked, RadioButton split, ConstraintLayout splitPlay,
      CheckedTextView splitPlayersChecked, RadioButton mysteryBet, ConstraintLayout mysteryBetPlay,
      TextView subscription, CheckedTextView click, ConstraintLayout clickContainer) {
    super(16, _root, _bindingComponent);
    // Each of the 21 view and binding arguments is stored under the field of the same name, so
    // callers must match the long parameter list exactly; neighbours often share a type, such as
    // the ConstraintLayout and CheckedTextView arguments, and a swap compiles without error.
    this.button = button;
    this.couponLayout = couponLayout;
    this.pay = pay;
    this.constraintLayout = constraintLayout;
    this.couponContent = couponContent;
    this.players = players;
    this.maintenanceView = maintenanceView;
    this.playContent = playContent;
    this.scrollView = scrollView;
    this.whole = whole;
    this.wholePlay = wholePlay;
    this.wholePlayers = wholePlayers;
    this.wholePlayersChecked = wholePlayersChecked;
    this.split = split;
    this.splitPlay = splitPlay;
    this.splitPlayersChecked = splitPlayersChecked;
    this.mysteryBet = mysteryBet;
    this.mysteryBetPlay = mysteryBetPlay;
    this.subscription = subscription;
    this.click = click;
    this.clickContainer = clickContainer;
  }

  public abstract void setAccountSummary(AccountSummary accountSummary);

  public abstract void setViewModel(PlayViewModel viewModel);
}
