/*
 * Binds a debug settings screen made of an included toolbar and four included settings sections.
 * It passes titles and a shared link style into them and derives two section titles from a
 * DebugSettingsViewModel. Changes are tracked as bits in mDirtyFlags: 0x1 to 0x10 mark a changed
 * included section, 0x20 a new view model, and 0x40 a full invalidation. executeBindings consumes
 * the flags, recomputes only what they cover, then runs the pending bindings of every included
 * section. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all five
 * included bindings, so those bindings stay in step with this one.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.debugsettings.DebugSettingsViewModel;
import ui.LinkStyle;
import nl.jalsatra.android.core.api.draw.GameDrawType;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DebugSettingsBinding extends CoordinatorContentBinding {

    /**
     * Sized to the seven slots that mapBindings fills: 0 is the root ConstraintLayout, 1 to 5 are
     * the included layouts listed below, and 6 is the toast holder.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds one layout name for each included slot from 1 to 5, in the same order as the slot
        // and resource arrays passed with it.
        String[] layouts = {"include_toolbar", "include_settings_section", "include_settings_section",
                "include_settings_section", "include_settings_section"};
        sIncludes.a(0,
            new int[]{1, 2, 3, 4, 5},
            new int[]{R.layout.include_toolbar, R.layout.include_settings_section, R.layout.include_settings_section, R.layout.include_settings_section, R.layout.include_settings_section},
            layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_holder, 6);
    }
    public long mDirtyFlags = -1L;

    public DebugSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once before the base class is constructed.
    private DebugSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IncludeToolbarBinding) bindings[1]
            , (SwitchItemBinding) bindings[3]
            , (SwitchItemBinding) bindings[4]
            , (SwitchItemBinding) bindings[2]
            , (SwitchItemBinding) bindings[5]
            , (CoordinatorLayout) bindings[6]
            );
        // Each included binding records this one as its containing binding. An include whose slot
        // came back null is skipped.
        ViewDataBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding clearCacheBinding = clearCacheSection;
        if (clearCacheBinding != null) {
            clearCacheBinding.mContainingBinding = this;
        }
        ViewDataBinding clearHintsBinding = clearHintsSection;
        if (clearHintsBinding != null) {
            clearHintsBinding.mContainingBinding = this;
        }
        ViewDataBinding endpointBinding = endpointSection;
        if (endpointBinding != null) {
            endpointBinding.mContainingBinding = this;
        }
        ViewDataBinding gameDrawBinding = gameDrawSection;
        if (gameDrawBinding != null) {
            gameDrawBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing any pending section or view-model
                // bits. executeBindings treats 0x40 as covering both the static texts and, through
                // mask 0x60, the view-model titles.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well, so their own views are rebound and not
        // just the properties this binding sets on them.
        toolbar.invalidateAll();
        endpointSection.invalidateAll();
        clearCacheSection.invalidateAll();
        clearHintsSection.invalidateAll();
        gameDrawSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included section counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (endpointSection.hasPendingBindings()) {
            return true;
        }
        if (clearCacheSection.hasPendingBindings()) {
            return true;
        }
        if (clearHintsSection.hasPendingBindings()) {
            return true;
        }
        if (gameDrawSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean W(TrackingViewModel model) {
        // Casts the model to DebugSettingsViewModel; a model of any other type fails here with a
        // ClassCastException.
        setDebugViewModel((DebugSettingsViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setDebugViewModel(DebugSettingsViewModel debugViewModel) {
        this.mDebugViewModel = debugViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next executeBindings recompute the endpoint and game draw titles.
            // It does not reapply the static titles, which only 0x40 covers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner reaches every included binding, so anything they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        endpointSection.setLifecycleOwner(lifecycleOwner);
        clearCacheSection.setLifecycleOwner(lifecycleOwner);
        clearHintsSection.setLifecycleOwner(lifecycleOwner);
        gameDrawSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Routes a change by local field id. Id 0 sets 0x1 directly, ids 1 to 4 go to the handlers
        // below, which set 0x2, 0x4, 0x8 and 0x10, and any other id reports no change. No mask in
        // executeBindings includes 0x1 to 0x10, so a section change alone recomputes no title
        // here; the section's own pending bindings still run at the end.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeGameDrawSection(fieldId);
                    }
                    return onChangeToolbar(fieldId);
                }
                return onChangeEndpointSection(fieldId);
            }
            return onChangeClearHintsSection(fieldId);
        }
        // The clear cache section changed as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    /**
     * Each onChange handler follows one rule: only fieldId 0 sets the handler's bit and returns
     * true, and any other field id is ignored.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeEndpointSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeGameDrawSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeClearHintsSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DebugSettingsViewModel viewModel = this.mDebugViewModel;
        String endpointSectionDescription = null;
        String gameDrawSectionDescription;

        // Mask 0x60 covers a new view model and a full invalidation. For example, after only
        // setDebugViewModel, dirtyFlags is 0x20, so both titles are recomputed while the 0x40
        // block below is skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            Object gameDrawTypeDescription = null;
            String currentEndpointName;
            if (viewModel != null) {
                Context context = mRoot.getContext();
                // The stored preference name picks a GameDrawType through valueOf, which throws
                // IllegalArgumentException for a name that matches no constant. A missing
                // preference or a null description falls back to GameDrawType.Unknown.
                String storedGameDrawType = viewModel.getDrawService().getPreferences().getString("game_draw_type", null);
                if (storedGameDrawType != null) {
                    GameDrawType gameDrawType = GameDrawType.valueOf(storedGameDrawType);
                    gameDrawTypeDescription = gameDrawType.getDescription(context);
                }
                if (gameDrawTypeDescription == null) {
                    gameDrawTypeDescription = GameDrawType.Unknown.getDescription(context);
                }
                currentEndpointName = viewModel.endpointService.currentEndpoint().name();
            } else {
                // Without a view model, both format arguments stay null, and the section titles
                // are still formatted with them.
                currentEndpointName = null;
            }
            gameDrawSectionDescription = mRoot.getResources().getString(R.string.debug_settings_section_game_draw_type, gameDrawTypeDescription);
            endpointSectionDescription = mRoot.getResources().getString(R.string.debug_settings_section_endpoint, currentEndpointName);
        } else {
            gameDrawSectionDescription = null;
        }
        // The static texts and the shared LinkStyle.Link handler are constants, so they are
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.toolbar.setTitle(mRoot.getResources().getString(R.string.debug_settings_title));
            this.clearCacheSection.setTitleText(mRoot.getResources().getString(R.string.debug_settings_section_clear_cached_info));
            LinkStyle link = LinkStyle.Link;
            this.clearCacheSection.setHandler(link);
            this.clearHintsSection.setTitleText(mRoot.getResources().getString(R.string.debug_settings_section_clear_viewed_hints));
            this.clearHintsSection.setHandler(link);
            this.endpointSection.setHandler(link);
            this.gameDrawSection.setHandler(link);
        }
        // Both descriptions are assigned only under this same 0x60 mask, so their null defaults
        // are never applied to the sections.
        if ((dirtyFlags & 0x60L) != 0) {
            this.endpointSection.setTitleText(endpointSectionDescription);
            this.gameDrawSection.setTitleText(gameDrawSectionDescription);
        }
        // Included bindings are executed on every pass, whatever flags were set, so their own
        // pending changes are applied together with this binding's.
        toolbar.executePendingBindings();
        endpointSection.executePendingBindings();
        clearCacheSection.executePendingBindings();
        clearHintsSection.executePendingBindings();
        gameDrawSection.executePendingBindings();
    }
}
