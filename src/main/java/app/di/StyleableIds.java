/*
 * Groups Android attribute resource ids into fixed int arrays. Each array can be handed over as a
 * single set.
 */
package app.di;

public final class StyleableIds {
    /**
     * final fixes only the reference: the elements stay writable, and every reader shares the same
     * array. Within each non-empty array the ids appear in ascending order.
     */
    public static final int[] progressStyleIds = new int[]{
            2130968640,
            2130969134
    };
    public static final int[] textStyleIds = new int[]{
            2130968887,
            2130969625,
            2130969626,
            2130969627,
            2130969628,
            2130969629,
            2130969630,
            2130969631,
            2130969632,
            2130969633,
            2130969634,
            2130969779
    };
    public static final int[] switchStyleIds = new int[]{
            2130968937,
            2130968938
    };
    /**
     * Zero-length, like emptyStyleIds below. These are two distinct array objects.
     */
    public static final int[] unusedStyleIds = new int[]{};
    public static final int[] toolbarStyleIds = new int[]{
            2130969136,
            2130969137,
            2130969138,
            2130969139,
            2130969140
    };
    public static final int[] cardStyleIds = new int[]{
            2130968736,
            2130968737,
            2130968738,
            2130968739,
            2130969066,
            2130969067
    };
    public static final int[] buttonStyleIds = new int[]{
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968910,
            2130968911,
            2130968912
    };
    public static final int[] emptyStyleIds = new int[]{};
    public static final int[] chipStyleIds = new int[]{
            2130968924
    };
}
