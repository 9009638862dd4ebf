/*
 * Static helpers over AppCompatResources that the binding classes call for drawables and colour
 * state lists. The class has no state, and load only forwards to getDrawable, so both names give
 * the same drawable.
 */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable resource for the binding classes (vector drawables included). */
public final class DrawableLoader {
    /**
     * Private so the class is only used through its static methods.
     */
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }

    public static Drawable load(Context context, int drawableId) {
        return getDrawable(context, drawableId);
    }

    /**
     * Colour state lists go through AppCompatResources, the same path as the drawables.
     */
    public static ColorStateList getColorStateList(Context context, int colorId) {
        return AppCompatResources.getColorStateList(context, colorId);
    }
}
