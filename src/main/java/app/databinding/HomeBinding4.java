/*
 * Binds the home screen to a HomeViewModel. The static tables and the constructor pick the
 * inflated views and four included bindings out of a slot array. setViewModel and the onChange
 * methods then set bits in mDirtyFlags, and D reads those bits to fetch only the affected LiveData
 * values and push them into the state animator and the footer, error, header and banner bindings.
 * L, J and U forward to the same four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingutil.ViewExtensionsKt;
import app.viewmodel.LoadState;
import callback.OnClickListenerHolder;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class HomeBinding4 extends HomeBinding3 implements OnClickListenerHolder.ClickCallback {
  public static final ViewDataBinding.d_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ViewStateAnimator stateAnimator;

  public final ErrorBinding errorView;

  public final OnClickListenerHolder clickListener;

  public long mDirtyFlags = -1L;

  static {
    // The table has 14 slots. Groups 0 to 3 each register one included layout, at slots 7, 4, 5
    // and 6. sViewsWithIds below places six id-bearing views at slots 8 to 13, and the constructor
    // casts the slots by the same numbers.
    sIncludes = new ViewDataBinding.d_2(14);
    String[] layouts = new String[] {"view_error"};
    int[] indexes = new int[] {7};
    int[] layoutIds = new int[] {R.layout.view_error};
    sIncludes.a(0, indexes, layoutIds, layouts);
    layouts = new String[] {"include_tile_home_before_draw"};
    indexes = new int[] {4};
    layoutIds = new int[] {R.layout.include_tile_home_before_draw};
    sIncludes.a(1, indexes, layoutIds, layouts);
    layouts = new String[] {"include_tile_home_quick_pick"};
    indexes = new int[] {5};
    layoutIds = new int[] {R.layout.include_tile_home_quick_pick};
    sIncludes.a(2, indexes, layoutIds, layouts);
    layouts = new String[] {"include_tile_home_responsible_gaming"};
    indexes = new int[] {6};
    layoutIds = new int[] {R.layout.include_tile_home_responsible_gaming};
    sIncludes.a(3, indexes, layoutIds, layouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.draw_info_content_container, 9);
    sViewsWithIds.put(R.id.draw_info_content_v2_container, 10);
    sViewsWithIds.put(R.id.home_header_title, 11);
    sViewsWithIds.put(R.id.home_blocks_container, 12);
    sViewsWithIds.put(R.id.home_blocks, 13);
  }

  public HomeBinding4(androidx.databinding.c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HomeBinding4(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout)bindings[1], (FrameLayout)bindings[9], (FrameLayout)bindings[10], (RecyclerView)bindings[13], (ConstraintLayout)bindings[2], (HomeBinding2)bindings[4], (TitleIconBinding2)bindings[6], (HomeCardsBinding)bindings[5]);
    ConstraintLayout blocksContainer = (ConstraintLayout)bindings[12];
    TextView headerTitle = (TextView)bindings[11];
    NestedScrollView scrollView = (NestedScrollView)bindings[8];
    this.firstContainer.setTag((Object)null);
    this.header.setTag((Object)null);
    // Each included binding that is present gets its u field pointed at this binding; the null
    // checks let a missing include skip this step.
    ViewDataBinding binding = this.headerBinding;
    if (binding != null) {
      binding.u = this;
    }

    binding = this.footerBinding;
    if (binding != null) {
      binding.u = this;
    }

    this.stateAnimator = (ViewStateAnimator)bindings[0];
    this.stateAnimator.setTag((Object)null);
    this.errorView = (ErrorBinding)bindings[7];
    binding = this.errorView;
    if (binding != null) {
      binding.u = this;
    }

    ((LinearLayout)bindings[3]).setTag((Object)null);
    binding = this.bannerBinding;
    if (binding != null) {
      binding.u = this;
    }

    root.setTag(R.id.dataBinding, this);
    this.clickListener = new OnClickListenerHolder(this, 1);
    // mDirtyFlags starts at -1, and L replaces it with exactly 512, a bit contained in every mask
    // in D, so the first pass reads everything and attaches the retry action.
    this.L();
  }

  /**
   * Applies pending changes: it snapshots and clears the flags, fetches only the LiveData whose
   * bits are set, then pushes the values into the included bindings and the animator.
   */
  @Override
  public final void D() {
    long dirtyFlags;
    // Clearing under the same lock the onChange methods use means a change arriving while D runs
    // sets a fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    HomeViewModel viewModel = this.viewModel;
    LoadState viewState = null;
    String title = null;
    String subtitle = null;
    nl.jalsatra.android.core.error.Error error = null;
    // 825 is 512 + 256 + 32 + 16 + 8 + 1, the union of the four masks below, so no LiveData is
    // touched when only other bits are dirty.
    if ((dirtyFlags & 825L) != 0L) {
      if ((dirtyFlags & 769L) != 0L) {
        LiveData viewStateData;
        if (viewModel != null) {
          viewStateData = viewModel.getLoadingState();
        } else {
          viewStateData = null;
        }

        // The slot number handed to X matches a case in P: slot 0 is case 0, which sets bit 1, and
        // 769 is 512 + 256 + 1.
        this.X(0, viewStateData);
        if (viewStateData != null) {
          viewState = (LoadState)viewStateData.getValue();
        }
      }

      if ((dirtyFlags & 776L) != 0L) {
        LiveData titleData;
        if (viewModel != null) {
          titleData = viewModel.getLicenseText();
        } else {
          titleData = null;
        }

        // Slot 3 is case 3 in P, whose handler sets bit 8. With only bit 8 dirty, 8 & 776 is 8, so
        // the footer title is refreshed, while 8 & 769 is 0 and the view state is left alone.
        this.X(3, titleData);
        if (titleData != null) {
          title = (String)titleData.getValue();
        }
      }

      if ((dirtyFlags & 784L) != 0L) {
        LiveData subtitleData;
        if (viewModel != null) {
          subtitleData = viewModel.getConsciousPlayLink();
        } else {
          subtitleData = null;
        }

        this.X(4, subtitleData);
        if (subtitleData != null) {
          subtitle = (String)subtitleData.getValue();
        }
      }

      if ((dirtyFlags & 800L) != 0L) {
        LiveData errorData;
        if (viewModel != null) {
          errorData = viewModel.errors;
        } else {
          errorData = null;
        }

        // errors is read as a field rather than through a getter; slot 5 pairs with bit 32, as 800
        // is 768 + 32.
        this.X(5, errorData);
        if (errorData != null) {
          error = (nl.jalsatra.android.core.error.Error)errorData.getValue();
        }
      }
    }

    // Bits 512 and 256 come only from L and setViewModel, so the header and banner receive the
    // view model after a reset or a new view model, not on LiveData changes.
    if ((dirtyFlags & 768L) != 0L) {
      this.headerBinding.setViewModel(viewModel);
      this.bannerBinding.setHomeViewModel(viewModel);
    }

    if ((dirtyFlags & 776L) != 0L) {
      this.footerBinding.setTitle(title);
    }

    if ((dirtyFlags & 784L) != 0L) {
      this.footerBinding.setSubtitle(subtitle);
    }

    if ((dirtyFlags & 769L) != 0L) {
      ViewExtensionsKt.setViewState(this.stateAnimator, viewState);
    }

    if ((dirtyFlags & 800L) != 0L) {
      this.errorView.setError(error);
    }

    // Only L sets 512, so a new retry action that calls onClick is built once per reset rather
    // than on every pass.
    if ((dirtyFlags & 512L) != 0L) {
      this.errorView.setState(new app.error.ErrorAction(() -> { onClick(); return kotlin.Unit.INSTANCE; }));
    }

    this.headerBinding.E();
    this.bannerBinding.E();
    this.footerBinding.E();
    this.errorView.E();
  }

  /**
   * True when this binding has dirty bits or when any included binding's J is true, checked in
   * order and stopping at the first true.
   */
  @Override
  public final boolean J() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.headerBinding.J()) {
      return true;
    } else if (this.bannerBinding.J()) {
      return true;
    } else if (this.footerBinding.J()) {
      return true;
    } else {
      return this.errorView.J();
    }
  }

  /**
   * Resets the flags to exactly 512, dropping any other pending bits, then resets each included
   * binding before calling R.
   */
  @Override
  public final void L() {
    synchronized (this) {
      this.mDirtyFlags = 512L;
    }

    this.headerBinding.L();
    this.bannerBinding.L();
    this.footerBinding.L();
    this.errorView.L();
    this.R();
  }

  /**
   * Maps a slot number from X to a dirty bit: slot n sets bit 2^n, case 0 directly and slots 1 to
   * 6 through the onChange methods. Only fieldId 0 marks a change; any other fieldId or slot
   * returns false and leaves the flags untouched.
   */
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
          }
        }
        return changed;
      case 1:
        return this.onChangeTitleText(fieldId);
      case 2:
        return this.onChangeBannerState(fieldId);
      case 3:
        return this.onChangeLoadingState(fieldId);
      case 4:
        return this.onChangeErrorState(fieldId);
      case 5:
        return this.onChangeBlocksVisible(fieldId);
      case 6:
        return this.onChangeFooterState(fieldId);
      default:
        return false;
    }
  }

  @Override
  public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.U(lifecycleOwner);
    this.headerBinding.U(lifecycleOwner);
    this.bannerBinding.U(lifecycleOwner);
    this.footerBinding.U(lifecycleOwner);
    this.errorView.U(lifecycleOwner);
  }

  /**
   * Casts to HomeViewModel, so any other TrackingViewModel subtype throws ClassCastException;
   * always returns true.
   */
  @Override
  public final boolean W(TrackingViewModel viewModel) {
    this.setViewModel((HomeViewModel)viewModel);
    return true;
  }

  @Override
  public final void invalidateContent() {
  }

  /**
   * The ErrorAction built in D calls this; with no view model the tap is ignored, otherwise
   * loadHomePage runs again.
   */
  @Override
  public final void onClick() {
    HomeViewModel viewModel = this.viewModel;
    boolean hasViewModel;
    if (viewModel != null) {
      hasViewModel = true;
    } else {
      hasViewModel = false;
    }

    if (hasViewModel) {
      viewModel.loadHomePage();
    }

  }

  /**
   * Bit 256 is in every mask in D except 512, so a new view model rereads all four LiveData values
   * and is passed again to the header and banner.
   */
  @Override
  public final void setViewModel(HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 256L;
    }

    this.o(69);
    this.R();
  }

  public final boolean onChangeBannerState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeBlocksVisible(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 32L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeErrorState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 16L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeFooterState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 64L;
        return true;
      }
    } else {
      return false;
    }
  }

  /**
   * Slot 3: sets bit 8, tested by mask 776 for the license text LiveData.
   */
  public final boolean onChangeLoadingState(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    } else {
      return false;
    }
  }

  public final boolean onChangeTitleText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
        return true;
      }
    } else {
      return false;
    }
  }
}
