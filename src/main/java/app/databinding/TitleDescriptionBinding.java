/*
 * Binds a title string and a subtitle string to a layout with one text view and two icons. The
 * setters store a value, mark a bit and request a rebind; executeBindings then takes and clears
 * the bits under a lock and writes only what changed. The subtitle is never shown as text; it
 * becomes the click URL of both icons.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingutil.ViewExtensionsKt;
import bindings.TextBindingAdapter;
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.miljoenenspel.R;

public final class TitleDescriptionBinding extends TitleIconBinding2 {
public long mDirtyFlags = -1L;
public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root) {
// Four slots, read back by index: 0 is the root layout, 1 and 2 are the icons and 3 is the title
// text.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
}
private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, (TextView) bindings[3]
, (ImageView) bindings[1]
, (ImageView) bindings[2]
);
this.titleView.setTag(null);
this.leftIcon.setTag(null);
((ConstraintLayout) bindings[0]).setTag(null);
this.rightIcon.setTag(null);
// Stores this binding on the root view so it can be found again from the view.
root.setTag(R.id.dataBinding, this);
invalidateAll();
}
@Override
public final void executeBindings() {
long dirtyFlags;
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0L;
}
String subtitle = this.subtitle;
String title = this.title;
// Bit 0x1 is the subtitle, 0x2 the title and 0x4 a full refresh. Mask 5 covers subtitle or
// refresh, and mask 6 covers title or refresh. For example, setTitle alone gives flags 0x2: 0x2 &
// 6 is non-zero, 0x2 & 5 is zero, so only the title view is written.
long subtitleFlags = 5L & dirtyFlags;
if ((dirtyFlags & 0x6L) != 0L) {
TextBindingAdapter.setText(this.titleView, title);
}
if (subtitleFlags != 0L) {
// Both icons get the same URL, so either one opens it.
ViewExtensionsKt.setOnClickUrl(this.leftIcon, subtitle);
ViewExtensionsKt.setOnClickUrl(this.rightIcon, subtitle);
}
}
@Override
public final boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0L) {
return true;
}
return false;
}
}
@Override
public final void invalidateAll() {
synchronized(this) {
// Assigns the refresh bit, which both masks contain, so the next pass writes the title and both
// icons.
mDirtyFlags = 0x4L;
}
requestRebind();
}
@Override
public final boolean P(int localFieldId, int fieldId, Object object) {
// No observable objects are registered, so field changes never mark work.
return false;
}
@Override
public final boolean setTrackingViewModel(TrackingViewModel trackingViewModel) {
// This layout has no tracking variable, so the call is declined with false.
return false;
}
@Override
public final void setTitle(String title) {
this.title = title;
synchronized(this) {
mDirtyFlags |= 0x2L;
}
notifyPropertyChanged(27);
requestRebind();
}
@Override
public final void setSubtitle(String subtitle) {
this.subtitle = subtitle;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(67);
requestRebind();
}
}
