/*
 * Abstract binding base for a play card with a title, subtitle and two buttons inside a CardView.
 * It holds a PlayViewModel field and leaves both setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import account.AccountSummary;
import nl.jalsatra.android.play.PlayViewModel;

public abstract class PlayBinding extends ViewDataBinding {
  public final CardView cardView;
  
  public final AppCompatButton primaryButton;
  
  public final AppCompatButton secondaryButton;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public PlayViewModel viewModel;
  
  /**
   * The buttons come before the texts and the card comes last. The two buttons share a type, and
   * so do the two texts, so swapped arguments still compile.
   */
  public PlayBinding(Object bindingComponent, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView titleText, TextView subtitleText, CardView cardView) {
    super(5, root, bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
  }
  
  /**
   * No field here stores the AccountSummary, so keeping it is left to the subclass.
   */
  public abstract void setAccountSummary(AccountSummary uiState);
  
  public abstract void setViewModel(PlayViewModel viewModel);
}
