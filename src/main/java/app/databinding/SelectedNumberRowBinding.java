/*
 * Abstract binding base for one row of six selected numbers. Each slot is a nested
 * IconLabelBinding. It holds a SelectedNumberRow field and leaves setRow to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

public abstract class SelectedNumberRowBinding extends ViewDataBinding {
  public final IconLabelBinding numberSlot1;
  
  public final IconLabelBinding numberSlot2;
  
  public final IconLabelBinding numberSlot3;
  
  public final IconLabelBinding numberSlot4;
  
  public final IconLabelBinding numberSlot5;
  
  public final IconLabelBinding numberSlot6;
  
  public SelectedNumberRow selectedRow;
  
  /**
   * The slots are taken in order 1 to 6. All six share one type, so the passing order alone
   * decides which position each label shows.
   */
  public SelectedNumberRowBinding(Object bindingComponent, View root, IconLabelBinding numberSlot1, IconLabelBinding numberSlot2, IconLabelBinding numberSlot3, IconLabelBinding numberSlot4, IconLabelBinding numberSlot5, IconLabelBinding numberSlot6) {
    super(6, root, bindingComponent);
    this.numberSlot1 = numberSlot1;
    this.numberSlot2 = numberSlot2;
    this.numberSlot3 = numberSlot3;
    this.numberSlot4 = numberSlot4;
    this.numberSlot5 = numberSlot5;
    this.numberSlot6 = numberSlot6;
  }
  
  public abstract void setRow(SelectedNumberRow row);
}
