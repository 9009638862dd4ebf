/*
 * Calls the star's animateStarScale with a stored value and duration, as the last step of the
 * chain started by StarDelayRunnable.
 */
package app.ui.listeners;

import nl.jalsatra.android.core.widget.StarView;

public final class StarAlphaRunnable implements Runnable {
    public final StarView starView;
    public final float value;
    public final long duration;

    public StarAlphaRunnable(StarView starView, float value, long duration) {
        this.starView = starView;
        this.value = value;
        this.duration = duration;
    }

    @Override
    public final void run() {
        float value = this.value;
        long duration = this.duration;
        StarView starView = this.starView;
        // Posted by StarFadeRunnable after its delay.
        starView.animateStarScale(value, duration);
    }
}
