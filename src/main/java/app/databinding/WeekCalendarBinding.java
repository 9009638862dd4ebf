/*
 * Shows the progress bar while a CalendarViewModel's calendarState LiveData holds
 * LoadState.Loading and hides it in every other case. setListModel and invalidateAll raise dirty
 * bits and request a rebind. While bound, calendarState is registered as local field 0, so each
 * emission goes through onFieldChange to bit 0x1. executeBindings takes and clears the bits under
 * the lock, re-registers the current LiveData, and sets the bar's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarViewModel;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class WeekCalendarBinding extends ListDetailBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pull_handle, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.weekdays_overview, 4);
    sViewsWithIds.put(R.id.day1, 5);
    sViewsWithIds.put(R.id.day2, 6);
    sViewsWithIds.put(R.id.day3, 7);
    sViewsWithIds.put(R.id.day4, 8);
    sViewsWithIds.put(R.id.day5, 9);
    sViewsWithIds.put(R.id.day6, 10);
    sViewsWithIds.put(R.id.day7, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.calendar, 13);
  }
  // views
  public final ProgressBar progressBar;

  public WeekCalendarBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills fourteen slots. The twelve ids are placed in slots 2 to 13, and slots 0
    // and 1 hold the root layout and the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private WeekCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((RecyclerView) bindings[13])
        , ((TextView) bindings[5])
        , ((TextView) bindings[6])
        , ((TextView) bindings[7])
        , ((TextView) bindings[8])
        , ((TextView) bindings[9])
        , ((TextView) bindings[10])
        , ((TextView) bindings[11])
        , ((TextView) bindings[3])
        , ((ConstraintLayout) bindings[0])
        , ((ImageView) bindings[2])
        );
    this.containerLayout.setTag(null);
    this.progressBar = ((ProgressBar) bindings[1]);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This replaces the all-ones initial flags with bit 0x4 only, which the 0x7 mask still covers
    // for the first bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setViewModel(TrackingViewModel viewModel) {
    // A model that is not a CalendarViewModel throws ClassCastException at this cast; otherwise
    // the method returns true.
    setListModel((CalendarViewModel) (Object) viewModel);
    return true;
  }

  @Override
  public final void setListModel(CalendarViewModel ListModel) {
    this.listModel = ListModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass register the new model's calendarState and drop the old one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local id 0 (calendarState) is the only observed field, so every other id is ignored.
    if (localFieldId != 0) {
      return false;
    }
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
      dirtyFlags = mDirtyFlags;
      // The bits are cleared together with the snapshot, so a state emission during the pass
      // raises a new bit and leads to another rebind.
      mDirtyFlags = 0;
    }
    int listModelCalendarStateLoadingProgressBarVISIBLEProgressBarGONE = 0;
    CalendarViewModel listModel = this.listModel;

    if ((dirtyFlags & 0x7L) != 0) {
            LiveData listModelCalendarState1 = null;
            if (listModel != null) {
                // read listModel.calendarState
                listModelCalendarState1 = listModel.calendarState;
            }
            // Re-registering on each pass follows a model swap, and a null model passes null here.
            updateLiveDataRegistration(0, listModelCalendarState1);
            LoadState listModelCalendarState = listModelCalendarState1 != null ? (LoadState) listModelCalendarState1.getValue() : null;

            // The enum is compared by identity. A null model, a null LiveData or a null value
            // leaves the state null, which is not Loading, so the bar is hidden.
            boolean listModelCalendarStateLoading = (listModelCalendarState) == (LoadState.Loading);
            if((dirtyFlags & 0x7L) != 0) {
                if(listModelCalendarStateLoading) {
                        // Bits 0x10 and 0x8 record which branch was taken; the visibility written
                        // below does not depend on them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (listModel.calendarState) == (LoadState.Loading) ? View.VISIBLE : View.GONE
            listModelCalendarStateLoadingProgressBarVISIBLEProgressBarGONE = listModelCalendarStateLoading ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Any of the three bits leads to a write, so invalidateAll, a new model and a state change
        // all refresh the bar.
        this.progressBar.setVisibility(listModelCalendarStateLoadingProgressBarVISIBLEProgressBarGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listModel.calendarState
      flag 1 (0x2L): listModel
      flag 2 (0x4L): null
      flag 3 (0x8L): (listModel.calendarState) == (LoadState.Loading) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): (listModel.calendarState) == (LoadState.Loading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
