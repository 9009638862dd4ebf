/*
 * Abstract binding for a subscription overview screen that keeps twelve views and bindings handed
 * in by a concrete subclass. These are a continue button, a card, a quantity stepper, a check box,
 * price, period and status texts, three ConstraintLayouts, and two nested bindings, a
 * ToolbarBinding6 and an OverviewBinding. Subclasses implement setViewModel to attach an
 * OverviewSubscriptionViewModel through the public viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel;

public abstract class OverviewSubscriptionBinding extends ViewDataBinding {

	/**
	 * Fixed at 0 by the static initializer below; as a final field it cannot change afterwards.
	 */
	public static final int INITIAL_STATE;

	static {
		INITIAL_STATE = 0;
	}

	public final AppCompatButton continueButton;
	public final MaterialCardView subscriptionCard;
	public final ConstraintLayout contentLayout;
	/**
	 * A nested binding object rather than a view, so the views inside it are reached through its
	 * own fields.
	 */
	public final ToolbarBinding6 headerBinding;
	public final TextView priceText;
	public final TextView periodText;
	public final StepperView quantityStepper;
	public final CheckBox autoRenewCheckBox;
	public final TextView statusText;
	public final OverviewBinding includedFooterBinding;
	public final ConstraintLayout footerLayout;
	public final ConstraintLayout bottomLayout;

	public OverviewSubscriptionViewModel viewModel;

	public OverviewSubscriptionBinding(Object dataBindingComponent, View root, AppCompatButton continueButton,
		MaterialCardView subscriptionCard, ConstraintLayout contentLayout, ToolbarBinding6 headerBinding, TextView priceText, TextView periodText,
		StepperView quantityStepper, CheckBox autoRenewCheckBox, TextView statusText, OverviewBinding includedFooterBinding,
		ConstraintLayout footerLayout, ConstraintLayout bottomLayout) {
		// Passes 9, where the other bindings in this package pass 0 or 2, together with the root
		// view and component.
		super(9, root, dataBindingComponent);
		this.continueButton = continueButton;
		this.subscriptionCard = subscriptionCard;
		this.contentLayout = contentLayout;
		this.headerBinding = headerBinding;
		this.priceText = priceText;
		this.periodText = periodText;
		this.quantityStepper = quantityStepper;
		this.autoRenewCheckBox = autoRenewCheckBox;
		this.statusText = statusText;
		this.includedFooterBinding = includedFooterBinding;
		this.footerLayout = footerLayout;
		this.bottomLayout = bottomLayout;
	}

	public abstract void setViewModel(OverviewSubscriptionViewModel viewModel);

}
