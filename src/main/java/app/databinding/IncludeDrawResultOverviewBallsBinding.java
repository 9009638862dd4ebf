/*
 * Names the six ball views of the draw result overview. The constructor hands every view, plus
 * their LinearLayout, to ImageRowBinding unchanged. It then keeps the backgrounds and number texts
 * again under numbered fields, so ball n's background is overviewBallBgN and its text is
 * overviewBallTextN.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The six drawn balls (include_draw_result_overview_balls): ball n's background and number text, under their layout ids. */
public abstract class IncludeDrawResultOverviewBallsBinding extends ImageRowBinding {
    public final ImageView overviewBallBg1, overviewBallBg2, overviewBallBg3, overviewBallBg4, overviewBallBg5, overviewBallBg6;
    public final TextView overviewBallText1, overviewBallText2, overviewBallText3, overviewBallText4, overviewBallText5, overviewBallText6;

    public IncludeDrawResultOverviewBallsBinding(Object bindingComponent, View root,
            ImageView bg1, ImageView bg2, ImageView bg3, ImageView bg4, ImageView bg5, ImageView bg6, LinearLayout layout,
            TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6) {
        // The LinearLayout goes only to the base; this class keeps no field for it.
        super(bindingComponent, root, bg1, bg2, bg3, bg4, bg5, bg6, layout, text1, text2, text3, text4, text5, text6);
        // Positions pass straight through, so swapping two arguments in a caller swaps those
        // balls.
        overviewBallBg1 = bg1;
        overviewBallBg2 = bg2;
        overviewBallBg3 = bg3;
        overviewBallBg4 = bg4;
        overviewBallBg5 = bg5;
        overviewBallBg6 = bg6;
        overviewBallText1 = text1;
        overviewBallText2 = text2;
        overviewBallText3 = text3;
        overviewBallText4 = text4;
        overviewBallText5 = text5;
        overviewBallText6 = text6;
    }
}
