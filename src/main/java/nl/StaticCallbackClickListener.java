package nl;

import android.view.View;

/**
 * Invokes the shared static callback, if one is set.
 */
public final class StaticCallbackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Read the field once so the null check and the call see the same callback.
        ClickCallback callback = ClickCallbackHolder.callback;
        if (callback != null) callback.onClick();
    }
}
