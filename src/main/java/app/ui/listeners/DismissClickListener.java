/*
 * Handles clicks for two kinds of target. Kind 0 fades a draw result view out. Any other kind
 * finishes the activity hosting a ChangePasswordFragment.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.bindingutil.ViewExtensionsKt;
import app.ui.input.ChangePasswordFragment;
import nl.jalsatra.android.core.widget.AnimatedDrawResultView;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AnimatedDrawResultView drawResultView = (AnimatedDrawResultView) obj;
                // Unlike the matching case in ActionClickListener, this only hides the view and
                // does not call its onClose.
                ViewExtensionsKt.fadeByVisibility(drawResultView, Boolean.FALSE);
                return;
            }
            default: {
                Fragment fragment = (ChangePasswordFragment) obj;
                Activity activity = fragment.getActivity();
                // Null while the fragment is detached; the click is then ignored.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
