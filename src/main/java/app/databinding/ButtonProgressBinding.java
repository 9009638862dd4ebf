/*
 * Holds references to a layout's action button, frame container, message text and progress bar,
 * plus a title string. Concrete subclasses implement setTitle. inflate builds the instance through
 * DataBindingUtil, so the concrete type is whichever binding DataBindingUtil creates for that
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class ButtonProgressBinding extends ViewDataBinding {
   public static final int bindingVersion;
   public final AppCompatButton actionButton;
   public final FrameLayout container;
   public final TextView messageText;
   public final ProgressBar progressBar;
   public String title;

   static {
      bindingVersion = 0;
   }

   /**
    * Arguments arrive in the order button, progress bar, text, container, and the TextView is
    * stored as messageText, so callers must keep this order rather than the field order.
    */
   public ButtonProgressBinding(Object object, View view, AppCompatButton actionButton, ProgressBar progressBar, TextView text, FrameLayout container) {
      super(0, view, object);
      this.actionButton = actionButton;
      this.progressBar = progressBar;
      this.messageText = text;
      this.container = container;
   }

   public abstract void setTitle(String title);

   /** Inflates R.layout.include_login_ticket and binds it through the app's mapper. */
   public static ButtonProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.include_login_ticket, parent, attachToParent);
   }
}
