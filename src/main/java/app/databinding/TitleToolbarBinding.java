/*
 * Abstract binding exposing a toolbar, a ConstraintLayout and a text view, with title, icon and
 * subtitle values kept in plain fields and declared through abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleToolbarBinding extends ViewDataBinding {
  /**
   * The three value fields are non-final and unassigned here, so each stays null until something
   * writes it.
   */
  public String mTitle;

  public Drawable mIcon;

  public String mSubtitle;

  public final Toolbar toolbar;

  public final ConstraintLayout layout;

  public final TextView textView;

  public TitleToolbarBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, ConstraintLayout layout, TextView textView) {
    super(0, _root, _bindingComponent);
    this.toolbar = toolbar;
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setTitle(String title);

  public abstract void setIcon(Drawable icon);

  public abstract void setSubtitle(String subtitle);
}
