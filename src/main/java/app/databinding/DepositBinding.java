/*
 * Holds direct references to the views of a deposit screen, passed in through the constructor and
 * kept in public final fields, plus a mutable DepositViewModel slot. Code holding this object
 * reaches each view through these fields. The class is abstract: a concrete subclass must
 * implement setViewModel, and any refresh of the views from the model has to happen there.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.payment.DepositViewModel;

public abstract class DepositBinding extends ViewDataBinding  {
    // variables
    public DepositViewModel viewModel;
    // views
    public final View divider;
    /**
     * The five radio buttons and radioGroup are separate fields; nothing in this class ties their
     * checked states together.
     */
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final RadioButton radio3;
    public final RadioButton radio4;
    public final RadioButton radio5;
    public final LinearLayout options;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    /**
     * input and inputLayout are kept apart: text is read from the TextInputEditText, while the
     * TextInputLayout carries the hint and error decoration around it.
     */
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout container2;
    public final RadioGroup radioGroup;
    public final MaintenanceView maintenanceView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container3;

    /**
     * Each view argument is stored in the field of the same name, and none is checked for null, so
     * a missing view only fails when its field is first used.
     */
    public DepositBinding(final Object bindingComponent, final View root,
        final View divider,
        final RadioButton radio1,
        final RadioButton radio2,
        final RadioButton radio3,
        final RadioButton radio4,
        final RadioButton radio5,
        final LinearLayout options,
        final ConstraintLayout container,
        final TextView titleView,
        final TextView subtitleView,
        final TextView hintView,
        final TextInputEditText input,
        final TextInputLayout inputLayout,
        final ConstraintLayout container2,
        final RadioGroup radioGroup,
        final MaintenanceView maintenanceView,
        final RecyclerView recyclerView,
        final ConstraintLayout container3
    ) {
        // The superclass call must come first, so every field below is still null while the
        // superclass constructor runs.
        super(10, root, bindingComponent);
        this.divider = divider;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.options = options;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.input = input;
        this.inputLayout = inputLayout;
        this.container2 = container2;
        this.radioGroup = radioGroup;
        this.maintenanceView = maintenanceView;
        this.recyclerView = recyclerView;
        this.container3 = container3;
    }

    /**
     * viewModel starts null and nothing in this class writes it; an implementation of this method
     * is where a model would be stored and applied to the views.
     */
    public abstract void setViewModel(final DepositViewModel viewModel);
}
