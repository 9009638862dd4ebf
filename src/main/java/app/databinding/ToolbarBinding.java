/*
 * Abstract binding holding a Toolbar and an action TextView, with title, subtitle and icon fields
 * for the subclass's setters; what each setter applies to the toolbar is defined by that subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  public final TextView actionText;

  /**
   * These public fields are null by default until a setter or a caller assigns them.
   */
  public String title;

  public String subtitle;

  public Drawable icon;

  public ToolbarBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, TextView actionText) {
    super(0, _root, _bindingComponent);
    this.toolbar = toolbar;
    this.actionText = actionText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIcon(Drawable icon);
}
