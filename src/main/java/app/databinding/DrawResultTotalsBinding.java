/*
 * Binds a grid of ten labels and two LuckyNumberView widgets with no view model and no observed
 * fields, so every pass it runs writes null text to them. The constructor maps 17 slots, passes
 * the labels to the superclass, keeps the two number views and calls invalidateAll. invalidateAll
 * sets 0x100, which every group mask in executeBindings includes, so each pass it triggers clears
 * all twelve views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindingutil.GoldGradientTextKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.LuckyNumberView;
import nl.jalsatra.miljoenenspel.R;

public final class DrawResultTotalsBinding extends TextGridBinding {

    /**
     * Slots 13 to 16 are found by view id, and the constructor keeps none of them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    public final LuckyNumberView luckyNumberFirst;
    public final LuckyNumberView luckyNumberSecond;

    static {
        sViewsWithIds.put(R.id.header_barrier, 13);
        sViewsWithIds.put(R.id.number_header, 14);
        sViewsWithIds.put(R.id.total_separator, 15);
        sViewsWithIds.put(R.id.total, 16);
    }

    public DrawResultTotalsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DrawResultTotalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten label slots go to the superclass in the order its constructor takes them, and slot 0
        // is the root ConstraintLayout.
        super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5]);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.luckyNumberFirst = (LuckyNumberView) bindings[3];
        this.luckyNumberFirst.setTag(null);
        this.luckyNumberSecond = (LuckyNumberView) bindings[4];
        this.luckyNumberSecond.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        this.label10.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each group mask pairs bit 8, the full-rebind bit, with one low bit. P sets nothing, so
        // bits 0 to 7 stay clear and bit 8 alone triggers every group.
        long luckyNumberFirstFlags = 0x102L & dirtyFlags;
        long numberFlags = dirtyFlags & 0x104L;
        long label2Flags = dirtyFlags & 0x108L;
        long label3Flags = dirtyFlags & 0x110L;
        long label5Flags = dirtyFlags & 0x120L;
        long prediction3Flags = dirtyFlags & 0x140L;
        long label6Flags = dirtyFlags & 0x180L;
        if ((0x101L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.label1, null);
            TextViewBindingAdapter.setText(this.label4, null);
            // luckyNumberSecond also receives null through setLuckyNumberText.
            GoldGradientTextKt.setLuckyNumberText(this.luckyNumberSecond, null);
        }
        if (label2Flags != 0L) {
            TextViewBindingAdapter.setText(this.label2, null);
        }
        if (label3Flags != 0L) {
            TextViewBindingAdapter.setText(this.label3, null);
        }
        if (label5Flags != 0L) {
            TextViewBindingAdapter.setText(this.label5, null);
        }
        if (label6Flags != 0L) {
            TextViewBindingAdapter.setText(this.label6, null);
        }
        if (luckyNumberFirstFlags != 0L) {
            GoldGradientTextKt.setLuckyNumberText(this.luckyNumberFirst, null);
            TextViewBindingAdapter.setText(this.label8, null);
            TextViewBindingAdapter.setText(this.label9, null);
        }
        if (numberFlags != 0L) {
            TextViewBindingAdapter.setText(this.label7, null);
        }
        if (prediction3Flags != 0L) {
            TextViewBindingAdapter.setText(this.label10, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True only while the mask set by invalidateAll has not yet been taken by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, so no change notification ever marks this binding dirty;
        // only invalidateAll does.
        return false;
    }

    @Override
    public final boolean bindViewModel(TrackingViewModel viewModel) {
        // Accepts no view model and reports that by returning false.
        return false;
    }
}
