package bindingutil;

import android.view.View;

/** Visibility setter of the binding classes; a positive duration fades the view in when it becomes visible. */
public final class VisibilityAdapters {
    private VisibilityAdapters() {
    }

    public static void setVisibility(View view, int visibility, int fadeDurationMs) {
        if (fadeDurationMs > 0 && visibility == View.VISIBLE && view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(fadeDurationMs).start();
        } else {
            view.setVisibility(visibility);
        }
    }
}
