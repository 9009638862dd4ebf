/*
 * Abstract binding for the barcode-reading screen: a title, an icon, an action button, a root
 * layout and an included ToolbarBinding3 held as barcodeInfo, driven by a ReadBarcodeViewModel
 * that a subclass's setViewModel assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

public abstract class ReadBarcodeBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;
  
  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  public final ToolbarBinding3 barcodeInfo;
  
  public final ImageView iconView;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView titleView;
  
  /**
   * Non-final so the subclass setter can assign it; null until then.
   */
  public ReadBarcodeViewModel viewModel;
  
  public ReadBarcodeBinding(Object paramObject, View paramView, TextView paramTextView, ImageView paramImageView, ToolbarBinding3 paramBarcodeInfoBinding, AppCompatButton paramAppCompatButton, ConstraintLayout paramConstraintLayout) {
    super(4, paramView, paramObject);
    this.titleView = paramTextView;
    this.iconView = paramImageView;
    this.barcodeInfo = paramBarcodeInfoBinding;
    this.actionButton = paramAppCompatButton;
    this.rootLayout = paramConstraintLayout;
  }
  
  public abstract void setViewModel(ReadBarcodeViewModel paramReadBarcodeViewModel);
}
