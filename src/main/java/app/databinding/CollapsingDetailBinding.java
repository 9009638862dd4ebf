/*
 * Holds typed references to the header, content, footer, title and subtitle views of a collapsing
 * detail layout for generated subclasses to bind. Both constructors pass 0 to the superclass, so
 * this binding declares no observable local fields, and they fill the same five fields from
 * different widget types.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.CollapsingLinearLayout;

public abstract class CollapsingDetailBinding extends ViewDataBinding {
   public final View contentView;
   public final View footerView;
   public final View headerView;

   public final TextView subtitleView;
   public final TextView titleView;

   public CollapsingDetailBinding(Object bindingComponent, View root, CollapsingLinearLayout headerView, LinearLayout contentView, AppCompatButton footerView, TextView titleView, TextView subtitleView) {
      super(0, root, bindingComponent);
      this.headerView = headerView;
      this.contentView = contentView;
      this.footerView = footerView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   /**
    * Takes the footer last and as a ConstraintLayout, where the constructor above takes an
    * AppCompatButton; both store it in the same View field.
    */
   public CollapsingDetailBinding(Object bindingComponent, View root, View headerView, View contentView, TextView titleView, TextView subtitleView, ConstraintLayout footerView) {
      super(0, root, bindingComponent);
      this.headerView = headerView;
      this.contentView = contentView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.footerView = footerView;
   }
}
