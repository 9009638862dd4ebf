/*
 * Binds a layout holding a date header and a date number that has no data expressions. The
 * constructor maps the views by id, tags the root with this binding and schedules a first pass,
 * and each rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class DateHeaderBinding extends DrawResultCountdownInfoLayoutBinding {
	public static final SparseIntArray VIEW_IDS;

	/**
	 * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
	 * executeBindings clears it.
	 */
	public long dirtyFlags = -1L;

	public DateHeaderBinding(DataBindingComponent bindingComponent, View view) {
		// Three slots are mapped: the root at 0, then date_header at 1 and date_number at 2, as
		// listed in VIEW_IDS.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
	}

	private DateHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, (ConstraintLayout) objects[0], (TextView) objects[1], (AppCompatTextView) objects[2]);
		root.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			long l = dirtyFlags;
			return l != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, int i2, Object object) {
		// No observable fields are registered, so a change callback never marks this binding
		// dirty.
		return false;
	}

	@Override
	public final boolean setTrackingModel(TrackingViewModel trackingViewModel) {
		// Accepts any model and reports success without storing it, because nothing in this layout
		// is bound to a model.
		return true;
	}

	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.date_header, 1);
		VIEW_IDS.put(R.id.date_number, 2);
	}

}
