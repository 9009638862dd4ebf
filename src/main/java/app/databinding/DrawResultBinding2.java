/*
 * Binds the draw-result screen's views to a DrawResultViewModel and keeps them in step with its
 * LiveData fields. Change notifications arrive through P, which routes each observed field to a
 * handler that sets that field's bit in mDirtyFlags. setViewModel and invalidateAll set the
 * view-model bit and the full-rebind bit and then ask for a rebind. executeBindings takes and
 * clears the mask under the lock, rereads only the LiveData whose bit (or the view-model or full
 * bit) is set, registers observation on them again, and writes the values to the views. The app
 * and draw-result Feature values decide the maintenance views, content visibility and the action
 * button, and the four included bindings are flushed at the end of every pass.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.bindingutil.ViewExtensionsKt;
import app.callback.OnClickListenerHolder;
import app.viewmodel.LoadState;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.miljoenenspel.R;

/**
 * Implements ClickCallback; its _internalCallbackOnClick asks the bound view model to refresh, and
 * the error view's retry action calls it directly.
 */
public final class DrawResultBinding2 extends DrawResultBinding implements OnClickListenerHolder.ClickCallback {

    /**
     * Sized for the 29 slots, 0 to 28, that mapBindings fills for the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Maps view ids to slot indices: slot 17 becomes the close button, and slots 22 to 28 are
     * handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bits 0-10 track the observed LiveData fields and the included balls binding,
    // bit 11 the view model and bit 12 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Its state follows loadingState through setViewState, on each pass that has bit 4, the
     * view-model bit or the full bit set.
     */
    public final ViewStateAnimator stateAnimator;
    /**
     * Included maintenance layout at slot 19. It is handed drawResultFeature whenever the draw,
     * view-model or full bit is set.
     */
    public final FeatureButtonBinding drawMaintenanceBinding;
    /**
     * Included maintenance layout at slot 20. It is handed appFeature whenever the app, view-model
     * or full bit is set.
     */
    public final FeatureButtonBinding appMaintenanceBinding;
    /**
     * Shares one visibility with scrollView, which is GONE whenever either feature is disabled.
     */
    public final ConstraintLayout errorContainer;
    /**
     * Included error layout. Its retry action is set only on a full rebind, and its error is set
     * on each change of errorState.
     */
    public final ErrorBinding errorBinding;
    public final NestedScrollView scrollView;
    public final OnClickListenerHolder retryCallback;

    static {
        // Slots 18 to 21 receive the bindings of the balls, draw-maintenance, app-maintenance and
        // error includes, which the constructor casts to their binding types. Both maintenance
        // includes reuse view_maintenance.
        String[] ballsLayouts = {"include_draw_result_overview_balls"};
        sIncludes.a(9, new int[] {18},
                new int[] {R.layout.include_draw_result_overview_balls}, ballsLayouts);
        String[] drawMaintenanceLayouts = {"view_maintenance"};
        sIncludes.a(14, new int[] {19}, new int[] {R.layout.view_maintenance}, drawMaintenanceLayouts);
        String[] appMaintenanceLayouts = {"view_maintenance"};
        sIncludes.a(15, new int[] {20}, new int[] {R.layout.view_maintenance}, appMaintenanceLayouts);
        String[] errorLayouts = {"view_error"};
        sIncludes.a(16, new int[] {21}, new int[] {R.layout.view_error}, errorLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_result, 17);
        sViewsWithIds.put(R.id.constraint_layout, 22);
        sViewsWithIds.put(R.id.date_carousel, 23);
        sViewsWithIds.put(R.id.card_container, 24);
        sViewsWithIds.put(R.id.check_lots_title, 25);
        sViewsWithIds.put(R.id.btn_check, 26);
        sViewsWithIds.put(R.id.disclaimer, 27);
        sViewsWithIds.put(R.id.btn_list, 28);
    }

