package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of fragment_onboarding_step_tickets: its root is its only view. */
public final class FragmentOnboardingStepTicketsBinding extends RootOnlyBinding {
    public FragmentOnboardingStepTicketsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
