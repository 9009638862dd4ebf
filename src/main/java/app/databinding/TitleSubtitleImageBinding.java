/*
 * Declares a binding with a title, a subtitle and an image view, plus the PelviTecItem they show;
 * a concrete subclass implements setItem. The static inflate builds one from
 * R.layout.item_ticket_picker_end_numbers through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.miljoenenspel.R;

import pelvitec.PelviTecItem;

public abstract class TitleSubtitleImageBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public PelviTecItem item;
    public static final int defaultIndex;

    public TitleSubtitleImageBinding(Object component, View root, TextView titleText, TextView subtitleText, ImageView imageView) {
        super(1, root, component);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
    }

    public abstract void setItem(PelviTecItem item);

    static {
        // defaultIndex is assigned once here and is 0 for every reader.
        defaultIndex = 0;
    }

    /** Inflates R.layout.item_ticket_picker_end_numbers and binds it through the app's mapper. */
    public static TitleSubtitleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater adds the inflated root to parent only when parent is non-null and
        // attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_picker_end_numbers, parent, attachToParent);
    }
}
