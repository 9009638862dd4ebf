/*
 * Binds a tickets result overview screen to three view models and a hasTickets flag, filling a
 * 25-slot view array built from an included error layout, an included balls layout and id-mapped
 * views. Setters and the change callback P record changes as bits in mDirtyFlags. D snapshots and
 * clears those bits, then, mask by mask, reads LiveData from the orders state, the product orders
 * view model and the tickets view model and pushes visibility, text, toolbar icon, loading state
 * and error into the views. L requests a full rebind through bit 0x4000, which every mask tested
 * in D contains. The error include's retry action calls onClick, which asks the tickets view model
 * to reload.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bindings.TextBindingAdapter;
import app.bindingutil.ViewExtensionsKt;
import app.databinding.callback.OnClickListenerHolder;
import resources.DrawableLoader;
import app.ticketresult.DrawResultViewModel2;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

/**
 * Implements ClickCallback so the OnClickListenerHolder built in the constructor can hold this
 * binding as its callback.
 */
public final class TicketsResultOverviewBindingImpl extends TicketsOverviewBinding implements OnClickListenerHolder.ClickCallback {

    /**
     * The capacity of 25 matches the 25 slots, 0 to 24, that the public constructor asks for and
     * the private one reads.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(25);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs position 3 with the view_error layout and slot 11; the private constructor casts
        // bindings[11] to ErrorBinding.
        sIncludes.a(
            3,
            new int[] {11},
            new int[] {nl.jalsatra.miljoenenspel.R.layout.view_error},
            new String[] {"view_error"});
        // Pairs position 4 with the balls layout and slot 10, which the private constructor casts
        // to IncludeDrawResultOverviewBallsBinding.
        sIncludes.a(
            4,
            new int[] {10},
            new int[] {nl.jalsatra.miljoenenspel.R.layout.include_draw_result_overview_balls},
            new String[] {"include_draw_result_overview_balls"});
        // Maps view ids to slots 12 to 24. The constructor casts some of these slots to typed
        // views, for example slot 14 to AppBarLayout and slot 22 to FloatingActionButton; slots
        // 12, 15, 17 to 19, 21, 23 and 24 are not read here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.header_spacer, 12);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.toolbarRoot, 13);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.app_bar_layout, 14);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.carrousel_container, 15);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.date_carousel, 16);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.guide_vertical_center, 17);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.scroller, 18);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.winning_ticket_title, 19);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.tickets, 20);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.footer_container, 21);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.btn_draw_history, 22);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.animatedDrawResultView, 23);
        sViewsWithIds.put(nl.jalsatra.miljoenenspel.R.id.fragment_holder, 24);
    }
    // pending rebind flags, one bit per observed field or variable
    public long mDirtyFlags = -1L;
    /**
     * Receives the tickets view model's loading state in D whenever a mask containing 0x8, 0x2000
     * or 0x4000 is dirty.
     */
    public final ViewStateAnimator mboundView3;
    /**
     * Error include. D gives it the current error and, on a full rebind, a retry action.
     */
    public final ErrorBinding mViewErrorBinding;
    public final OnClickListenerHolder mCallback1;

