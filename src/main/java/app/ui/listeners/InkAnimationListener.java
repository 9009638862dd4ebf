/*
 * Marks the indicator's selected dot as moving while an animation runs, and as in place once it
 * ends.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import nl.jalsatra.android.core.widget.InkPageIndicator;

public final class InkAnimationListener extends AnimatorListenerAdapter {
    public final InkPageIndicator indicator;

    public InkAnimationListener(InkPageIndicator inkPageIndicator) {
        this.indicator = inkPageIndicator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android's Animator calls onAnimationEnd after a cancel too, so a canceled animation also
        // leaves the flag true.
        this.indicator.selectedDotInPosition = true;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.indicator.selectedDotInPosition = false;
    }
}
