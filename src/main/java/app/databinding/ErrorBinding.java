/*
 * Abstract binding that exposes a message text view and holds an Error and an ErrorAction, which
 * concrete subclasses store and apply through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.error.ErrorAction;
import nl.jalsatra.android.core.error.Error;

public abstract class ErrorBinding extends ViewDataBinding {

    public final TextView message;
    public ErrorAction state;
    public Error error;

    public ErrorBinding(Object bindingComponent, View view, TextView message) {
        super(bindingComponent, view, 0);
        this.message = message;
    }

    public abstract void setError(Error newError);

    public abstract void setState(ErrorAction newState);
}
