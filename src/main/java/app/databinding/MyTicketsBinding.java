/*
 * Binds the tickets screen to a MyTicketsViewModel and a ProductOrdersViewModel, turning their
 * LiveData values into visibility, text and error state on its views and six included child
 * bindings. Setters and LiveData callbacks (P and the on*Changed methods) only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, reads only the values whose bits are set and writes only the affected views. invalidateAll
 * sets the full-refresh bit 0x20000, which the masks in executeBindings include, so the
 * constructor's call forces one complete first pass. Child bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.bindingutil.DelayedVisibilityRunnable;
import app.bindingutil.ViewExtensionsKt;
import app.config.SimpleFeatureFlag;
import bindings.TextBindingAdapter;
import callback.OnClickListenerHolder;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.product.ProductOrdersViewModel;
import nl.jalsatra.android.tickets.MyTicketsViewModel;
import resources.DrawableLoader;

/**
 * mClickListener is built with this object as its callback, and the error view's action at the end
 * of executeBindings calls onClick directly.
 */
public final class MyTicketsBinding extends TicketsOrdersBinding implements OnClickListenerHolder.ClickCallback {
/**
 * The size 20 must match the count passed to mapBindings in the public constructor, because both
 * describe the same slot array.
 */
public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
/**
 * Gives views that have no binding tag their slot by view id; the private constructor casts slots
 * 17, 18 and 19 to the swipe layout, the scroll view and the list.
 */
public static final SparseIntArray VIEW_ID_MAP;
/**
 * Pending-change bitmask. Bits 0x1 to 0x2000 come from P, 0x4000 from the product orders setter,
 * 0x10000 from the tickets setter and 0x20000 from invalidateAll. Higher bits are only set on the
 * local copy inside executeBindings to steer later steps. The -1 start value is replaced by
 * invalidateAll in the constructor.
 */
public long mDirtyFlags = -1L;
public final FeatureButtonBinding loginTicketBinding;
public final ErrorBinding drawLoadErrorBinding;
public final ErrorBinding errorViewBinding;
public final OnClickListenerHolder mClickListener;
static {
INCLUDES.a(1, new int[]{11}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_toolbar}, new String[]{"include_toolbar"});
INCLUDES.a(2, new int[]{12}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_login_ticket}, new String[]{"include_login_ticket"});
INCLUDES.a(4, new int[]{13}, new int[]{nl.jalsatra.miljoenenspel.R.layout.view_error}, new String[]{"view_error"});
INCLUDES.a(6, new int[]{14}, new int[]{nl.jalsatra.miljoenenspel.R.layout.include_draw_load_error}, new String[]{"include_draw_load_error"});
INCLUDES.a(7, new int[]{15}, new int[]{nl.jalsatra.miljoenenspel.R.layout.view_error}, new String[]{"view_error"});
INCLUDES.a(10, new int[]{16}, new int[]{nl.jalsatra.miljoenenspel.R.layout.view_maintenance}, new String[]{"view_maintenance"});
VIEW_ID_MAP = new SparseIntArray();
VIEW_ID_MAP.put(nl.jalsatra.miljoenenspel.R.id.swipe_to_refresh, 17);
VIEW_ID_MAP.put(nl.jalsatra.miljoenenspel.R.id.nested_scroll, 18);
VIEW_ID_MAP.put(nl.jalsatra.miljoenenspel.R.id.items, 19);
}
public MyTicketsBinding(DataBindingComponent bindingComponent, View root) {
// The private constructor reads the mapped array by fixed index, so these indexes and the layout
// must agree or the casts fail.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_ID_MAP));
}
private MyTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
, (android.widget.LinearLayout) bindings[6]
, (nl.jalsatra.android.core.widget.ErrorView) bindings[7]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (MyTicketsBinding2) bindings[14]
, (ButtonProgressBinding) bindings[12]
, (androidx.recyclerview.widget.RecyclerView) bindings[19]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
, (nl.jalsatra.android.core.widget.MaintenanceView) bindings[10]
, (androidx.core.widget.NestedScrollView) bindings[18]
, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
, (ToolbarBinding6) bindings[11]
, (android.widget.TextView) bindings[3]
);
// mapBindings has already found these views by their tags, so the tags are cleared here.
this.fabPrimary.setTag(null);
this.fabSecondary.setTag(null);
this.layoutTop.setTag(null);
this.linearContent.setTag(null);
this.errorView.setTag(null);
this.layoutBottom.setTag(null);
{
ViewDataBinding includedHeaderBinding = this.includedHeader;
if (includedHeaderBinding != null) {
// Records this binding as the child's container. The same is done for every included binding
// below, each guarded against an empty slot.
includedHeaderBinding.mContainingBinding = this;
}
}
{
ViewDataBinding includedFooterBinding = this.includedFooter;
if (includedFooterBinding != null) {
includedFooterBinding.mContainingBinding = this;
}
}
this.layoutEmpty.setTag(null);
this.maintenanceView.setTag(null);
((ConstraintLayout) bindings[1]).setTag(null);
{
// These three child bindings are fields of this class rather than of the superclass, so they are
// assigned here from slots 16, 13 and 15.
this.loginTicketBinding = (FeatureButtonBinding) bindings[16];
if (this.loginTicketBinding != null) {
this.loginTicketBinding.mContainingBinding = this;
}
}
((ConstraintLayout) bindings[4]).setTag(null);
{
this.drawLoadErrorBinding = (ErrorBinding) bindings[13];
if (this.drawLoadErrorBinding != null) {
this.drawLoadErrorBinding.mContainingBinding = this;
}
}
{
this.errorViewBinding = (ErrorBinding) bindings[15];
if (this.errorViewBinding != null) {
this.errorViewBinding.mContainingBinding = this;
}
}
{
ViewDataBinding bindingContainerIn = this.includedError;
if (bindingContainerIn != null) {
bindingContainerIn.mContainingBinding = this;
}
}
this.messageText.setTag(null);
// Stores this binding on the root view so it can be found again from the view.
root.setTag(nl.jalsatra.miljoenenspel.R.id.dataBinding, this);
mClickListener = new OnClickListenerHolder(this, 1);
// Sets the full-refresh bit so the first executeBindings pass writes every view.
invalidateAll();
}
@Override
public final void executeBindings() {
long dirtyFlags;
synchronized(this) {
// Taking and clearing the flags in one locked step means that changes arriving while the pass runs
// set fresh bits for the next pass instead of being lost.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0L;
}
// Both view models are copied to locals so that a setter running during the pass cannot switch
// models halfway through.
ProductOrdersViewModel productOrdersViewModel = this.productOrdersViewModel;
MyTicketsViewModel myTicketsViewModel = this.myTicketsViewModel;
// 0x24100 is full refresh 0x20000, product view model 0x4000 and the slot 8 bit 0x100, so only
// these changes re-read isSubmitting.
long submittingFlags = dirtyFlags & 0x24100L;
int submittingVisibility;
if (submittingFlags != 0L) {
LiveData isSubmitting;
if (productOrdersViewModel != null) {
isSubmitting = productOrdersViewModel.isSubmitting;
} else {
isSubmitting = null;
}
// Registers isSubmitting in slot 8, so later changes reach P case 8, which sets 0x100, a bit in
// this mask.
updateLiveDataRegistration(8, isSubmitting);
// safeUnbox turns a missing model, LiveData or value into false. For example, a null
// productOrdersViewModel gives submitting false and visibility 8 (GONE) for layoutTop.
boolean submitting = ViewDataBinding.safeUnbox(isSubmitting != null ? (Boolean) isSubmitting.getValue() : null);
if (submittingFlags != 0L) {
// The branch bit is added to the local copy only; mDirtyFlags is not touched.
dirtyFlags |= submitting ? 2147483648L : 1073741824L;
}
if (!submitting) {
submittingVisibility = 8;
} else {
submittingVisibility = 0;
}
} else {
submittingVisibility = 0;
}
String anonymousMessage;
int emptyVisibility;
nl.jalsatra.android.core.error.Error error;
String linksDisclaimer;
String gameDisclaimer;
boolean myTicketsDisabled;
int overviewVisibility;
int errorVisibility;
int drawLoadErrorVisibility;
int maintenanceVisibility;
nl.jalsatra.android.core.error.Error loginError;
Feature myTicketsFeature;
// 0x31af7 is the union of every bit that feeds a MyTicketsViewModel value. When none is set, the
// else branch clears all locals, and each view write below that depends on them is skipped because
// its mask bits are clear as well.
if ((0x31af7L & dirtyFlags) != 0L) {
if ((dirtyFlags & 0x30001L) != 0L) {
LiveData messageData;
if (myTicketsViewModel != null) {
messageData = myTicketsViewModel.anonymousMessage;
} else {
messageData = null;
}
// Slot 0 is handled inline in P and sets bit 0x1, which sits in the 0x30001 mask that drives the
// footer title.
updateLiveDataRegistration(0, messageData);
if (messageData != null) {
anonymousMessage = (String) messageData.getValue();
} else {
anonymousMessage = null;
}
} else {
anonymousMessage = null;
}
long purchaseFlags = dirtyFlags & 0x30002L;
if (purchaseFlags != 0L) {
LiveData purchaseData;
if (myTicketsViewModel != null) {
purchaseData = myTicketsViewModel.isPurchaseAllowed;
} else {
purchaseData = null;
}
// Slot 1 reaches onTicketScanChanged through P and sets bit 0x2, so a change in isPurchaseAllowed
// updates layoutEmpty, which shows only when the value is true.
updateLiveDataRegistration(1, purchaseData);
boolean purchaseAllowed = ViewDataBinding.safeUnbox(purchaseData != null ? (Boolean) purchaseData.getValue() : null);
if (purchaseFlags != 0L) {
dirtyFlags |= purchaseAllowed ? 8589934592L : 4294967296L;
}
if (!purchaseAllowed) {
emptyVisibility = 8;
} else {
emptyVisibility = 0;
}
} else {
emptyVisibility = 0;
}
if ((dirtyFlags & 0x30010L) != 0L) {
LiveData loginErrorData;
if (myTicketsViewModel != null) {
loginErrorData = myTicketsViewModel.error;
} else {
loginErrorData = null;
}
// Slot 4 holds the view model's error LiveData; P routes it to onLoginErrorsChanged (bit 0x10),
// and the value goes to drawLoadErrorBinding at the end of the pass.
updateLiveDataRegistration(4, loginErrorData);
if (loginErrorData != null) {
loginError = (nl.jalsatra.android.core.error.Error) loginErrorData.getValue();
} else {
loginError = null;
}
} else {
loginError = null;
}
long errorFlags = dirtyFlags & 0x30080L;
if (errorFlags != 0L) {
LiveData errorData;
if (myTicketsViewModel != null) {
errorData = myTicketsViewModel.error;
} else {
errorData = null;
}
// The same error LiveData is also registered in slot 7; P routes it to onDrawChanged (bit 0x80),
// which drives errorView and errorViewBinding.
updateLiveDataRegistration(7, errorData);
if (errorData != null) {
error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
} else {
error = null;
}
int hasError;
// A non-null error makes errorView visible (0); a null error hides it (8).
if (error != null) {
hasError = 1;
} else {
hasError = 0;
}
if (errorFlags != 0L) {
dirtyFlags |= hasError != 0 ? 8388608L : 4194304L;
}
if (hasError == 0) {
errorVisibility = 8;
} else {
errorVisibility = 0;
}
} else {
error = null;
errorVisibility = 0;
}
// The disclaimers are plain fields, not LiveData, so they are re-read only when the view model
// changes or on a full refresh; with no model both stay null.
if ((dirtyFlags & 0x30000L) != 0L && myTicketsViewModel != null) {
linksDisclaimer = myTicketsViewModel.linksDisclaimer;
gameDisclaimer = myTicketsViewModel.gameDisclaimer;
} else {
linksDisclaimer = null;
gameDisclaimer = null;
}
long overviewFlags = dirtyFlags & 0x30200L;
if (overviewFlags != 0L) {
LiveData overviewData;
if (myTicketsViewModel != null) {
overviewData = myTicketsViewModel.hasOverviewWithTicket;
} else {
overviewData = null;
}
// Slot 9 reaches onOverviewChanged through P and sets 0x200; the result is applied to messageText
// with a 200 ms delay further down.
updateLiveDataRegistration(9, overviewData);
boolean hasOverview = ViewDataBinding.safeUnbox(overviewData != null ? (Boolean) overviewData.getValue() : null);
if (overviewFlags != 0L) {
dirtyFlags |= hasOverview ? 34359738368L : 17179869184L;
}
if (!hasOverview) {
overviewVisibility = 8;
} else {
overviewVisibility = 0;
}
} else {
overviewVisibility = 0;
}
long drawLoadErrorFlags = dirtyFlags & 0x30800L;
if (drawLoadErrorFlags != 0L) {
LiveData drawLoadErrorData;
if (myTicketsViewModel != null) {
drawLoadErrorData = myTicketsViewModel.drawLoadErrorMessage;
} else {
drawLoadErrorData = null;
}
// Slot 11 reaches onLoadingChanged and sets 0x800. Any non-null message makes linearContent
// visible, and a null one hides it.
updateLiveDataRegistration(11, drawLoadErrorData);
int hasDrawLoadError;
if ((drawLoadErrorData != null ? (String) drawLoadErrorData.getValue() : null) != null) {
hasDrawLoadError = 1;
} else {
hasDrawLoadError = 0;
}
if (drawLoadErrorFlags != 0L) {
dirtyFlags |= hasDrawLoadError != 0 ? 33554432L : 16777216L;
}
if (hasDrawLoadError == 0) {
drawLoadErrorVisibility = 8;
} else {
drawLoadErrorVisibility = 0;
}
} else {
drawLoadErrorVisibility = 0;
}
// 0x31064 is the union of the three masks that use the feature: secondary button 0x31040, primary
// button 0x31024 and maintenance 0x31000.
if ((0x31064L & dirtyFlags) != 0L) {
LiveData featureData;
if (myTicketsViewModel != null) {
featureData = myTicketsViewModel.myTicketsFeature;
} else {
featureData = null;
}
// Slot 12 reaches onMaintenanceChanged and sets 0x1000, which sits in all three masks, so a
// feature change re-runs each dependent chain.
updateLiveDataRegistration(12, featureData);
if (featureData != null) {
myTicketsFeature = (Feature) featureData.getValue();
} else {
myTicketsFeature = null;
}
// A missing feature counts as enabled, so myTicketsDisabled is false.
myTicketsDisabled = ViewDataBinding.safeUnbox(myTicketsFeature != null ? myTicketsFeature.getDisabled() : false);
if ((dirtyFlags & 0x31040L) != 0L) {
if (myTicketsDisabled) {
// 0x80000 asks for the ticket scan feature to be read; this happens only when my tickets is
// disabled.
dirtyFlags |= 0x80000L;
} else {
dirtyFlags |= 0x40000L;
}
}
if ((dirtyFlags & 0x31024L) != 0L) {
if (myTicketsDisabled) {
// 0x10000000 asks for the historical draws feature to be read; this happens only when my tickets
// is enabled.
dirtyFlags |= 0x20000000L;
} else {
dirtyFlags |= 0x10000000L;
}
}
if ((dirtyFlags & 0x31000L) != 0L) {
dirtyFlags |= myTicketsDisabled ? 549755813888L : 274877906944L;
}
if ((dirtyFlags & 0x31000L) != 0L) {
// The maintenance view shows (0) exactly when the feature is disabled and is hidden (8) otherwise.
maintenanceVisibility = myTicketsDisabled ? 0 : 8;
} else {
maintenanceVisibility = 0;
}
} else {
myTicketsFeature = null;
myTicketsDisabled = false;
maintenanceVisibility = 0;
}
} else {
errorVisibility = 0;
maintenanceVisibility = 0;
error = null;
drawLoadErrorVisibility = 0;
anonymousMessage = null;
loginError = null;
linksDisclaimer = null;
emptyVisibility = 0;
gameDisclaimer = null;
myTicketsFeature = null;
myTicketsDisabled = false;
overviewVisibility = 0;
}
boolean historicalDrawsDisabled;
// Slot 5 reaches onHistoricalChanged and sets 0x20, a bit in the primary mask 0x31024, so a change
// re-runs the primary-button chain below.
if ((dirtyFlags & 0x10000000L) != 0L) {
LiveData historicalData;
if (myTicketsViewModel != null) {
historicalData = myTicketsViewModel.historicalDrawsFeature;
} else {
historicalData = null;
}
updateLiveDataRegistration(5, historicalData);
SimpleFeatureFlag historicalDrawsFeature;
if (historicalData != null) {
historicalDrawsFeature = (SimpleFeatureFlag) historicalData.getValue();
} else {
historicalDrawsFeature = null;
}
historicalDrawsDisabled = ViewDataBinding.safeUnbox(historicalDrawsFeature != null ? historicalDrawsFeature.getDisabled() : false);
} else {
historicalDrawsDisabled = false;
}
boolean ticketScanDisabled;
if ((dirtyFlags & 0x80000L) != 0L) {
LiveData ticketScanData;
if (myTicketsViewModel != null) {
ticketScanData = myTicketsViewModel.ticketScanFeature;
} else {
ticketScanData = null;
}
// Slot 6 reaches onErrorChanged and sets 0x40, a bit in the secondary mask 0x31040.
updateLiveDataRegistration(6, ticketScanData);
Feature ticketScanFeature;
if (ticketScanData != null) {
ticketScanFeature = (Feature) ticketScanData.getValue();
} else {
ticketScanFeature = null;
}
ticketScanDisabled = ViewDataBinding.safeUnbox(ticketScanFeature != null ? ticketScanFeature.getDisabled() : false);
} else {
ticketScanDisabled = false;
}
long secondaryFlags = dirtyFlags & 0x31040L;
int secondaryVisibility;
if (secondaryFlags != 0L) {
// fabSecondary hides only when my tickets is disabled and ticket scan is also disabled. For
// example, disabled/disabled gives 8, while enabled gives 0 whatever the scan flag says.
if (!myTicketsDisabled) {
ticketScanDisabled = false;
}
if (secondaryFlags != 0L) {
dirtyFlags |= ticketScanDisabled ? 2097152L : 1048576L;
}
if (ticketScanDisabled) {
secondaryVisibility = 8;
} else {
secondaryVisibility = 0;
}
} else {
secondaryVisibility = 0;
}
long primaryFlags = dirtyFlags & 0x31024L;
if (primaryFlags != 0L) {
// When my tickets is disabled, historical draws are treated as disabled. The 0x1000000000 bit set
// below is only set when they are enabled, and it gates the navigation read.
if (myTicketsDisabled) {
historicalDrawsDisabled = true;
}
if (primaryFlags != 0L) {
if (historicalDrawsDisabled) {
dirtyFlags |= 0x2000000000L;
} else {
dirtyFlags |= 0x1000000000L;
}
}
} else {
historicalDrawsDisabled = false;
}
int navigationEmpty;
if ((dirtyFlags & 0x1000000000L) != 0L) {
LiveData navigationData;
if (myTicketsViewModel != null) {
navigationData = myTicketsViewModel.drawNavigationData;
} else {
navigationData = null;
}
// Slot 2 reaches onStateChanged and sets 0x4, a bit in the primary mask; a null list counts as
// size 0.
updateLiveDataRegistration(2, navigationData);
List navigations;
if (navigationData != null) {
navigations = (List) navigationData.getValue();
} else {
navigations = null;
}
if ((navigations != null ? navigations.size() : 0) == 0) {
navigationEmpty = 1;
} else {
navigationEmpty = 0;
}
} else {
navigationEmpty = 0;
}
long primaryVisibilityFlags = dirtyFlags & 0x31024L;
int primaryVisibility;
if (primaryVisibilityFlags != 0L) {
// fabPrimary shows only when my tickets is enabled, historical draws are enabled and the
// navigation list is non-empty. For example, enabled/enabled with 3 entries gives 0, while a null
// list gives 8.
if (historicalDrawsDisabled) {
navigationEmpty = 1;
}
if (primaryVisibilityFlags != 0L) {
dirtyFlags |= navigationEmpty != 0 ? 134217728L : 67108864L;
}
primaryVisibility = navigationEmpty != 0 ? 8 : 0;
} else {
primaryVisibility = 0;
}
if ((dirtyFlags & 0x31024L) != 0L) {
this.fabPrimary.setVisibility(primaryVisibility);
}
if ((dirtyFlags & 0x31040L) != 0L) {
this.fabSecondary.setVisibility(secondaryVisibility);
}
if ((0x24100L & dirtyFlags) != 0L) {
this.layoutTop.setVisibility(submittingVisibility);
}
if ((0x30800L & dirtyFlags) != 0L) {
ViewExtensionsKt.setVisibilityDelayed(this.linearContent, drawLoadErrorVisibility, 0);
}
if ((dirtyFlags & 0x30080L) != 0L) {
// The error goes both to the view helper and to the errorViewBinding child, so the two stay in
// step.
ViewExtensionsKt.showError(this.errorView, error, true);
ViewExtensionsKt.setVisibilityDelayed(this.errorView, errorVisibility, 0);
this.errorViewBinding.setError(error);
}
if ((dirtyFlags & 0x30000L) != 0L) {
// The header child receives the whole view model on every model change or full refresh, and reads
// its own values from it.
this.includedHeader.setViewModel(myTicketsViewModel);
TextBindingAdapter.setText(this.messageText, gameDisclaimer);
ViewExtensionsKt.setOnClickUrl(this.messageText, linksDisclaimer);
}
if ((dirtyFlags & 0x30001L) != 0L) {
this.includedFooter.setTitle(anonymousMessage);
}
if ((dirtyFlags & 0x30002L) != 0L) {
this.layoutEmpty.setVisibility(emptyVisibility);
}
if ((dirtyFlags & 0x31000L) != 0L) {
ViewExtensionsKt.setVisibilityDelayed(this.maintenanceView, maintenanceVisibility, 0);
// The login ticket child receives the same feature value that drives the maintenance view.
this.loginTicketBinding.setFeature(myTicketsFeature);
}
if ((dirtyFlags & 0x30010L) != 0L) {
this.drawLoadErrorBinding.setError(loginError);
}
// Only invalidateAll sets 0x20000, so these fixed resources and the retry action are set once per
// full refresh. The action's lambda calls onClick, which asks the view model to refresh.
if ((0x20000L & dirtyFlags) != 0L) {
this.errorViewBinding.setState(new app.error.ErrorAction(() -> { onClick(); return kotlin.Unit.INSTANCE; }));
this.includedError.setIcon(DrawableLoader.load(this.mRoot.getContext(), nl.jalsatra.miljoenenspel.R.drawable.ic_chevron_left_transparent_24dp));
this.includedError.setTitle(this.mRoot.getResources().getString(nl.jalsatra.miljoenenspel.R.string.title_my_tickets));
this.includedError.setSubtitle(this.mRoot.getResources().getString(nl.jalsatra.miljoenenspel.R.string.content_description_close_hidden));
}
if ((dirtyFlags & 0x30200L) != 0L) {
// The runnable sits on the view tag for 200 ms. A second overview change within that window
// replaces the pending runnable, so the latest value is the one applied.
TextView disclaimerView = this.messageText;
// cancel a visibility change still pending on the view before scheduling the new one
Object tag = disclaimerView.getTag(nl.jalsatra.miljoenenspel.R.id.delayed_visibility_runnable);
if (tag instanceof Runnable) {
disclaimerView.removeCallbacks((Runnable) tag);
}
// The new runnable is stored on the view tag before it is posted, so the next change can find it
// and cancel it.
DelayedVisibilityRunnable runnable = new DelayedVisibilityRunnable(disclaimerView, overviewVisibility);
disclaimerView.setTag(nl.jalsatra.miljoenenspel.R.id.delayed_visibility_runnable, runnable);
disclaimerView.postDelayed(runnable, 200);
}
// The children run after this pass has set their inputs, so those values are applied now rather
// than in a later frame.
includedError.executePendingBindings();
includedFooter.executePendingBindings();
drawLoadErrorBinding.executePendingBindings();
includedHeader.executePendingBindings();
errorViewBinding.executePendingBindings();
loginTicketBinding.executePendingBindings();
}
@Override
public final boolean hasPendingBindings() {
// Checks its own bits first, then each child; any pending child makes the whole binding pending.
synchronized(this) {
if (mDirtyFlags != 0L) {
return true;
}
}
if (includedError.hasPendingBindings()) {
return true;
}
if (includedFooter.hasPendingBindings()) {
return true;
}
if (drawLoadErrorBinding.hasPendingBindings()) {
return true;
}
if (includedHeader.hasPendingBindings()) {
return true;
}
if (errorViewBinding.hasPendingBindings()) {
return true;
}
if (loginTicketBinding.hasPendingBindings()) {
return true;
}
return false;
}
@Override
public final void invalidateAll() {
synchronized(this) {
// Assigns rather than ORs. The flags are replaced by the full-refresh bit, which every view-model
// mask in executeBindings contains, so no update is dropped.
mDirtyFlags = 0x20000L;
}
includedError.invalidateAll();
includedFooter.invalidateAll();
drawLoadErrorBinding.invalidateAll();
includedHeader.invalidateAll();
errorViewBinding.invalidateAll();
loginTicketBinding.invalidateAll();
requestRebind();
}
@Override
public final boolean P(int localFieldId, int fieldId, Object object) {
boolean changed = false;
switch (localFieldId) {
case 0 : {
LiveData data = (LiveData) object;
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 1L;
changed = true;
}
}
return changed;
}
case 1 : {
LiveData data = (LiveData) object;
return onTicketScanChanged(fieldId);
}
case 2 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onStateChanged(fieldId);
}
case 3 : {
MyTicketsBinding2 binding = (MyTicketsBinding2) object;
return onListChanged(fieldId);
}
case 4 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onLoginErrorsChanged(fieldId);
}
case 5 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onHistoricalChanged(fieldId);
}
case 6 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onErrorChanged(fieldId);
}
case 7 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onDrawChanged(fieldId);
}
case 8 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onTicketsChanged(fieldId);
}
case 9 : {
LiveData data = (LiveData) object;
return onOverviewChanged(fieldId);
}
case 10 : {
ToolbarBinding6 binding = (ToolbarBinding6) object;
return onProductChanged(fieldId);
}
case 11 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onLoadingChanged(fieldId);
}
case 12 : {
androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
return onMaintenanceChanged(fieldId);
}
case 13 : {
ButtonProgressBinding binding = (ButtonProgressBinding) object;
return onErrorChangedBinding(fieldId);
}
default :
return false;
}
}
@Override
public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
// The children get the same owner so that their own LiveData observation follows this screen's
// lifecycle.
super.setLifecycleOwner(lifecycleOwner);
includedError.setLifecycleOwner(lifecycleOwner);
includedFooter.setLifecycleOwner(lifecycleOwner);
drawLoadErrorBinding.setLifecycleOwner(lifecycleOwner);
includedHeader.setLifecycleOwner(lifecycleOwner);
errorViewBinding.setLifecycleOwner(lifecycleOwner);
loginTicketBinding.setLifecycleOwner(lifecycleOwner);
}
@Override
public final boolean setTrackingViewModel(TrackingViewModel trackingViewModel) {
// The argument must be a MyTicketsViewModel or null, otherwise the cast throws. The method always
// returns true.
setMyTicketsViewModel((MyTicketsViewModel) trackingViewModel);
return true;
}
@Override
public final void setUnboundVariable() {
}
@Override
public final void setProductOrdersViewModel(ProductOrdersViewModel productOrdersViewModel) {
this.productOrdersViewModel = productOrdersViewModel;
synchronized(this) {
// 0x4000 appears only in the 0x24100 mask, so changing this model re-reads just isSubmitting and
// layoutTop.
mDirtyFlags |= 0x4000L;
}
notifyPropertyChanged(46);
requestRebind();
}
@Override
public final void onClick() {
MyTicketsViewModel myTicketsViewModel = this.myTicketsViewModel;
if (myTicketsViewModel != null) {
// With no view model attached the click does nothing.
myTicketsViewModel.onRefresh(false);
}
}
@Override
public final void setMyTicketsViewModel(MyTicketsViewModel myTicketsViewModel) {
this.myTicketsViewModel = myTicketsViewModel;
synchronized(this) {
// 0x10000 is in every MyTicketsViewModel mask, so a new model re-reads all of its values and
// re-registers each LiveData slot.
mDirtyFlags |= 0x10000L;
}
notifyPropertyChanged(69);
requestRebind();
}
/**
 * Slot 3 sets 0x8. A true result tells the data binding framework that a rebind is needed, and
 * false leaves the state unchanged.
 */
