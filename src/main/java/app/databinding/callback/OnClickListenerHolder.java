package app.databinding.callback;

import android.view.View;

/**
 * Click listener that a data-binding class installs on a view: it hands each click back to the binding
 * through {@link ClickCallback} together with the source id it was made with.
 */
public final class OnClickListenerHolder implements View.OnClickListener {

    /** The binding side of the listener. */
    public interface ClickCallback {
        void onClick();
    }

    public final ClickCallback listener;
    public final int sourceId;

    public OnClickListenerHolder(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick();
    }
}
