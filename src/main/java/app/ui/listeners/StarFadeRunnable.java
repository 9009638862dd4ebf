/*
 * Waits delay milliseconds, then posts StarAlphaRunnable with amount and duration on the star's
 * image view.
 */
package app.ui.listeners;

import nl.jalsatra.android.core.widget.StarView;

public final class StarFadeRunnable implements Runnable {
    public final StarView starView;
    public final long delay;
    public final float amount;
    public final long duration;

    public StarFadeRunnable(StarView starView, long delay, float amount, long duration) {
        this.starView = starView;
        this.delay = delay;
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public final void run() {
        float amount = this.amount;
        long duration = this.duration;
        StarView starView = this.starView;
        // amount arrives as the burstScale given to StarScaleRunnable, so that value is what
        // reaches animateStarScale.
        starView.binding.imageView.postDelayed(new StarAlphaRunnable(starView, amount, duration), this.delay);
    }
}
