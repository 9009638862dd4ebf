/*
 * Adds no views or behaviour to IncludeDrawResultOverviewBallsBinding. It is a distinct type so
 * that a reveal screen's includedLayout field can be typed for its include.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The drawn balls as the draw-result reveal screens name their include. */
public abstract class DrawResultOverviewBallsBinding extends IncludeDrawResultOverviewBallsBinding {
    public DrawResultOverviewBallsBinding(Object bindingComponent, View root,
            ImageView bg1, ImageView bg2, ImageView bg3, ImageView bg4, ImageView bg5, ImageView bg6, LinearLayout layout,
            TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6) {
        // Passes every view through unchanged and in the same order.
        super(bindingComponent, root, bg1, bg2, bg3, bg4, bg5, bg6, layout, text1, text2, text3, text4, text5, text6);
    }
}
