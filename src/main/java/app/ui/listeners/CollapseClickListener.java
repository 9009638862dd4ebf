/*
 * Handles clicks for two kinds of target. Kind 0 toggles a CollapsingLinearLayout open or closed.
 * Any other kind finishes the activity hosting a CloseableFragment.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.closeable.CloseableFragment;
import nl.jalsatra.android.core.widget.CollapsingLinearLayout;

public final class CollapseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CollapseClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0: {
                CollapsingLinearLayout layout = (CollapsingLinearLayout) target;
                // The layout's own flag chooses the direction, so repeated clicks alternate
                // between collapse and expand.
                boolean expanded = layout.expanded;
                if (expanded) {
                    layout.collapse(false);
                    View collapseView = layout.collapseView;
                    // Focus moves to collapseView once the layout is collapsed.
                    collapseView.requestFocus();
                    layout.expanded = false;
                } else if (!expanded) {
                    layout.expand(false);
                }
                return;
            }
            default: {
                Fragment fragment = (CloseableFragment) target;
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity, so nothing is finished.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
