/*
 * Declares the binding contract for a row of six IconLabelBinding children, exposed as final
 * fields, plus a SelectedNumberRow variable that concrete subclasses set through setNumberRow. The
 * constructor passes its arguments up to ViewDataBinding and stores each child binding exactly as
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

public abstract class SelectedNumberRowBinding2 extends ViewDataBinding {

    public final app.databinding.IconLabelBinding buttonFive;

    public final app.databinding.IconLabelBinding buttonFour;

    public final app.databinding.IconLabelBinding buttonOne;

    public final app.databinding.IconLabelBinding buttonSix;

    public final app.databinding.IconLabelBinding buttonThree;

    public final app.databinding.IconLabelBinding buttonTwo;

    /**
     * Holds the row for subclasses; nothing in this class assigns it, so it stays null until a
     * subclass does.
     */
    public SelectedNumberRow mNumberRow;

    public SelectedNumberRowBinding2(Object _bindingComponent, View _root
        , app.databinding.IconLabelBinding buttonFive
        , app.databinding.IconLabelBinding buttonFour
        , app.databinding.IconLabelBinding buttonOne
        , app.databinding.IconLabelBinding buttonSix
        , app.databinding.IconLabelBinding buttonThree
        , app.databinding.IconLabelBinding buttonTwo
    ) {
        // The first argument, 6, is the local field count handed to ViewDataBinding.
        super(6, _root, _bindingComponent);
        this.buttonFive = buttonFive;
        this.buttonFour = buttonFour;
        this.buttonOne = buttonOne;
        this.buttonSix = buttonSix;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
    }

    /**
     * Each subclass decides how a new row is stored and whether it triggers a rebind.
     */
    public abstract void setNumberRow(SelectedNumberRow numberRow);
}