    /**
     * mapBindings walks the inflated tree once and returns the 29-slot array that the private
     * constructor unpacks by index.
     */
    public DrawResultBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are cast by fixed index, so this order must match the index values used in the static
     * block and in sViewsWithIds.
     */
    private DrawResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaintenanceView) bindings[15], (ImageView) bindings[4],
                (AppCompatButton) bindings[26], (View) bindings[17], (FloatingActionButton) bindings[28],
                (FloatingActionButton) bindings[13], (TextView) bindings[11], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[22], (CarouselFrameView) bindings[23], (TextView) bindings[7],
                (MaintenanceView) bindings[14], (TextView) bindings[6], (ConstraintLayout) bindings[3],
                (TextView) bindings[12], (IncludeDrawResultOverviewBallsBinding) bindings[18],
                (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[10]);
        // Clearing each tag removes the marker mapBindings used to find that view, because from
        // here on each view is reached through its field.
        this.appMaintenanceView.setTag(null);
        this.lotImageView.setTag(null);
        this.actionButton.setTag(null);
        this.totalView.setTag(null);
        this.ballsContainer.setTag(null);
        this.secondSubtitleView.setTag(null);
        this.drawMaintenanceView.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.underlinedView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1, 2 and 16 are kept in this class's own fields rather than being passed to the
        // superclass.
        this.stateAnimator = (ViewStateAnimator) bindings[1];
        this.stateAnimator.setTag(null);
        this.drawMaintenanceBinding = (FeatureButtonBinding) bindings[19];
        if (this.drawMaintenanceBinding != null) {
            this.drawMaintenanceBinding.u = this;
        }
        this.appMaintenanceBinding = (FeatureButtonBinding) bindings[20];
        if (this.appMaintenanceBinding != null) {
            this.appMaintenanceBinding.u = this;
        }
        this.errorContainer = (ConstraintLayout) bindings[16];
        this.errorContainer.setTag(null);
        this.errorBinding = (ErrorBinding) bindings[21];
        if (this.errorBinding != null) {
            this.errorBinding.u = this;
        }
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        ViewDataBinding ballsBinding = this.overviewBalls;
        if (ballsBinding != null) {
            ballsBinding.u = this;
        }
        this.firstSubtitleView.setTag(null);
        this.dateView.setTag(null);
        this.subtitleView.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        retryCallback = new OnClickListenerHolder(this, 1);
        // Replaces the initial all-ones mask with only the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With a null view model every LiveData below is null: text is cleared, both features
        // count as enabled, and the action button ends up GONE.
        DrawResultViewModel viewModel = this.viewModel;
        Feature feature = null;
        boolean buttonVisible;
        int appDisabled;
        String title;
        Integer lotImage;
        int closeVisibility;
        boolean appFeatureDisabled;
        int drawDisabled;
        SpannableString total;
        int drawMaintenanceVisibility;
        LoadState loadState;
        int appMaintenanceVisibility;
        boolean drawFeatureDisabled;
        SpannableString subtitle;
        LiveData appFeatureData;
        String date;
        nl.jalsatra.android.core.error.Error error;
        LiveData drawFeatureData;
        Feature drawFeature;
        // 0x1ff7 covers every bit except bit 3, the balls include. When only bit 3 is set, all
        // reads are skipped, no view of this layout is written, and only the included bindings are
        // flushed.
        if ((dirtyFlags & 0x1ff7L) != 0L) {
            // 0x1c81 combines scanButtonEnabled, appFeature, drawResultFeature, the view model and
            // the full rebind, because the action button depends on all three values.
            long buttonFlags = dirtyFlags & 0x1c81L;
            if (buttonFlags != 0L) {
                LiveData buttonVisibleData;
                if (viewModel != null) {
                    buttonVisibleData = viewModel.scanButtonEnabled;
                } else {
                    buttonVisibleData = null;
                }
                // Local id 0 ties this LiveData to case 0 of P. Registering null drops any earlier
                // observation under that id.
                updateLiveDataRegistration(0, buttonVisibleData);
                // safeUnbox turns a missing Boolean into false, so the button counts as hidden
                // until a value arrives.
                buttonVisible = ViewDataBinding.safeUnbox(
                        buttonVisibleData != null ? (Boolean) buttonVisibleData.getValue() : null);
                // Bits from 0x2000 upward exist only in the local copy and are never stored back.
                // 0x100000 marks that appFeature must be read later to decide whether the button
                // can show.
                if (buttonFlags != 0L) {
                    if (buttonVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                buttonVisible = false;
            }
            // Each read below follows the same pattern: its own bit plus 0x1800 (view model and
            // full rebind), then registration under its local id, then the current value or null.
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData dateData;
                if (viewModel != null) {
                    dateData = viewModel.dateText;
                } else {
                    dateData = null;
                }
                updateLiveDataRegistration(1, dateData);
                if (dateData != null) {
                    date = (String) dateData.getValue();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData totalData;
                if (viewModel != null) {
                    totalData = viewModel.titleSpannable;
                } else {
                    totalData = null;
                }
                updateLiveDataRegistration(2, totalData);
                if (totalData != null) {
                    total = (SpannableString) totalData.getValue();
                } else {
                    total = null;
                }
            } else {
                total = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData loadStateData;
                if (viewModel != null) {
                    loadStateData = viewModel.loadingState;
                } else {
                    loadStateData = null;
                }
                updateLiveDataRegistration(4, loadStateData);
                if (loadStateData != null) {
                    loadState = (LoadState) loadStateData.getValue();
                } else {
                    loadState = null;
                }
            } else {
                loadState = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.dateSpannable;
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(5, subtitleData);
                if (subtitleData != null) {
                    subtitle = (SpannableString) subtitleData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.errorState;
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(6, errorData);
                if (errorData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            Feature appFeature;
            // appFeature is read when it, drawResultFeature or the view model changes, because
            // content visibility combines both features.
            if ((dirtyFlags & 0x1c80L) != 0L) {
                if (viewModel != null) {
                    appFeatureData = viewModel.appFeature;
                } else {
                    appFeatureData = null;
                }
                updateLiveDataRegistration(7, appFeatureData);
                if (appFeatureData != null) {
                    appFeature = (Feature) appFeatureData.getValue();
                } else {
                    appFeature = null;
                }
                // A null Feature counts as enabled.
                if (appFeature != null) {
                    appFeatureDisabled = appFeature.getDisabled();
                } else {
                    appFeatureDisabled = false;
                }
                if (ViewDataBinding.safeUnbox(appFeatureDisabled)) {
                    appDisabled = 1;
                } else {
                    appDisabled = 0;
                }
                // The app-only mask 0x1880 drives the maintenance view and the close button. For
                // example, a disabled appFeature gives appMaintenanceVisibility VISIBLE and
                // closeVisibility GONE.
                if ((dirtyFlags & 0x1880L) != 0L) {
                    if (appDisabled != 0) {
                        dirtyFlags |= 0x4000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }
                // When the app feature is enabled, 0x8000000 requests a later read of
                // drawResultFeature, so content visibility can still react to the draw feature.
                if ((dirtyFlags & 0x1c80L) != 0L) {
                    if (appDisabled != 0) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1880L) != 0L) {
                    appMaintenanceVisibility = appDisabled != 0 ? View.VISIBLE : View.GONE;
                    closeVisibility = appDisabled != 0 ? View.GONE : View.VISIBLE;
                } else {
                    appMaintenanceVisibility = 0;
                    closeVisibility = 0;
                }
            } else {
                appFeatureData = null;
                appFeature = null;
                appDisabled = 0;
                appFeatureDisabled = false;
                appMaintenanceVisibility = 0;
                closeVisibility = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData lotImageData;
                if (viewModel != null) {
                    lotImageData = viewModel.headerImageResId;
                } else {
                    lotImageData = null;
                }
                updateLiveDataRegistration(8, lotImageData);
                if (lotImageData != null) {
                    lotImage = (Integer) lotImageData.getValue();
                } else {
                    lotImage = null;
                }
            } else {
                lotImage = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.titleText;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(9, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // drawResultFeature is read here only when its own bit, the view-model bit or the full
            // bit is set. Otherwise the later branches fetch it if they need it.
            long drawFlags = dirtyFlags & 0x1c00L;
            if (drawFlags != 0L) {
                if (viewModel != null) {
                    drawFeatureData = viewModel.drawResultFeature;
                } else {
                    drawFeatureData = null;
                }
                updateLiveDataRegistration(10, drawFeatureData);
                if (drawFeatureData != null) {
                    feature = (Feature) drawFeatureData.getValue();
                }
                if (feature != null) {
                    drawFeatureDisabled = feature.getDisabled();
                } else {
                    drawFeatureDisabled = false;
                }
                if (ViewDataBinding.safeUnbox(drawFeatureDisabled)) {
                    drawDisabled = 1;
                } else {
                    drawDisabled = 0;
                }
                if (drawFlags != 0L) {
                    if (drawDisabled != 0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // From here on, feature holds the app value for appMaintenanceBinding and
                // drawFeature holds the draw value.
                drawFeature = feature;
                feature = appFeature;
                drawMaintenanceVisibility = drawDisabled != 0 ? View.VISIBLE : View.GONE;
            } else {
                // With no draw bit set, the draw values start as enabled and null, and the later
                // branches fill them in when their local bits ask for it.
                drawFeatureData = null;
                drawFeatureDisabled = false;
                drawFeature = null;
                feature = appFeature;
                drawDisabled = 0;
                drawMaintenanceVisibility = 0;
            }
        } else {
            // Reached only when bit 3 alone is set. Every value keeps a neutral default, and every
            // view guard below stays false.
            title = null;
            loadState = null;
            date = null;
            error = null;
            lotImage = null;
            subtitle = null;
            total = null;
            drawFeature = null;
            appFeatureData = null;
            drawFeatureData = null;
            drawMaintenanceVisibility = 0;
            appMaintenanceVisibility = 0;
            closeVisibility = 0;
            buttonVisible = false;
            appDisabled = 0;
            drawDisabled = 0;
            drawFeatureDisabled = false;
            appFeatureDisabled = false;
        }
        boolean appAvailable;
        // Runs only when the scan button is visible. appAvailable is true when appFeature is null
        // or enabled.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                appFeatureData = viewModel.appFeature;
            }
            updateLiveDataRegistration(7, appFeatureData);
            if (appFeatureData != null) {
                feature = (Feature) appFeatureData.getValue();
            }
            appAvailable = !ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : appFeatureDisabled);
        } else {
            appAvailable = false;
        }
        // Covers a change to appFeature while drawResultFeature is unchanged. For example, with
        // only bit 7 set and the draw feature disabled, drawDisabled is still 0 from above; this
        // read sets it to 1, so content is hidden.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                drawFeatureData = viewModel.drawResultFeature;
            }
            updateLiveDataRegistration(10, drawFeatureData);
            if (drawFeatureData != null) {
                drawFeature = (Feature) drawFeatureData.getValue();
            }
            if (drawFeature != null) {
                drawFeatureDisabled = drawFeature.getDisabled();
            }
            if (ViewDataBinding.safeUnbox(drawFeatureDisabled)) {
                drawDisabled = 1;
            } else {
                drawDisabled = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                dirtyFlags |= drawDisabled != 0 ? 0x10000L : 0x8000L;
            }
        }
        // appAvailable also requires the button flag. A true result sets 0x40000, which asks for
        // the draw feature next.
        long availableFlags = dirtyFlags & 0x1c81L;
        if (availableFlags != 0L) {
            if (!buttonVisible) {
                appAvailable = false;
            }
            if (availableFlags != 0L) {
                if (appAvailable) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            appAvailable = false;
        }
        // Content is hidden when either feature is disabled. A disabled app feature forces
        // drawDisabled to 1 here, even if the draw feature was never read.
        long contentFlags = dirtyFlags & 0x1c80L;
        int contentVisibility;
        if (contentFlags != 0L) {
            if (appDisabled != 0) {
                drawDisabled = 1;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= drawDisabled != 0 ? 0x4000000L : 0x2000000L;
            }
            if (drawDisabled != 0) {
                contentVisibility = View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            contentVisibility = 0;
        }
        boolean drawAvailable;
        // The draw feature is read only when the button and the app feature already allow the
        // button to show.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (viewModel != null) {
                drawFeatureData = viewModel.drawResultFeature;
            }
            updateLiveDataRegistration(10, drawFeatureData);
            if (drawFeatureData != null) {
                drawFeature = (Feature) drawFeatureData.getValue();
            }
            drawAvailable = !ViewDataBinding.safeUnbox(drawFeature != null ? drawFeature.getDisabled() : drawFeatureDisabled);
        } else {
            drawAvailable = false;
        }
        // The action button shows only if scanButtonEnabled is true and neither feature is
        // disabled. For example, true with the app enabled and the draw feature disabled gives
        // GONE.
        long actionButtonFlags = dirtyFlags & 0x1c81L;
        int actionButtonVisibility;
        if (actionButtonFlags != 0L) {
            if (!appAvailable) {
                drawAvailable = false;
            }
            if (actionButtonFlags != 0L) {
                dirtyFlags |= drawAvailable ? 0x400000L : 0x200000L;
            }
            actionButtonVisibility = drawAvailable ? View.VISIBLE : View.GONE;
        } else {
            actionButtonVisibility = 0;
        }
        // From here on, each view write is guarded by the mask of the values it uses, so a view
        // whose inputs did not change is not rewritten.
        if ((dirtyFlags & 0x1880L) != 0L) {
            this.appMaintenanceView.setVisibility(appMaintenanceVisibility);
            this.btnCloseResult.setVisibility(closeVisibility);
            this.appMaintenanceBinding.setFeature(feature);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // lotImage is null when there is no view model or headerImageResId holds no value.
            ViewExtensionsKt.setImageResourceOrClear(this.lotImageView, lotImage);
        }
        if ((dirtyFlags & 0x1c81L) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The visibility and the text of totalView both follow titleSpannable.
            ViewExtensionsKt.setVisibleIfNotBlank(this.totalView, total);
            TextViewBindingAdapter.setText(this.totalView, total);
        }
        // Only a full rebind writes these fixed subtitles, underlines and the retry action,
        // because none of them depends on an observed value.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextView secondSubtitle = this.secondSubtitleView;
            TextViewBindingAdapter.setText(secondSubtitle,
                    secondSubtitle.getResources().getString(R.string.DrawResults_Subtitle_COPY));
            ViewExtensionsKt.setUnderline(this.underlinedView);
            this.errorBinding.setState(new app.error.ErrorAction(() -> { _internalCallbackOnClick(); return kotlin.Unit.INSTANCE; }));
            TextView firstSubtitle = this.firstSubtitleView;
            TextViewBindingAdapter.setText(firstSubtitle,
                    firstSubtitle.getResources().getString(R.string.DrawResults_Subtitle_COPY));
            ViewExtensionsKt.setUnderline(this.dateView);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            this.drawMaintenanceView.setVisibility(drawMaintenanceVisibility);
            // drawFeature can be null here, for example when no view model is bound.
            this.drawMaintenanceBinding.setFeature(drawFeature);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            ViewExtensionsKt.setViewState(this.stateAnimator, loadState);
        }
        if ((dirtyFlags & 0x1c80L) != 0L) {
            // Both containers share one visibility, so with either feature disabled neither the
            // error view nor the scrolling content is shown.
            this.errorContainer.setVisibility(contentVisibility);
            this.scrollView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            this.errorBinding.setError(error);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.dateView, date);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The four included bindings are flushed on every pass, whatever bits were set.
        this.overviewBalls.executePendingBindings();
        this.drawMaintenanceBinding.executePendingBindings();
        this.appMaintenanceBinding.executePendingBindings();
        this.errorBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checked under the same lock executeBindings uses. The result is true if this mask or any
        // included binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (overviewBalls.hasPendingBindings()) {
            return true;
        }
        if (drawMaintenanceBinding.hasPendingBindings()) {
            return true;
        }
        if (appMaintenanceBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 12 is enough, because every guard mask in executeBindings includes
            // 0x1000. The includes are invalidated too, so the whole tree is redrawn.
            mDirtyFlags = 0x1000L;
        }
        overviewBalls.invalidateAll();
        drawMaintenanceBinding.invalidateAll();
        appMaintenanceBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                // The cast fails with ClassCastException if any object other than a
                // MutableLiveData is passed for this id.
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelDate(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelTotal(fieldId);
            }
            case 3: {
                IncludeDrawResultOverviewBallsBinding binding = (IncludeDrawResultOverviewBallsBinding) object;
                return onChangeOverviewBalls(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLoadState(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelSubtitle(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelError(fieldId);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelAppFeature(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLotImage(fieldId);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 10: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelDrawFeature(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner, so its LiveData observation follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.overviewBalls.setLifecycleOwner(lifecycleOwner);
        this.drawMaintenanceBinding.setLifecycleOwner(lifecycleOwner);
        this.appMaintenanceBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean bindViewModel(TrackingViewModel viewModel) {
        // A TrackingViewModel of any other type fails this cast with ClassCastException. A
        // successful call always returns true.
        setViewModel((DrawResultViewModel) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(DrawResultViewModel viewModel) {
        // Bit 11 is part of every read mask, so the next pass rereads and registers every LiveData
        // of the new model, replacing the old ones under the same ids.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    public final boolean onChangeOverviewBalls(int fieldId) {
        // Sets bit 3, which no read mask in executeBindings includes, so it only causes a pass
        // that flushes the included bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick() {
        // Does nothing when no view model is bound; otherwise it calls refresh.
        DrawResultViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    public final boolean onChangeViewModelAppFeature(int fieldId) {
        // Bit 7 is picked up by the masks 0x1c81, 0x1c80 and 0x1880, so an appFeature change
        // touches the button, the content and the app maintenance view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTotal(int fieldId) {
        // Bit 2 rewrites the text and visibility of totalView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDrawFeature(int fieldId) {
        // Bit 10 reaches the draw maintenance view, the content visibility and the action button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelError(int fieldId) {
        // Bit 6 hands the new error to the included error binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLotImage(int fieldId) {
        // Bit 8 reloads the header image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(int fieldId) {
        // Bit 5 rewrites subtitleView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        // Bit 9 rewrites titleView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoadState(int fieldId) {
        // Bit 4 moves stateAnimator to the new load state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDate(int fieldId) {
        // Bit 1 rewrites dateView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
