/*
 * Abstract binding holding an overlay view and a RelativeLayout container, plus a
 * VerifyAgeViewModel slot that is null by default and is filled by the subclass's
 * setVerifyAgeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding extends ViewDataBinding {

  public final View overlay;

  public final RelativeLayout container;

  public VerifyAgeViewModel verifyAgeViewModel;

  public VerifyAgeBinding(Object _bindingComponent, View _root,
      View overlay, RelativeLayout container) {
    super(1, _root, _bindingComponent);
    this.overlay = overlay;
    this.container = container;
  }

  public abstract void setVerifyAgeViewModel(VerifyAgeViewModel verifyAgeViewModel);
}