public final boolean onListChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x8L;
return true;
}
}
return false;
}
/**
 * Reached from slot 13 and sets 0x2000.
 */
public final boolean onErrorChangedBinding(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x2000L;
return true;
}
}
return false;
}
/**
 * Reached from slot 8 (isSubmitting). Bit 0x100 re-runs the layoutTop update.
 */
public final boolean onTicketsChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x100L;
return true;
}
}
return false;
}
/**
 * Reached from slot 10 and sets 0x400.
 */
public final boolean onProductChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x400L;
return true;
}
}
return false;
}
/**
 * Reached from slot 4 (the error LiveData). Bit 0x10 re-runs drawLoadErrorBinding.setError.
 */
public final boolean onLoginErrorsChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x10L;
return true;
}
}
return false;
}
/**
 * Reached from slot 11 (drawLoadErrorMessage). Bit 0x800 re-runs the linearContent visibility.
 */
public final boolean onLoadingChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x800L;
return true;
}
}
return false;
}
/**
 * Reached from slot 7 (the error LiveData). Bit 0x80 re-runs errorView and errorViewBinding.
 */
public final boolean onDrawChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x80L;
return true;
}
}
return false;
}
/**
 * Reached from slot 12 (myTicketsFeature). Bit 0x1000 re-runs the maintenance, primary and
 * secondary chains.
 */
public final boolean onMaintenanceChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x1000L;
return true;
}
}
return false;
}
/**
 * Reached from slot 2 (drawNavigationData). Bit 0x4 is in the primary mask 0x31024.
 */
public final boolean onStateChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x4L;
return true;
}
}
return false;
}
/**
 * Reached from slot 9 (hasOverviewWithTicket). Bit 0x200 schedules the delayed messageText
 * visibility.
 */
public final boolean onOverviewChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x200L;
return true;
}
}
return false;
}
/**
 * Reached from slot 5 (historicalDrawsFeature). Bit 0x20 is in the primary mask 0x31024.
 */
public final boolean onHistoricalChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x20L;
return true;
}
}
return false;
}
/**
 * Reached from slot 1 (isPurchaseAllowed). Bit 0x2 re-runs the layoutEmpty visibility.
 */
public final boolean onTicketScanChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x2L;
return true;
}
}
return false;
}
/**
 * Reached from slot 6 (ticketScanFeature). Bit 0x40 is in the secondary mask 0x31040.
 */
public final boolean onErrorChanged(int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x40L;
return true;
}
}
return false;
}
}
