/*
 * Drives a list screen of draws. It tracks the view model's load-state and error LiveData, feeds
 * the first to a ViewStateAnimator and the second to an included error view, and fills the
 * included toolbar with a fixed title, close icon and subtitle. Changes arrive through P, which
 * maps observer slot 0 to bit 0x1, slot 1 to 0x2 and slot 2 to 0x4; setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes a snapshot of these bits, recomputes only the
 * values whose masks they hit, and then forwards to both includes. The error view's action reloads
 * the list through the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import app.bindingutil.ViewExtensionsKt;
import app.callback.OnClickListenerHolder;
import datasource.DrawEvent;
import resources.DrawableLoader;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.tickets.draw.DrawListViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DrawListBindingImpl extends DrawListBinding implements OnClickListenerHolder.ClickCallback {

    // Views
    public final ViewStateAnimator stateAnimator;

    public final ErrorBinding errorBinding;

    // Listeners
    public final OnClickListenerHolder callback;

    // Includes
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.a(0, new int[] {2}, new int[] {R.layout.include_toolbar_result}, new String[] {"include_toolbar_result"});
        INCLUDES.a(1, new int[] {3}, new int[] {R.layout.view_error}, new String[] {"view_error"});

        // The RecyclerView is bound by id into slot 4; mapBindings is told of 5 slots, indexes 0
        // to 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.items, 4);
    }

    public long dirtyFlags = -1;

    public DrawListBindingImpl(DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private DrawListBindingImpl(DataBindingComponent bindingComponent, final View $, final Object[] $ns) {
        super(bindingComponent, $,
                (ToolbarTitleBinding) $ns[2],
                (RecyclerView) $ns[4]
        );
        // Records this binding as the container of the included toolbar binding, and likewise for
        // the error binding below.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) $ns[0]).setTag(null);
        this.stateAnimator = (ViewStateAnimator) $ns[1];
        stateAnimator.setTag(null);
        this.errorBinding = (ErrorBinding) $ns[3];
        if (errorBinding != null) {
            errorBinding.mContainingBinding = this;
        }

        $.setTag(R.id.dataBinding, this);
        callback = new OnClickListenerHolder(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        DrawListViewModel viewModel;
        LoadState loadState = null;
        nl.jalsatra.android.core.error.Error error = null;

        // The snapshot is taken and the flags are cleared under the lock, so changes made during
        // binding set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;

        // 0x19 is 0x10 | 0x8 | 0x1, so the load state is read again after invalidateAll, after a
        // new view model, or after its loadState LiveData changes. Registering slot 0 routes later
        // changes to P case 0.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData loadStateData;
            // Read viewModel.loadState.getValue()
            if (viewModel != null) {
                loadStateData = viewModel.loadState;
            } else {
                loadStateData = null;
            }
            updateLiveDataRegistration(0, loadStateData);
            if (loadStateData != null) {
                loadState = (LoadState) loadStateData.getValue();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, the same rule for errorState on slot 1. For example, after
        // setViewModel the flags are 0x8, so both LiveData are read again, while 0x8 & 0x10 is
        // zero and the toolbar setup below is left as it was.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData errorStateData;
            // Read viewModel.errorState.getValue()
            if (viewModel != null) {
                errorStateData = viewModel.errorState;
            } else {
                errorStateData = null;
            }
            updateLiveDataRegistration(1, errorStateData);
            if (errorStateData != null) {
                error = (nl.jalsatra.android.core.error.Error) errorStateData.getValue();
            }
        }
        // The fixed toolbar content and the error retry action are set only on invalidateAll (bit
        // 0x10), because none of them depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            toolbarBinding.setTitle(mRoot.getResources().getString(R.string.draws_title));
            toolbarBinding.setNavigationIcon(DrawableLoader.getDrawable(mRoot.getContext(), R.drawable.ic_close_black_24dp));
            toolbarBinding.setSubtitle(mRoot.getResources().getString(R.string.content_description_close));
            // The lambda returns kotlin.Unit.INSTANCE because it is used as a Kotlin function that
            // returns Unit.
            errorBinding.setState(new app.error.ErrorAction(() -> { _internalCallbackOnClick(); return kotlin.Unit.INSTANCE; }));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Read ViewExtensionsKt.setViewState(viewModel.loadState.getValue())
            ViewExtensionsKt.setViewState(stateAnimator, loadState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            errorBinding.setError(error);
        }
        toolbarBinding.E();
        errorBinding.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so this binding reports pending until they
        // are bound too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        // The includes are invalidated as well, so their own bindings also run in full.
        toolbarBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // For slot 0 only fieldId 0 counts as a change; true reports that a rebind is
                // needed.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeModelError(fieldId);
            case 2 :
                return onChangeToolbarBinding(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x4 when the toolbar include reports field 0; other field ids are ignored.
     */
    public final boolean onChangeToolbarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe their LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean W(TrackingViewModel variable) {
        // The cast makes any TrackingViewModel other than a DrawListViewModel throw
        // ClassCastException; a null passes and clears the view model.
        setViewModel((DrawListViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(DrawListViewModel ViewModel) {
        // Bit 0x8 hits both LiveData masks on the next pass, so the observers move to the new view
        // model's LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public final boolean onChangeModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick() {
        // localize variables for thread safety
        // viewModel
        DrawListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the retry does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Setting loading and clearing the error fire the slot 0 and slot 1 observers (bits
            // 0x1 and 0x2), so the next pass moves the animator to loading and clears the error
            // view.
            LoadState loading = LoadState.Loading;
            viewModel.loadState.setValue(loading);
            viewModel.errorState.setValue(null);
            // Invalidate the current source so that the draws are loaded again
            DrawEvent source = viewModel.drawDataSourceFactory.getRequests().getValue();
            if (source != null) {
                source.invalidate();
            }
        }
    }
}
