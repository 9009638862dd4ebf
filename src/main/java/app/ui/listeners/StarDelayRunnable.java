/*
 * Starts a star's scale-then-fade chain after a delay, by posting StarScaleRunnable on the star's
 * image view.
 */
package app.ui.listeners;

import nl.jalsatra.android.core.widget.StarView;

public final class StarDelayRunnable implements Runnable {
    public final StarView starView;
    public final long startDelay;
    public final float scaleX;
    public final float scaleY;
    public final long endDelay;
    public final float burstScale;

    public StarDelayRunnable(float scaleX, float scaleY, float burstScale, long startDelay, long endDelay, StarView starView) {
        this.starView = starView;
        this.startDelay = startDelay;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.endDelay = endDelay;
        this.burstScale = burstScale;
    }

    @Override
    public final void run() {
        long startDelay = this.startDelay;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        long endDelay = this.endDelay;
        float burstScale = this.burstScale;
        StarView starView = this.starView;
        // Arguments are passed crosswise: this endDelay becomes StarScaleRunnable's duration, and
        // startDelay its endDelay. Example: startDelay 100 and endDelay 300 post the scale after
        // 100 ms and scale over 300 ms. The chain then waits 100 ms more before the last step.
        starView.binding.imageView.postDelayed(new StarScaleRunnable(scaleX, scaleY, burstScale, endDelay, startDelay, starView), startDelay);
    }
}
