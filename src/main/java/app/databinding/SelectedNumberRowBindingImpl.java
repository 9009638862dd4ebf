/*
 * Binds a row of six included number-ball views to a SelectedNumberRow. Each slot shows the string
 * at its own position in row.currentNumbers. The Boolean at the same position in row.enabledStates
 * chooses between that slot's coloured ball drawable with white text and a shared disabled
 * drawable with the disabled_ball_text colour. In mDirtyFlags, bits 0x1 to 0x20 mark changes
 * signalled by slots 1 to 6, 0x40 a new row and 0x80 a full refresh. Only 0x40 or 0x80 makes
 * executeBindings recompute and push slot values. Invalidation, pending checks and the lifecycle
 * owner are forwarded to all six slot bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class SelectedNumberRowBindingImpl extends SelectedNumberRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven binding slots: slot 0 for the root ConstraintLayout and slots 1 to 6 for the six
        // included ball layouts listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.a(0, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result}, new String[]{"selected_number_ball_view_result", "selected_number_ball_view_result", "selected_number_ball_view_result", "selected_number_ball_view_result", "selected_number_ball_view_result", "selected_number_ball_view_result"});
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x80.
     */
    public long mDirtyFlags = -1L;

    public SelectedNumberRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private SelectedNumberRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IconLabelBinding) bindings[1]
            , (IconLabelBinding) bindings[2]
            , (IconLabelBinding) bindings[3]
            , (IconLabelBinding) bindings[4]
            , (IconLabelBinding) bindings[5]
            , (IconLabelBinding) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each of the six includes is linked to this binding as its container. The checks are per
        // slot, so a null include does not stop the others from being linked.
        ViewDataBinding include1 = this.numberSlot1;
        if (include1 != null) {
            include1.mContainingBinding = this;
        }
        ViewDataBinding include2 = this.numberSlot2;
        if (include2 != null) {
            include2.mContainingBinding = this;
        }
        ViewDataBinding include3 = this.numberSlot3;
        if (include3 != null) {
            include3.mContainingBinding = this;
        }
        ViewDataBinding include4 = this.numberSlot4;
        if (include4 != null) {
            include4.mContainingBinding = this;
        }
        ViewDataBinding include5 = this.numberSlot5;
        if (include5 != null) {
            include5.mContainingBinding = this;
        }
        ViewDataBinding include6 = this.numberSlot6;
        if (include6 != null) {
            include6.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so pending bits are replaced by 0x80. That bit alone
                // is enough, because the 0xc0 mask in executeBindings then recomputes every slot.
                // Each slot binding is invalidated as well.
                mDirtyFlags = 0x80L;
        }
        numberSlot1.invalidateAll();
        numberSlot2.invalidateAll();
        numberSlot3.invalidateAll();
        numberSlot4.invalidateAll();
        numberSlot5.invalidateAll();
        numberSlot6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the slots in order and returns at the first with pending work. The result is
        // false only when this binding and all six slots are clean.
        if (numberSlot1.hasPendingBindings()) {
            return true;
        }
        if (numberSlot2.hasPendingBindings()) {
            return true;
        }
        if (numberSlot3.hasPendingBindings()) {
            return true;
        }
        if (numberSlot4.hasPendingBindings()) {
            return true;
        }
        if (numberSlot5.hasPendingBindings()) {
            return true;
        }
        if (numberSlot6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean bindViewModel(TrackingViewModel model) {
        // There is no view model variable here; data arrives only through setRow.
        return false;
    }

    @Override
    public final void setRow(SelectedNumberRow row) {
        this.selectedRow = row;
        synchronized(this) {
            // Bit 0x40 makes the next pass rebuild all six slots from the new row, including when
            // row is null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        numberSlot1.setLifecycleOwner(lifecycleOwner);
        numberSlot2.setLifecycleOwner(lifecycleOwner);
        numberSlot3.setLifecycleOwner(lifecycleOwner);
        numberSlot4.setLifecycleOwner(lifecycleOwner);
        numberSlot5.setLifecycleOwner(lifecycleOwner);
        numberSlot6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Local fields 0 to 5 map to slots 1 to 6, and each sets its own bit only for field id 0;
        // for example, case 3 (slot 4) sets 0x8. Case 0 sets its bit inline while cases 1 to 5
        // delegate to the handlers below, and any other local field returns false.
        switch (localFieldId) {
            case 0 : {
                IconLabelBinding changedSlot = (IconLabelBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                IconLabelBinding changedSlot = (IconLabelBinding) object;
                return onChangeNumberSlot2(fieldId);
            }
            case 2 : {
                IconLabelBinding changedSlot = (IconLabelBinding) object;
                return onChangeNumberSlot3(fieldId);
            }
            case 3 : {
                IconLabelBinding changedSlot = (IconLabelBinding) object;
                return onChangeNumberSlot4(fieldId);
            }
            case 4 : {
                IconLabelBinding changedSlot = (IconLabelBinding) object;
                return onChangeNumberSlot5(fieldId);
            }
            case 5 : {
                IconLabelBinding changedSlot = (IconLabelBinding) object;
                return onChangeNumberSlot6(fieldId);
            }
        }
        return false;
    }
    /**
     * Slot 4's bit is 0x8. Like the other slot handlers, it reports a change only for field id 0
     * and leaves the flags alone otherwise.
     */
    public final boolean onChangeNumberSlot4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNumberSlot2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNumberSlot6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNumberSlot5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNumberSlot3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setRow arriving during the
            // view updates raises 0x40 again and leads to a fresh pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedNumberRow row = this.selectedRow;
        // Each of these receives a resolved colour int from getColorFromResource below and is
        // passed to the matching slot's setIconSize. The initial 0 is only read when no recompute
        // happens, and then nothing is pushed.
        int numberSlot1IconSize = 0;
        int numberSlot2IconSize = 0;
        int numberSlot3IconSize = 0;
        int numberSlot4IconSize = 0;
        int numberSlot5IconSize = 0;
        int numberSlot6IconSize = 0;
        Drawable numberSlot1IconDrawable = null;
        Drawable numberSlot2IconDrawable = null;
        Drawable numberSlot3IconDrawable = null;
        Drawable numberSlot4IconDrawable = null;
        Drawable numberSlot5IconDrawable = null;
        Drawable numberSlot6IconDrawable = null;
        // Labels stay null when the row or its numbers array is null, and each slot then receives
        // a null label.
        String numberSlot1LabelText = null;
        String numberSlot2LabelText = null;
        String numberSlot3LabelText = null;
        String numberSlot4LabelText = null;
        String numberSlot5LabelText = null;
        String numberSlot6LabelText = null;
        if ((dirtyFlags & 0xc0L) != 0) {
                Boolean[] rowEnabledStates = null;
                String[] rowCurrentNumbers = null;
                if (row != null) {
                    // Both collections are copied into arrays so each slot can be read by
                    // position. With a null row both arrays stay null, and every slot ends up
                    // disabled with a null label.
                    rowEnabledStates = (Boolean[]) ((Collection) row.enabledStates).toArray(new Boolean[0]);
                    rowCurrentNumbers = (String[]) ((Collection) row.currentNumbers).toArray(new String[0]);
                }

                Boolean rowEnabledState1 = null;
                Boolean rowEnabledState2 = null;
                Boolean rowEnabledState3 = null;
                Boolean rowEnabledState4 = null;
                Boolean rowEnabledState5 = null;
                Boolean rowEnabledState6 = null;
                // The index passed pairs array position 0 with slot 1, up to position 5 with slot
                // 6. The reads run in mixed order, but each slot gets only its own position.
                if (rowEnabledStates != null) {
                    rowEnabledState3 = (Boolean) ViewDataBinding.H(2, rowEnabledStates);
                    rowEnabledState6 = (Boolean) ViewDataBinding.H(5, rowEnabledStates);
                    rowEnabledState2 = (Boolean) ViewDataBinding.H(1, rowEnabledStates);
                    rowEnabledState5 = (Boolean) ViewDataBinding.H(4, rowEnabledStates);
                    rowEnabledState1 = (Boolean) ViewDataBinding.H(0, rowEnabledStates);
                    rowEnabledState4 = (Boolean) ViewDataBinding.H(3, rowEnabledStates);
                }
                if (rowCurrentNumbers != null) {
                    numberSlot3LabelText = (String) ViewDataBinding.H(2, rowCurrentNumbers);
                    numberSlot4LabelText = (String) ViewDataBinding.H(3, rowCurrentNumbers);
                    numberSlot1LabelText = (String) ViewDataBinding.H(0, rowCurrentNumbers);
                    numberSlot5LabelText = (String) ViewDataBinding.H(4, rowCurrentNumbers);
                    numberSlot2LabelText = (String) ViewDataBinding.H(1, rowCurrentNumbers);
                    numberSlot6LabelText = (String) ViewDataBinding.H(5, rowCurrentNumbers);
                }

                // safeUnbox turns a null Boolean into false, so a slot with no state gets the
                // disabled drawable and text colour.
                boolean slot3Enabled = ViewDataBinding.safeUnbox(rowEnabledState3);
                boolean slot6Enabled = ViewDataBinding.safeUnbox(rowEnabledState6);
                boolean slot2Enabled = ViewDataBinding.safeUnbox(rowEnabledState2);
                boolean slot5Enabled = ViewDataBinding.safeUnbox(rowEnabledState5);
                boolean slot1Enabled = ViewDataBinding.safeUnbox(rowEnabledState1);
                boolean slot4Enabled = ViewDataBinding.safeUnbox(rowEnabledState4);
                // These higher bits, from 0x100 upward, record which branch each slot took. For
                // example, slot 1 enabled sets 0x8000 and 0x80000, while disabled sets 0x4000 and
                // 0x40000. The inner 0xc0 test always passes here, since the enclosing block
                // already required it and dirtyFlags only gains bits.
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= slot3Enabled ? 0x200000L : 0x100000L;
                    dirtyFlags |= slot3Enabled ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= slot6Enabled ? 0x800L : 0x400L;
                    dirtyFlags |= slot6Enabled ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= slot2Enabled ? 0x2000L : 0x1000L;
                    dirtyFlags |= slot2Enabled ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= slot5Enabled ? 0x200L : 0x100L;
                    dirtyFlags |= slot5Enabled ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= slot1Enabled ? 0x8000L : 0x4000L;
                    dirtyFlags |= slot1Enabled ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= slot4Enabled ? 0x20000L : 0x10000L;
                    dirtyFlags |= slot4Enabled ? 0x8000000L : 0x4000000L;
                }

                // enabled balls get their own colour and white text, disabled ones the grey look
                numberSlot3IconDrawable = DrawableLoader.getDrawable(mRoot.getContext(), slot3Enabled ? R.drawable.img_ball_orange : R.drawable.img_ball_disabled);
                numberSlot3IconSize = ViewDataBinding.getColorFromResource(mRoot, slot3Enabled ? R.color.white : R.color.disabled_ball_text);
                // Every slot follows the same pattern with its own ball when enabled: yellow for
                // slot 1, brown for 2, orange for 3, pink for 4, light blue for 5 and dark blue
                // for 6. All disabled slots share img_ball_disabled and disabled_ball_text.
                numberSlot6IconDrawable = DrawableLoader.getDrawable(mRoot.getContext(), slot6Enabled ? R.drawable.img_ball_blue_dark : R.drawable.img_ball_disabled);
                numberSlot6IconSize = ViewDataBinding.getColorFromResource(mRoot, slot6Enabled ? R.color.white : R.color.disabled_ball_text);
                numberSlot2IconSize = ViewDataBinding.getColorFromResource(mRoot, slot2Enabled ? R.color.white : R.color.disabled_ball_text);
                numberSlot2IconDrawable = DrawableLoader.getDrawable(mRoot.getContext(), slot2Enabled ? R.drawable.img_ball_brown : R.drawable.img_ball_disabled);
                numberSlot5IconDrawable = DrawableLoader.getDrawable(mRoot.getContext(), slot5Enabled ? R.drawable.img_ball_blue_light : R.drawable.img_ball_disabled);
                numberSlot5IconSize = ViewDataBinding.getColorFromResource(mRoot, slot5Enabled ? R.color.white : R.color.disabled_ball_text);
                numberSlot1IconSize = ViewDataBinding.getColorFromResource(mRoot, slot1Enabled ? R.color.white : R.color.disabled_ball_text);
                numberSlot1IconDrawable = DrawableLoader.getDrawable(mRoot.getContext(), slot1Enabled ? R.drawable.img_ball_yellow : R.drawable.img_ball_disabled);
                numberSlot4IconSize = ViewDataBinding.getColorFromResource(mRoot, slot4Enabled ? R.color.white : R.color.disabled_ball_text);
                numberSlot4IconDrawable = DrawableLoader.getDrawable(mRoot.getContext(), slot4Enabled ? R.drawable.img_ball_pink : R.drawable.img_ball_disabled);
        }
        // Uses the same 0xc0 mask as the compute block, so values are pushed only after being
        // recomputed. A slot-only change (0x1 to 0x20) leaves the slots' current values untouched.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.numberSlot1.setIconSize(numberSlot1IconSize);
            this.numberSlot1.setIconDrawable(numberSlot1IconDrawable);
            this.numberSlot1.setLabelText(numberSlot1LabelText);
            this.numberSlot2.setIconSize(numberSlot2IconSize);
            this.numberSlot2.setIconDrawable(numberSlot2IconDrawable);
            this.numberSlot2.setLabelText(numberSlot2LabelText);
            this.numberSlot3.setIconSize(numberSlot3IconSize);
            this.numberSlot3.setIconDrawable(numberSlot3IconDrawable);
            this.numberSlot3.setLabelText(numberSlot3LabelText);
            this.numberSlot4.setIconSize(numberSlot4IconSize);
            this.numberSlot4.setIconDrawable(numberSlot4IconDrawable);
            this.numberSlot4.setLabelText(numberSlot4LabelText);
            this.numberSlot5.setIconSize(numberSlot5IconSize);
            this.numberSlot5.setIconDrawable(numberSlot5IconDrawable);
            this.numberSlot5.setLabelText(numberSlot5LabelText);
            this.numberSlot6.setIconSize(numberSlot6IconSize);
            this.numberSlot6.setIconDrawable(numberSlot6IconDrawable);
            this.numberSlot6.setLabelText(numberSlot6LabelText);
        }
        // These calls run on every pass, whatever bits were set, so a pass caused only by a slot
        // change still reaches all six slot bindings.
        this.numberSlot1.E();
        this.numberSlot2.E();
        this.numberSlot3.E();
        this.numberSlot4.E();
        this.numberSlot5.E();
        this.numberSlot6.E();
    }
}