    public TicketsResultOverviewBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.N(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects. For example, slot 9
     * becomes ordersContainer and slot 1 becomes toolbar, so the index order here must match
     * sIncludes and sViewsWithIds.
     */
    private TicketsResultOverviewBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[14]
            , (FloatingActionButton) bindings[22]
            , (CarouselFrameView) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            , (IncludeDrawResultOverviewBallsBinding) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[20]
            , (Toolbar) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        // Tags on the bound views are cleared. Only the root gets a tag, pointing back to this
        // binding.
        this.ordersContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.totalTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ViewStateAnimator) bindings[3];
        this.mboundView3.setTag(null);
        this.mViewErrorBinding = (ErrorBinding) bindings[11];
        // Each include binding gets this binding in its u field. The error binding's field is only
        // assigned when slot 11 held a binding.
        if (this.mViewErrorBinding != null) {
            this.mViewErrorBinding.u = this;
        }
        ViewDataBinding ballsBinding = this.emptyStateBinding;
        if (ballsBinding != null) {
            ballsBinding.u = this;
        }
        this.footerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.ticketsTitleView.setTag(null);
        this.toolbarTitle.setTag(null);
        this.drawResultContainer.setTag(null);
        root.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
        mCallback1 = new OnClickListenerHolder(this, 1);
        // Runs only after every field is assigned. L replaces the initial -1 flags with 0x4000, so
        // the first D pass computes and writes every view.
        L();
    }

    /**
     * Reports pending work. It returns true if this binding has any dirty bit or if either
     * include's own J reports true, checking this binding first under its lock.
     */
    @Override
    public final boolean J() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyStateBinding.J()) {
            return true;
        }
        if (mViewErrorBinding.J()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full rebind of this binding and both includes. Every mask in D contains 0x4000, so
     * each section recomputes, and the retry action is set only on this path.
     */
    @Override
    public final void L() {
        synchronized(this) {
                mDirtyFlags = 16384L;
        }
        emptyStateBinding.L();
        mViewErrorBinding.L();
        R();
    }

    /**
     * Maps a local observable id to one dirty bit. Only fieldId 0 counts, and anything else
     * returns false. For example, id 6 with fieldId 0 sets 0x40, and D then rereads totalText
     * under mask 0x4840.
     */
    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Id 0 is the orders state's isEmpty LiveData, registered with that id in D; bit 0x1
            // drives emptyContainer visibility through mask 0x4801.
            case 0 : {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeOrdersStateIsFooterVisible(fieldId);
            case 2 :
                return onChangeIncludeBalls(fieldId);
            case 3 :
                return onChangeTicketsViewModelLoadingState(fieldId);
            case 4 :
                return onChangeTicketsViewModelTitle(fieldId);
            case 5 :
                return onChangeTicketsViewModelErrors(fieldId);
            case 6 :
                return onChangeOrdersStateTotalText(fieldId);
            case 7 :
                return onChangeProductOrdersViewModelIsOrdersVisible(fieldId);
            case 8 :
                return onChangeOrdersStateTicketsTitle(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void U(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.U(lifecycleOwner);
        emptyStateBinding.U(lifecycleOwner);
        mViewErrorBinding.U(lifecycleOwner);
    }

    /**
     * The argument must be a TicketsResultOverviewViewModel or null, or the cast throws
     * ClassCastException. It always returns true.
     */
    @Override
    public final boolean setViewModel(TrackingViewModel viewModel) {
        setTicketsViewModel((TicketsResultOverviewViewModel) viewModel);
        return true;
    }

    @Override
    public final void setHasTickets(java.lang.Boolean HasTickets) {
        this.hasTicketsValue = HasTickets;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        o(25);
        R();
    }
    @Override
    public final void setProductOrdersViewModel(nl.jalsatra.android.product.ProductOrdersViewModel ProductOrdersViewModel) {
        this.productOrdersViewModel = ProductOrdersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        o(46);
        R();
    }

    /**
     * Called through the retry action built in D. It reloads only when a tickets view model is set
     * and does nothing otherwise.
     */
    @Override
    public final void onClick() {
        // localize variables for thread safety
        nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel ticketsViewModel = ticketsViewModelValue;
        boolean ticketsViewModelJavaLangObjectNull = false;

        ticketsViewModelJavaLangObjectNull = (ticketsViewModel) != (null);
        if (ticketsViewModelJavaLangObjectNull) {
            ticketsViewModel.reloadData();
        }
    }

    @Override
    public final void setOrdersState(app.ticketresult.DrawResultViewModel2 OrdersState) {
        this.ordersStateValue = OrdersState;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        o(61);
        R();
    }
    @Override
    public final void setTicketsViewModel(nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel TicketsViewModel) {
        this.ticketsViewModelValue = TicketsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        o(69);
        R();
    }

    public final boolean onChangeIncludeBalls(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Like the other onChange helpers, it accepts only fieldId 0 and ORs in one bit. Here 0x80,
     * under mask 0x4280, recomputes ordersContainer visibility.
     */
    public final boolean onChangeProductOrdersViewModelIsOrdersVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrdersStateTotalText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrdersStateIsFooterVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrdersStateTicketsTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTicketsViewModelErrors(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTicketsViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTicketsViewModelLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Rebinds only what changed. Each section tests a mask of the bits that feed it, computes its
     * values into locals, and the final block writes the views under the same masks.
     */
    @Override
    public final void D() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A change that arrives while D runs then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied once so that every section of this pass sees the same objects, even
        // if a setter runs meanwhile.
        ProductOrdersViewModel productOrdersViewModel = this.productOrdersViewModel;
        java.lang.Boolean hasTickets = hasTicketsValue;
        DrawResultViewModel2 ordersState = ordersStateValue;
        TicketsResultOverviewViewModel ticketsViewModel = ticketsViewModelValue;

        // 0x4280 covers a full rebind (0x4000), a new product orders view model (0x200) and an
        // isOrdersVisible change (0x80).
        long ordersVisibleDirty = dirtyFlags & 0x4280L;
        int ordersVisibility;
        if (ordersVisibleDirty != 0L) {
            LiveData isOrdersVisible;
            if (productOrdersViewModel != null) {
                isOrdersVisible = productOrdersViewModel.isOrdersVisible;
            } else {
                isOrdersVisible = null;
            }
            // Local id 7 is the one P sends to onChangeProductOrdersViewModelIsOrdersVisible.
            X(7, isOrdersVisible);
            boolean ordersVisible = ViewDataBinding.T(isOrdersVisible != null ? (java.lang.Boolean) isOrdersVisible.getValue() : null);
            if (ordersVisibleDirty != 0L) {
                dirtyFlags |= ordersVisible ? 1048576L : 524288L;
            }
            // A false value gives 8 (View.GONE) and true gives 0 (View.VISIBLE). For example,
            // isOrdersVisible = false hides ordersContainer.
            if (!ordersVisible) {
                ordersVisibility = 8;
            } else {
                ordersVisibility = 0;
            }
        } else {
            // This default is never written, because the setVisibility call is guarded by the same
            // 0x4280 mask.
            ordersVisibility = 0;
        }

        long hasTicketsDirty = dirtyFlags & 0x4400L;
        Drawable iconToSet;
        String iconContentDescriptionToSet;
        // 0x4400 covers a full rebind or a new hasTickets value.
        if (hasTicketsDirty != 0L) {
            boolean hasTicketsUnboxed = ViewDataBinding.T(hasTickets);
            if (hasTicketsDirty != 0L) {
                long iconFlags;
                long descriptionFlag;
                if (hasTicketsUnboxed) {
                    iconFlags = dirtyFlags | 0x400000L;
                    descriptionFlag = 16777216L;
                } else {
                    iconFlags = dirtyFlags | 0x200000L;
                    descriptionFlag = 8388608L;
                }
                dirtyFlags = iconFlags | descriptionFlag;
            }
            // A true flag shows the close icon and a false flag the back chevron, with a content
            // description that matches the icon.
            iconToSet = DrawableLoader.getDrawable(toolbar.getContext(),
                    hasTicketsUnboxed ? nl.jalsatra.miljoenenspel.R.drawable.ic_close_black_24dp
                    : nl.jalsatra.miljoenenspel.R.drawable.ic_chevron_left_24dp);
            Resources resources;
            int descriptionRes;
            if (hasTicketsUnboxed) {
                resources = toolbar.getResources();
                descriptionRes = nl.jalsatra.miljoenenspel.R.string.content_description_close;
            } else {
                resources = toolbar.getResources();
                descriptionRes = nl.jalsatra.miljoenenspel.R.string.content_description_back;
            }
            iconContentDescriptionToSet = resources.getString(descriptionRes);
        } else {
            // These nulls never reach the toolbar, because its writes sit behind the same 0x4400
            // mask.
            iconContentDescriptionToSet = null;
            iconToSet = null;
        }

        String totalText;
        String ticketsTitle;
        int footerVisibility;
        int emptyVisibility;
        // 0x4943 is the union of the four orders-state masks below (0x4801, 0x4802, 0x4840 and
        // 0x4900), so this block is skipped when none of them is dirty.
        if ((dirtyFlags & 0x4943L) != 0L) {
            long isEmptyDirty = dirtyFlags & 0x4801L;
            if (isEmptyDirty != 0L) {
                LiveData isEmpty;
                if (ordersState != null) {
                    isEmpty = ordersState.isEmpty;
                } else {
                    isEmpty = null;
                }
                X(0, isEmpty);
                boolean empty = ViewDataBinding.T(isEmpty != null ? (java.lang.Boolean) isEmpty.getValue() : null);
                if (isEmptyDirty != 0L) {
                    dirtyFlags |= empty ? 65536L : 32768L;
                }
                // emptyContainer is visible only when isEmpty holds true, so for example a missing
                // orders state hides it.
                if (!empty) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                emptyVisibility = 0;
            }
            long isFooterVisibleDirty = dirtyFlags & 0x4802L;
            if (isFooterVisibleDirty != 0L) {
                LiveData isFooterVisible;
                if (ordersState != null) {
                    isFooterVisible = ordersState.isFooterVisible;
                } else {
                    isFooterVisible = null;
                }
                // Local id 1 matches P's case for onChangeOrdersStateIsFooterVisible, which sets
                // bit 0x2 inside mask 0x4802.
                X(1, isFooterVisible);
                boolean footerVisible = ViewDataBinding.T(isFooterVisible != null ? (java.lang.Boolean) isFooterVisible.getValue() : null);
                if (isFooterVisibleDirty != 0L) {
                    dirtyFlags |= footerVisible ? 262144L : 131072L;
                }
                if (!footerVisible) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0x4840L) != 0L) {
                LiveData totalTextData;
                if (ordersState != null) {
                    totalTextData = ordersState.totalText;
                } else {
                    totalTextData = null;
                }
                // Local id 6 routes totalText changes back through P to bit 0x40.
                X(6, totalTextData);
                if (totalTextData != null) {
                    totalText = (String) totalTextData.getValue();
                } else {
                    totalText = null;
                }
            } else {
                totalText = null;
            }
            if ((dirtyFlags & 0x4900L) != 0L) {
                LiveData ticketsTitleData;
                if (ordersState != null) {
                    ticketsTitleData = ordersState.ticketsTitle;
                } else {
                    ticketsTitleData = null;
                }
                // Local id 8 routes ticketsTitle changes through P to bit 0x100, tested by mask
                // 0x4900.
                X(8, ticketsTitleData);
                if (ticketsTitleData != null) {
                    ticketsTitle = (String) ticketsTitleData.getValue();
                } else {
                    ticketsTitle = null;
                }
            } else {
                ticketsTitle = null;
            }
        } else {
            ticketsTitle = null;
            totalText = null;
            footerVisibility = 0;
            emptyVisibility = 0;
        }

        LoadState loadingState;
        String title;
        nl.jalsatra.android.core.error.Error error;
        // 0x6038 is the union of 0x6008, 0x6010 and 0x6020, covering loading state, title and
        // errors plus a new view model or full rebind.
        if ((0x6038L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData loadingStateData;
                if (ticketsViewModel != null) {
                    loadingStateData = ticketsViewModel.loadingState;
                } else {
                    loadingStateData = null;
                }
                // Local id 3 maps in P to onChangeTicketsViewModelLoadingState and bit 0x8.
                X(3, loadingStateData);
                if (loadingStateData != null) {
                    loadingState = (LoadState) loadingStateData.getValue();
                } else {
                    loadingState = null;
                }
            } else {
                loadingState = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData titleData;
                if (ticketsViewModel != null) {
                    titleData = ticketsViewModel.title;
                } else {
                    titleData = null;
                }
                // Local id 4 maps in P to bit 0x10, which reruns the toolbar title under mask
                // 0x6010.
                X(4, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData errorsData;
                if (ticketsViewModel != null) {
                    errorsData = ticketsViewModel.errors;
                } else {
                    errorsData = null;
                }
                // Local id 5 maps in P to bit 0x20, which hands a new error to the error include
                // under mask 0x6020.
                X(5, errorsData);
                if (errorsData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorsData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            error = null;
            loadingState = null;
            title = null;
        }

        // Each write below uses the same mask that computed its value. The zero and null defaults
        // from skipped branches therefore never overwrite a view.
        if ((0x4280L & dirtyFlags) != 0L) {
            this.ordersContainer.setVisibility(ordersVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
            this.emptyContainer.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x4840L) != 0L) {
            TextBindingAdapter.setText(this.totalTextView, totalText);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            ViewExtensionsKt.setViewState(this.mboundView3, loadingState);
        }
        if ((0x6020L & dirtyFlags) != 0L) {
            this.mViewErrorBinding.setError(error);
        }
        // The retry action is rebuilt only on a full rebind. Its lambda calls onClick and returns
        // Unit, as the Kotlin function type requires.
        if ((0x4000L & dirtyFlags) != 0L) {
            this.mViewErrorBinding.setState(new app.error.ErrorAction(() -> { onClick(); return kotlin.Unit.INSTANCE; }));
        }
        if ((dirtyFlags & 0x4802L) != 0L) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        // Description and icon are set together, so the spoken label always matches the icon
        // chosen from hasTickets.
        if ((0x4400L & dirtyFlags) != 0L) {
            this.toolbar.setNavigationContentDescription(iconContentDescriptionToSet);
            this.toolbar.setNavigationIcon(iconToSet);
        }
        if ((dirtyFlags & 0x4900L) != 0L) {
            TextBindingAdapter.setText(this.ticketsTitleView, ticketsTitle);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextBindingAdapter.setText(this.toolbarTitle, title);
        }
        emptyStateBinding.E();
        mViewErrorBinding.E();
    }
}
