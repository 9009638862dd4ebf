/*
 * Reacts to window inset changes on the change-password screen. It moves the content container and
 * toolbar below the system bars at once. When the bottom inset changes, it tells the fragment
 * whether the keyboard counts as shown and starts a 300 ms animation from the view's current
 * bottom padding to the new inset, with updates going to a PaddingAnimatorListener for that view.
 * The fragment's running animator is cancelled on every call, so only the newest change animates.
 */
package app.ui.input;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ChangePasswordBinding2;

import app.ui.keyboard.KeyboardEvent;

public final class ContentInsetsListener implements View.OnApplyWindowInsetsListener {
    public final ChangePasswordFragment owner;

    public ContentInsetsListener(ChangePasswordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int top;
        int bottom;
        int id = ChangePasswordFragment.DEFAULT_ID;
        ChangePasswordFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        fragment.animator.cancel();
        // From API 30 top comes from the system bars and bottom from the IME alone. Earlier
        // versions use the combined system window insets, whose bottom can include the navigation
        // bar as well as the keyboard.
        if (Build.VERSION.SDK_INT >= 30) {
            top = windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
        } else {
            top = windowInsets.getSystemWindowInsetTop();
        }
        if (Build.VERSION.SDK_INT >= 30) {
            bottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
        } else {
            bottom = windowInsets.getSystemWindowInsetBottom();
        }
        int paddingBottom = view.getPaddingBottom();
        // Comparing with the view's own bottom padding means an unchanged inset starts no
        // animation and no keyboard event; for example, bottom 0 with padding already 0.
        boolean paddingChanged = paddingBottom != bottom;
        View contentContainer = ((ChangePasswordBinding2) fragment.getBinding()).constraintLayout;
        Intrinsics.checkNotNullExpressionValue(contentContainer, "binding.contentContainer");
        // Only the top padding of these two views changes; their left, right and bottom padding
        // are kept.
        contentContainer.setPadding(contentContainer.getPaddingLeft(), top, contentContainer.getPaddingRight(), contentContainer.getPaddingBottom());
        View toolbarRoot = ((ChangePasswordBinding2) fragment.getBinding()).includedFieldBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(toolbarRoot, "binding.inclToolbar.toolbarRoot");
        toolbarRoot.setPadding(toolbarRoot.getPaddingLeft(), top, toolbarRoot.getPaddingRight(), toolbarRoot.getPaddingBottom());
        if (paddingChanged) {
            ValueAnimator animator = ValueAnimator.ofInt(paddingBottom, bottom);
            animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            animator.setDuration(300L);
            fragment.animator = animator;
            // The keyboard counts as shown when it covers more than a fifth of the screen
            boolean keyboardShown = false;
            // On a 2000-pixel-high screen, a bottom inset of 500 gives 0.25, so the keyboard
            // counts as shown, while 300 gives 0.15 and counts as hidden. The height comes from
            // the system display metrics, not from this window.
            if (((float) bottom) / Resources.getSystem().getDisplayMetrics().heightPixels > 0.2) {
                keyboardShown = true;
            }
            // The same event object goes both to the fragment and to the animator's update
            // listener.
            KeyboardEvent spacingState = new KeyboardEvent(0, 0, keyboardShown);
            fragment.onKeyboardEvent(spacingState);
            fragment.animator.addUpdateListener(new PaddingAnimatorListener(view, spacingState));
            fragment.animator.start();
        }
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return windowInsets;
    }
}
