/*
 * Binds an ActionViewModel to a layout with an amount text and an action button. setViewModel and
 * L() raise bits in mDirtyFlags while holding the object's lock. D takes those bits and clears
 * them in one step, then writes the text and hides the button with View.GONE when the model or its
 * getModel() result is null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.ActionViewModel;
import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class ButtonBinding5 extends ButtonBinding4 {
    public final TextView amountText;
    /**
     * Starts with every bit set, and the constructor's L() call replaces that with 2. Bit 0x1
     * means a new view model and bit 0x2 means a full rebind; D does its work when either bit is
     * set.
     */
    public long mDirtyFlags = -1L;

    public ButtonBinding5(final DataBindingComponent bindingComponent, final View root) {
        // The bindings array has to be built inside the this(...) call, because Java allows no
        // statement before delegating. Slot 0 is the root RelativeLayout, slot 1 is the amount
        // text and slot 2 is the button passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 3,
                null, null));
    }

    private ButtonBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[2]
                );
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.actionButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        L();
    }

    @Override
    public final void L() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 on its own
            // still falls inside D's 0x3 mask and rebinds everything.
            mDirtyFlags = 2L;
        }
        R();
    }

    @Override
    public final boolean J() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // The double cast compiles for any TrackingViewModel but throws ClassCastException at run
        // time unless the model really is an ActionViewModel.
        setViewModel((ActionViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(ActionViewModel ViewModel) {
        // The inherited field is written before the flag is raised, so a D pass that sees bit 0x1
        // also sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        o(69);
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void D() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while D runs
        // keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = this.viewModel;
        long rebindFlags = dirtyFlags & 0x3L;
        int actionButtonVISIBLEViewGONE = 0;
        String viewModelGetJavaLangStringAndAction = null;

        // After construction the flags are 2, so this block runs. A null model leaves the text
        // null and gives View.GONE; a model whose getModel() is non-null gives a non-null text and
        // 0, which is View.VISIBLE.
        if (rebindFlags != 0) {
            if (viewModel != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o.getContext(), "context");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o.getContext(), "context");
                viewModelGetJavaLangStringAndAction = "";
            }
            // The button shows when the view model has a store link to open.
            boolean visible = ViewDataBinding.T(viewModel != null && viewModel.getModel() != null);
            dirtyFlags |= visible ? 0x8L : 0x4L;
            if (!visible) {
                actionButtonVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            g4.d_2.a(this.amountText, viewModelGetJavaLangStringAndAction);
            ViewExtensionsKt.setVisibleIfNotBlank(this.amountText, viewModelGetJavaLangStringAndAction);
            this.actionButton.setVisibility(actionButtonVISIBLEViewGONE);
        }
    }
}
