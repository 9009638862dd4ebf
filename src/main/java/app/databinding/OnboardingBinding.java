/*
 * Declares the binding surface for an onboarding screen: an action button, a status text, an
 * InkPageIndicator and a ViewPager2, plus the OnboardingViewModel they work with. The constructor
 * only stores the views it is given, and a concrete subclass supplies setViewModel and the binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final InkPageIndicator pageIndicator;
    public final TextView statusText;
    public final ViewPager2 viewPager;
    public OnboardingViewModel viewModel;
    public OnboardingBinding(Object component, View root, AppCompatButton actionButton, TextView statusText, InkPageIndicator pageIndicator, ViewPager2 viewPager) {
        super(1, root, component);
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
