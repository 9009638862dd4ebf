/*
 * Binds a message-style screen that has no variables: P and setViewModel always return false, and
 * only the static-values bit drives D. On that pass D clears the texts, sets most views to
 * visibility 8, which is View.GONE, and passes null to the image and click-URL helpers. It also
 * underlines the version text. The views are the inherited fields plus a ticket numbers container
 * taken from slot 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TicketDetailBinding extends MessageScreenBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Dirty flags: 0x1 unused variable slot, 0x2 static values; higher bits record evaluated branches.
  public long mDirtyFlags = -1L;
  public final ConstraintLayout ticketNumbersContainer;

  static {
    // Maps the ticket_numbers view id to slot 9 of the 10 slots that mapBindings fills.
    sViewsWithIds.put(R.id.ticket_numbers, 9);
  }

  public TicketDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private TicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (AppCompatButton) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (View) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.logoView.setTag(null);
    this.actionButton.setTag(null);
    this.versionText.setTag(null);
    this.footerText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.ticketNumbersContainer = (ConstraintLayout) bindings[7];
    this.ticketNumbersContainer.setTag(null);
    this.divider.setTag(null);
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // L sets only 0x2, which falls inside the 0x3 mask, so the first D runs every branch.
    L();
  }

  @Override
  public final void D() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    int visibility = 0;
    int containerVisibility;
    // Worked pass: show is always false, so visibility becomes 8 and containerVisibility copies
    // it; visibility is then set to 8 again, so every view handled below gets 8.
    if ((dirtyFlags & 0x3L) != 0L) {
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= 0x10L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= 0x400L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= 0x40L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= 0x100L;
        }
        boolean show = ViewDataBinding.safeUnbox(Boolean.FALSE);
        if ((dirtyFlags & 0x3L) != 0L) {
            dirtyFlags |= show ? 0x2000L : 0x1000L;
        }
        if (!show) {
            visibility = 8;
        }
        containerVisibility = visibility;
        visibility = 8;
    } else {
        // When no bit in 0x3 is set the block below is skipped, so this 0 is never applied.
        containerVisibility = 0;
    }

    // The texts are set to null through g4.d_2.a, and titleText gets no visibility call, so it
    // keeps its current visibility.
    if ((dirtyFlags & 0x3L) != 0L) {
        this.logoView.setVisibility(visibility);
        ViewExtensionsKt.loadImageBySize(this.logoView, null, "width");
        g4.d_2.a(this.actionButton, null);
        this.actionButton.setVisibility(visibility);
        g4.d_2.a(this.versionText, null);
        this.versionText.setVisibility(visibility);
        ViewExtensionsKt.setOnClickUrl(this.versionText, null);
        g4.d_2.a(this.footerText, null);
        this.footerText.setVisibility(visibility);
        this.ticketNumbersContainer.setVisibility(containerVisibility);
        this.divider.setVisibility(visibility);
        g4.d_2.a(this.messageText, null);
        this.messageText.setVisibility(visibility);
        g4.d_2.a(this.titleText, null);

        // The logo's content description is cleared only when ViewDataBinding.y is at least 4.
        if (ViewDataBinding.y >= 4) {
            this.logoView.setContentDescription(null);
        }
    }
    // The underline is applied only on the static-values pass.
    if ((dirtyFlags & 0x2L) != 0L) {
        ViewExtensionsKt.setUnderline(this.versionText);
    }
  }

  @Override
  public final boolean J() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void L() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    R();
  }

  /**
   * D registers no observable, so any change notice is reported as not handled.
   */
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * This layout takes no view model; the value is ignored and false is returned.
   */
  @Override
  public final boolean setViewModel(TrackingViewModel viewModel) {
    return false;
  }
}
