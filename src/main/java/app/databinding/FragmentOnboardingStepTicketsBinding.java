package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.miljoenenspel.R;

/**
 * Binds fragment_onboarding_step_tickets, a page whose only view is its root: nothing is observed and nothing is
 * written on a rebind.
 */
public final class FragmentOnboardingStepTicketsBinding extends ViewDataBinding {

    public FragmentOnboardingStepTicketsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentOnboardingStepTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
