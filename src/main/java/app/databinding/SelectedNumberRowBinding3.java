/*
 * Draws a row of six numbered balls from a SelectedNumberRow. The root layout includes six ball
 * bindings. setNumberRow stores the row and sets bit 0x40. executeBindings reads the row's
 * enabledStates and currentNumbers and, for each position, picks a coloured or grey ball drawable
 * and a white or grey text colour. It then passes the drawable, the colour and the number to the
 * matching included binding. Invalidation, pending-binding checks and the lifecycle owner are
 * passed on to all six children, and their changes reach P and set bits 0x1 to 0x20.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;

import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.miljoenenspel.R;
import resources.DrawableLoader;

public final class SelectedNumberRowBinding3
  extends SelectedNumberRowBinding2
{
  /**
   * Seven binding slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the included
   * ball layouts listed in the static block.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  /**
   * Bits 0x1 to 0x20 stand for one included ball binding each, 0x40 for a number row being set and
   * 0x80 for a full invalidation. Bits from 0x100 upward are set during a pass to record which
   * branch each ball took.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    String[] arrayOfString = { "selected_number_ball_view_result", "selected_number_ball_view_result",
        "selected_number_ball_view_result", "selected_number_ball_view_result",
        "selected_number_ball_view_result", "selected_number_ball_view_result" };
    sIncludes.a(0, new int[] { 1, 2, 3, 4, 5, 6 },
        new int[] { R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result,
        R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result,
        R.layout.selected_number_ball_view_result, R.layout.selected_number_ball_view_result }, arrayOfString);
  }
  
  public SelectedNumberRowBinding3(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
  }
  
  private SelectedNumberRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 1 to 6 become buttonOne to buttonSix in order, and the ball in slot i shows index i-1
    // of the row's lists.
    super(bindingComponent, root, (IconLabelBinding)bindings[1], (IconLabelBinding)bindings[2], (IconLabelBinding)bindings[3], (IconLabelBinding)bindings[4], (IconLabelBinding)bindings[5], (IconLabelBinding)bindings[6]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Each included binding gets this binding as its containing binding; the null checks skip any
    // slot that holds no binding.
    ViewDataBinding binding = this.buttonOne;
    if (binding != null) {
      binding.mContainingBinding = this;
    }
    ViewDataBinding binding1 = this.buttonTwo;
    if (binding1 != null) {
      binding1.mContainingBinding = this;
    }
    ViewDataBinding binding2 = this.buttonThree;
    if (binding2 != null) {
      binding2.mContainingBinding = this;
    }
    ViewDataBinding binding3 = this.buttonFour;
    if (binding3 != null) {
      binding3.mContainingBinding = this;
    }
    ViewDataBinding binding4 = this.buttonFive;
    if (binding4 != null) {
      binding4.mContainingBinding = this;
    }
    ViewDataBinding binding5 = this.buttonSix;
    if (binding5 != null) {
      binding5.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Each onBall…Changed method sets its own bit only when fieldId is 0 and reports whether it did;
   * P decides which local field goes to which method.
   */
  public final boolean onBall2Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onBall3Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onBall5Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }
  
  public final boolean onBall6Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Called for local field 3 and sets bit 0x8.
   */
  public final boolean onBall7Changed(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    SelectedNumberRow row = this.mNumberRow;
    // bits 0x40 (number row) and 0x80 (initial bind)
    long l1 = l & 0xC0L;
    int color0 = 0;
    int color1;
    int color2;
    int color3;
    int color4;
    int color5;
    Drawable ball0;
    Drawable ball1;
    Drawable ball2;
    Drawable ball3;
    Drawable ball4;
    Drawable ball5;
    String number0;
    String number1;
    String number2;
    String number3;
    String number4;
    String number5;
    // Ball-bit changes alone (0x1 to 0x20) skip this block and the setters below; only a new row
    // or a full invalidation recomputes the views.
    if (l1 != 0L)
    {
      Boolean[] states;
      String[] numbers;
      if (row != null)
      {
        // Both lists are turned into arrays with Collection.toArray. A null row leaves both arrays
        // null, so every ball is drawn disabled and has no number.
        states = (Boolean[])((Collection)row.enabledStates).toArray(new Boolean[0]);
        numbers = (String[])((Collection)row.currentNumbers).toArray(new String[0]);
      }
      else
      {
        numbers = null;
        states = null;
      }
      Boolean state0;
      Boolean state1;
      Boolean state2;
      Boolean state3;
      Boolean state4;
      Boolean state5;
      if (states != null)
      {
        state2 = (Boolean)ViewDataBinding.H(2, states);
        state5 = (Boolean)ViewDataBinding.H(5, states);
        state1 = (Boolean)ViewDataBinding.H(1, states);
        state4 = (Boolean)ViewDataBinding.H(4, states);
        state0 = (Boolean)ViewDataBinding.H(0, states);
        state3 = (Boolean)ViewDataBinding.H(3, states);
      }
      else
      {
        state3 = null;
        state2 = null;
        state5 = null;
        state1 = null;
        state4 = null;
        state0 = null;
      }
      if (numbers != null)
      {
        number2 = (String)ViewDataBinding.H(2, numbers);
        number3 = (String)ViewDataBinding.H(3, numbers);
        number0 = (String)ViewDataBinding.H(0, numbers);
        number4 = (String)ViewDataBinding.H(4, numbers);
        number1 = (String)ViewDataBinding.H(1, numbers);
        number5 = (String)ViewDataBinding.H(5, numbers);
      }
      else
      {
        number2 = null;
        number0 = null;
        number3 = null;
        number4 = null;
        number1 = null;
        number5 = null;
      }
      // safeUnbox turns a missing or null state into false, so that ball is drawn disabled.
      // Example: states [true, false, true, true, true, true] give buttonTwo the grey ball and the
      // disabled_ball_text colour, while the other five keep their colours and white text.
      boolean enabled2 = ViewDataBinding.safeUnbox(state2);
      boolean enabled5 = ViewDataBinding.safeUnbox(state5);
      boolean enabled1 = ViewDataBinding.safeUnbox(state1);
      boolean enabled4 = ViewDataBinding.safeUnbox(state4);
      boolean enabled0 = ViewDataBinding.safeUnbox(state0);
      boolean enabled3 = ViewDataBinding.safeUnbox(state3);
      // These blocks only add bits from 0x100 upward, so l & 0xC0 does not change and every block
      // runs whenever l1 is non-zero.
      if (l1 != 0L) {
        if (enabled2) {
          l = l | 0x200000L | 8388608L;
        } else {
          l = l | 0x100000L | 4194304L;
        }
      }
      if ((l & 0xC0L) != 0L) {
        if (enabled5) {
          l = l | 0x800L | 33554432L;
        } else {
          l = l | 0x400L | 16777216L;
        }
      }
      if ((l & 0xC0L) != 0L) {
        if (enabled1) {
          l = l | 0x2000L | 2147483648L;
        } else {
          l = l | 0x1000L | 1073741824L;
        }
      }
      if ((l & 0xC0L) != 0L) {
        if (enabled4) {
          l = l | 0x200L | 536870912L;
        } else {
          l = l | 0x100L | 268435456L;
        }
      }
      if ((l & 0xC0L) != 0L) {
        if (enabled0) {
          l = l | 0x8000L | 524288L;
        } else {
          l = l | 0x4000L | 262144L;
        }
      }
      if ((l & 0xC0L) != 0L) {
        if (enabled3) {
          l = l | 0x20000L | 134217728L;
        } else {
          l = l | 0x10000L | 67108864L;
        }
      }
      // enabled balls get their own colour, disabled ones the grey ball
      ball2 = enabled2 ? DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_orange)
          : DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_disabled);
      // The text colour follows the same state: white when enabled, disabled_ball_text otherwise.
      // By position, the enabled balls are 0 yellow, 1 brown, 2 orange, 3 pink, 4 light blue and 5
      // dark blue.
      color2 = enabled2 ? ViewDataBinding.getColorFromResource(this.mRoot, R.color.white)
          : ViewDataBinding.getColorFromResource(this.mRoot, R.color.disabled_ball_text);
      ball5 = enabled5 ? DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_blue_dark)
          : DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_disabled);
      color5 = enabled5 ? ViewDataBinding.getColorFromResource(this.mRoot, R.color.white)
          : ViewDataBinding.getColorFromResource(this.mRoot, R.color.disabled_ball_text);
      color1 = ViewDataBinding.getColorFromResource(this.mRoot, enabled1 ? R.color.white : R.color.disabled_ball_text);
      ball1 = DrawableLoader.load(this.mRoot.getContext(), enabled1 ? R.drawable.img_ball_brown : R.drawable.img_ball_disabled);
      if (enabled4) {
        ball4 = DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_blue_light);
      } else {
        ball4 = DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_disabled);
      }
      if (enabled4) {
        color4 = ViewDataBinding.getColorFromResource(this.mRoot, R.color.white);
      } else {
        color4 = ViewDataBinding.getColorFromResource(this.mRoot, R.color.disabled_ball_text);
      }
      color0 = ViewDataBinding.getColorFromResource(this.mRoot, enabled0 ? R.color.white : R.color.disabled_ball_text);
      ball0 = enabled0 ? DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_yellow)
          : DrawableLoader.load(this.mRoot.getContext(), R.drawable.img_ball_disabled);
      if (enabled3) {
        color3 = ViewDataBinding.getColorFromResource(this.mRoot, R.color.white);
      } else {
        color3 = ViewDataBinding.getColorFromResource(this.mRoot, R.color.disabled_ball_text);
      }
      ball3 = DrawableLoader.load(this.mRoot.getContext(), enabled3 ? R.drawable.img_ball_pink : R.drawable.img_ball_disabled);
    }
    else
    {
      // These zero and null defaults never reach the views, because the setters below check the
      // same 0xC0 mask that skipped the block above.
      color2 = 0;
      color3 = 0;
      color1 = 0;
      color4 = 0;
      color5 = 0;
      number0 = null;
      number3 = null;
      ball1 = null;
      ball0 = null;
      ball2 = null;
      number2 = null;
      ball3 = null;
      number1 = null;
      ball4 = null;
      number4 = null;
      ball5 = null;
      number5 = null;
    }
    if ((l & 0xC0L) != 0L)
    {
      this.buttonOne.setTextColor(color0);
      this.buttonOne.setBallDrawable(ball0);
      this.buttonOne.setNumber(number0);
      this.buttonTwo.setTextColor(color1);
      this.buttonTwo.setBallDrawable(ball1);
      this.buttonTwo.setNumber(number1);
      this.buttonThree.setTextColor(color2);
      this.buttonThree.setBallDrawable(ball2);
      this.buttonThree.setNumber(number2);
      this.buttonFour.setTextColor(color3);
      this.buttonFour.setBallDrawable(ball3);
      this.buttonFour.setNumber(number3);
      this.buttonFive.setTextColor(color4);
      this.buttonFive.setBallDrawable(ball4);
      this.buttonFive.setNumber(number4);
      this.buttonSix.setTextColor(color5);
      this.buttonSix.setBallDrawable(ball5);
      this.buttonSix.setNumber(number5);
    }
    // The six E calls run on every pass, whichever bits were dirty, after any new values have been
    // set.
    this.buttonOne.E();
    this.buttonTwo.E();
    this.buttonThree.E();
    this.buttonFour.E();
    this.buttonFive.E();
    this.buttonSix.E();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // The binding counts as pending if its own flags are set or if any of the six includes reports
    // pending, checked in order from buttonOne to buttonSix.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.buttonOne.hasPendingBindings()) {
      return true;
    }
    if (this.buttonTwo.hasPendingBindings()) {
      return true;
    }
    if (this.buttonThree.hasPendingBindings()) {
      return true;
    }
    if (this.buttonFour.hasPendingBindings()) {
      return true;
    }
    if (this.buttonFive.hasPendingBindings()) {
      return true;
    }
    if (this.buttonSix.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces all pending bits with 0x80, which matches the 0xC0 mask, so the next pass redraws
      // every ball; each include is invalidated too.
      this.mDirtyFlags = 128L;
    }
    this.buttonOne.invalidateAll();
    this.buttonTwo.invalidateAll();
    this.buttonThree.invalidateAll();
    this.buttonFour.invalidateAll();
    this.buttonFive.invalidateAll();
    this.buttonSix.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean P(int localFieldId, int fieldId, Object object)
  {
    Object ball = object;
    // Local field 0 sets bit 0x1 here. Fields 1 to 5 go to onBall2Changed, onBall3Changed,
    // onBall7Changed, onBall5Changed and onBall6Changed, which set 0x2, 0x4, 0x8, 0x10 and 0x20.
    // Any other field returns false.
    switch (localFieldId)
    {
    case 0: 
      break;
    case 5: 
      ball = (IconLabelBinding)ball;
      return onBall6Changed(fieldId);
    case 4: 
      ball = (IconLabelBinding)ball;
      return onBall5Changed(fieldId);
    case 3: 
      ball = (IconLabelBinding)ball;
      return onBall7Changed(fieldId);
    case 2: 
      ball = (IconLabelBinding)ball;
      return onBall3Changed(fieldId);
    case 1: 
      ball = (IconLabelBinding)ball;
      return onBall2Changed(fieldId);
    default: 
      return false;
    }
    boolean changed = false;
    ball = (IconLabelBinding)ball;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    // Hands the same lifecycle owner to each of the six includes, so all of them use one owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.buttonOne.setLifecycleOwner(lifecycleOwner);
    this.buttonTwo.setLifecycleOwner(lifecycleOwner);
    this.buttonThree.setLifecycleOwner(lifecycleOwner);
    this.buttonFour.setLifecycleOwner(lifecycleOwner);
    this.buttonFive.setLifecycleOwner(lifecycleOwner);
    this.buttonSix.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean W(TrackingViewModel model)
  {
    // Returns false and ignores the model; in this binding the row is set through setNumberRow.
    return false;
  }
  
  @Override
  public final void setNumberRow(SelectedNumberRow numberRow)
  {
    this.mNumberRow = numberRow;
    synchronized (this)
    {
      // Bit 0x40 falls inside the 0xC0 mask, so the next pass redraws all six balls from the new
      // row.
      this.mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }
}
