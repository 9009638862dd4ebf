/*
 * Binds the game info overview screen. An included toolbar gets a fixed title, a summary text gets
 * markdown from a string resource, and an action button is shown or hidden from the view model's
 * featureEnabled flag. In mDirtyFlags, bit 0x1 marks a change signalled by the toolbar, 0x2 a new
 * view model and 0x4 a full refresh. Setters raise bits and request a rebind; executeBindings
 * takes and clears them under the lock before touching views. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class GameInfoOverviewBindingImpl extends GameInfoOverviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.a(0, new int[]{3}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
    }
    public long mDirtyFlags = -1L;
    /**
     * The summary text from slot 2 is held here because the base class receives only the toolbar
     * (slot 3) and the button (slot 1).
     */
    public final TextView summaryView;

    public GameInfoOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private GameInfoOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IncludeToolbarBinding) bindings[3]
            , (AppCompatButton) bindings[1]
            );
        ViewDataBinding include0 = this.headerSection;
        if (include0 != null) {
            include0.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.summaryView = (TextView) bindings[2];
        this.summaryView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 with only the full-refresh
                // bit 0x4. The toolbar is invalidated too, so both refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as this binding's, so a clean parent with a dirty
        // toolbar still reports true.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean bindViewModel(TrackingViewModel model) {
        setViewModel((GameInfoOverviewViewModel) model);
        return true;
    }

    @Override
    public final void setViewModel(GameInfoOverviewViewModel viewModel) {
        this.overviewViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the included toolbar, is handled here. Any other id returns false
        // and sets no bit.
        if (localFieldId != 0) {
            return false;
        }
        IncludeToolbarBinding headerBinding = (IncludeToolbarBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means bits raised while views are
            // updating survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int overviewViewModelFeatureEnabledVMVisibleVMGone = 0;
        GameInfoOverviewViewModel overviewViewModel = this.overviewViewModel;

        // Mask 0x6 covers a new view model (0x2) or a full refresh (0x4); a toolbar-only change
        // (0x1) skips this block. With a null view model, featureEnabled stays false and the
        // button is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean overviewViewModelFeatureEnabled = false;
                if (overviewViewModel != null) {
                    // read overviewViewModel.featureEnabled
                    overviewViewModelFeatureEnabled = overviewViewModel.featureEnabled;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(overviewViewModelFeatureEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read overviewViewModel.featureEnabled ? View.VISIBLE : View.GONE
            if (!overviewViewModelFeatureEnabled) {
                // 8 is View.GONE. When featureEnabled is true the variable keeps its initial 0,
                // which is View.VISIBLE.
                overviewViewModelFeatureEnabledVMVisibleVMGone = 8;
            }
        }
        // These texts come only from resources and depend on no variable, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerSection.setTitle(mRoot.getResources().getString(R.string.game_info_overview_title));
            ViewExtensionsKt.setMarkdownWithColor(this.summaryView, this.summaryView.getResources().getString(R.string.game_info_overview_summary_explanation), null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setVisibility(overviewViewModelFeatureEnabledVMVisibleVMGone);
        }
        this.headerSection.E();
    }
}
