package app.ui.listeners;

import nl.jalsatra.android.core.widget.StarView;

/**
 * Animates the star's image view to scaleX and scaleY over duration, then hands off to
 * StarFadeRunnable.
 */
public final class StarScaleRunnable implements Runnable {
    public final StarView starView;
    public final float scaleX;
    public final float scaleY;
    public final long duration;
    public final long endDelay;
    public final float burstScale;

    public StarScaleRunnable(float scaleX, float scaleY, float burstScale, long duration, long endDelay, StarView starView) {
        this.starView = starView;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.duration = duration;
        this.endDelay = endDelay;
        this.burstScale = burstScale;
    }

    @Override
    public final void run() {
        long duration = this.duration;
        long endDelay = this.endDelay;
        float burstScale = this.burstScale;
        StarView starView = this.starView;
        // withEndAction runs only when the animation ends without being canceled, so a canceled
        // scale stops the chain. The next step reuses duration and takes endDelay as its wait.
        starView.binding.imageView.animate().scaleX(this.scaleX).scaleY(this.scaleY).setDuration(duration).withEndAction(new StarFadeRunnable(starView, endDelay, burstScale, duration));
    }
}
