/*
 * Abstract binding with a DrawStateModel slot and three views, a ConstraintLayout background and
 * two ImageViews. The subclass stores the model through setDrawState, and a static factory
 * inflates the binding from the dialog_fragment_player_id layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import playerid.DrawStateModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import nl.jalsatra.miljoenenspel.R;

public abstract class ResultBallBinding extends ViewDataBinding {
  public static final int INITIAL_STATE = 0;

  public DrawStateModel drawState;

  public final ConstraintLayout backgroundView;

  public final ImageView logoView;

  public final ImageView iconView;

  /**
   * The parameter named root is stored as backgroundView, and logo and icon are stored as logoView
   * and iconView.
   */
  public ResultBallBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      ImageView logo, ImageView icon) {
    super(1, _root, _bindingComponent);
    this.backgroundView = root;
    this.logoView = logo;
    this.iconView = icon;
  }

  public abstract void setDrawState(DrawStateModel drawState);

  /** Inflates R.layout.dialog_fragment_player_id and binds it through the app's mapper. */
  public static ResultBallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to ResultBallBinding, so the layout's generated binding must
    // extend this class or the cast throws ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_player_id, parent, attachToParent);
  }
}
