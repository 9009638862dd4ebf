/*
 * Picks the title and subtitle of a scan onboarding step from the bound ItemModel's isDetected
 * value. When isDetected is true the scan strings are used, otherwise the Play Store scan strings,
 * so a missing view model falls back to the Play Store texts. setItemViewModel sets bit 0x1 and
 * invalidateAll sets 0x2, and either bit makes executeBindings look up both strings and set both
 * text views. No field of the model is observed, and P ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindingAdapter;
import io.ItemModel;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class OnboardingScanBinding extends OnboardingScanBindingBase {

    /**
     * Maps view ids to slots 3 to 5; the title and subtitle sit in slots 1 and 2 without an id
     * entry.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backgroundScanTicket, 3);
        viewsWithIds.put(R.id.fadeContainer, 4);
        viewsWithIds.put(R.id.scanSeeker, 5);
    }

    public OnboardingScanBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, title 1, subtitle 2 and the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private OnboardingScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String itemViewModelIsDetectedTextBindingAdapterGetStringIntComparevalueCaseEndR$stringonboarding_step_scan_subtitleR$stringonboarding_step_playstore_scan_subtitle = null;
        boolean itemViewModelIsDetected = false;
        String itemViewModelIsDetectedTextBindingAdapterGetStringIntComparevalueCaseEndR$stringonboarding_step_scan_titleR$stringonboarding_step_playstore_scan_title = null;

        ItemModel itemViewModel = this.itemViewModel;

        // Bit 0x1 from the setter or 0x2 from a full rebind triggers the lookup; a null model
        // reads as not detected.
        if ((dirtyFlags & 0x3L) != 0) {
            // read itemViewModel.isDetected
            itemViewModelIsDetected = ViewDataBinding.safeUnbox(itemViewModel != null ? itemViewModel.isDetected : false);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelIsDetected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // Strings come from each view's Resources, so they follow that context's
            // configuration. Example: isDetected false picks onboarding_step_playstore_scan_title
            // and onboarding_step_playstore_scan_subtitle.
            itemViewModelIsDetectedTextBindingAdapterGetStringIntComparevalueCaseEndR$stringonboarding_step_scan_titleR$stringonboarding_step_playstore_scan_title = titleText.getResources().getString(itemViewModelIsDetected ? R.string.onboarding_step_scan_title : R.string.onboarding_step_playstore_scan_title);
            itemViewModelIsDetectedTextBindingAdapterGetStringIntComparevalueCaseEndR$stringonboarding_step_scan_subtitleR$stringonboarding_step_playstore_scan_subtitle = subtitleText.getResources().getString(itemViewModelIsDetected ? R.string.onboarding_step_scan_subtitle : R.string.onboarding_step_playstore_scan_subtitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, itemViewModelIsDetectedTextBindingAdapterGetStringIntComparevalueCaseEndR$stringonboarding_step_scan_subtitleR$stringonboarding_step_playstore_scan_subtitle);
            TextBindingAdapter.setText(this.titleText, itemViewModelIsDetectedTextBindingAdapterGetStringIntComparevalueCaseEndR$stringonboarding_step_scan_titleR$stringonboarding_step_playstore_scan_title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind uses bit 0x2, which the 0x3 mask covers, so the first pass sets
                // both texts.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts through Object to ItemModel, so a value of another type throws ClassCastException;
     * otherwise it always returns true.
     */
    @Override
    public final boolean W(TrackingViewModel variableValue) {
        setItemViewModel((ItemModel) (Object) variableValue);
        return true;
    }
    /**
     * Stores the model, sets 0x1 and schedules a rebind; the new model is read on the next pass.
     */
    @Override
    public final void setItemViewModel(ItemModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /**
     * Observes no fields, so a change callback never marks this binding dirty.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
