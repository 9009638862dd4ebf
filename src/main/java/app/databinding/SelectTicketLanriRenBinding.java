/*
 * Abstract base for the end-number selection layout. It stores twelve end number buttons, two
 * icons, the root layout, a title and a number list passed in by a subclass, plus a public
 * viewModel field; subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.play.lanriren.SelectTicketLanriRenViewModel;

public abstract class SelectTicketLanriRenBinding extends ViewDataBinding {

    public final AppCompatButton endNumberButton1;

    public final AppCompatButton endNumberButton2;

    public final AppCompatButton endNumberButton3;

    public final AppCompatButton endNumberButton4;

    public final AppCompatButton endNumberButton5;

    /**
     * The icons sit between button 5 and button 6 in the constructor's parameter order.
     */
    public final AppCompatImageView endNumberIcon1;

    public final AppCompatImageView endNumberIcon2;

    public final AppCompatButton endNumberButton6;

    public final AppCompatButton endNumberButton7;

    public final AppCompatButton endNumberButton8;

    public final AppCompatButton endNumberButton9;

    public final AppCompatButton endNumberButton10;

    public final AppCompatButton endNumberButton11;

    public final AppCompatButton endNumberButton12;

    public final ConstraintLayout rootLayout;

    public final TextView title;

    public final RecyclerView numberList;

    /**
     * Public and non-final; setViewModel is abstract, so how this field gets assigned is up to the
     * subclass.
     */
    public SelectTicketLanriRenViewModel viewModel;

    /**
     * Arguments are positional and mostly the same type, so a subclass must pass them in exactly
     * this order: buttons 1 to 5, the two icons, buttons 6 to 12, then root, title and list.
     * Swapping two AppCompatButton arguments still compiles but stores the wrong view in each
     * field.
     */
    public SelectTicketLanriRenBinding(Object _bindingComponent, View _root, AppCompatButton endNumberButton1, AppCompatButton endNumberButton2, AppCompatButton endNumberButton3, AppCompatButton endNumberButton4, AppCompatButton endNumberButton5, AppCompatImageView endNumberIcon1, AppCompatImageView endNumberIcon2, AppCompatButton endNumberButton6, AppCompatButton endNumberButton7, AppCompatButton endNumberButton8, AppCompatButton endNumberButton9, AppCompatButton endNumberButton10, AppCompatButton endNumberButton11, AppCompatButton endNumberButton12, ConstraintLayout rootLayout, TextView title, RecyclerView numberList) {
        // The superclass receives 1 as its first argument, where the other abstract bases here
        // pass 0 or 6.
        super(1, _root, _bindingComponent);
        this.endNumberButton1 = endNumberButton1;
        this.endNumberButton2 = endNumberButton2;
        this.endNumberButton3 = endNumberButton3;
        this.endNumberButton4 = endNumberButton4;
        this.endNumberButton5 = endNumberButton5;
        this.endNumberIcon1 = endNumberIcon1;
        this.endNumberIcon2 = endNumberIcon2;
        this.endNumberButton6 = endNumberButton6;
        this.endNumberButton7 = endNumberButton7;
        this.endNumberButton8 = endNumberButton8;
        this.endNumberButton9 = endNumberButton9;
        this.endNumberButton10 = endNumberButton10;
        this.endNumberButton11 = endNumberButton11;
        this.endNumberButton12 = endNumberButton12;
        this.rootLayout = rootLayout;
        this.title = title;
        this.numberList = numberList;
    }

    public abstract void setViewModel(SelectTicketLanriRenViewModel viewModel);

}
