/*
 * Clears the page indicator's transition state when an animation ends.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import nl.jalsatra.android.core.widget.InkPageIndicator;

public final class InkAnimationEndListener extends AnimatorListenerAdapter {
    public final InkPageIndicator indicator;

    public InkAnimationEndListener(InkPageIndicator inkPageIndicator) {
        this.indicator = inkPageIndicator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InkPageIndicator inkPageIndicator = this.indicator;
        // State is reset before pageChanging is cleared, so code checking that flag sees it false
        // only after the reset.
        inkPageIndicator.resetState();
        inkPageIndicator.pageChanging = false;
    }
}
