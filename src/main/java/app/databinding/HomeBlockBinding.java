/*
 * Abstract binding for a homepage block that keeps two buttons and a LinearLayout container,
 * passed in by its subclass constructor, in final fields. The HomePageBlock to display arrives
 * through setBlock, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public abstract class HomeBlockBinding extends ViewDataBinding {
	public static final int EMPTY_FLAG;
	public final LinearLayout container;
	public HomePageBlock block;
	public final AppCompatButton leftButton;
	public final AppCompatButton rightButton;

	static {
		EMPTY_FLAG = 0;
	}

	/**
	 * Arguments are positional: the first button becomes leftButton and the second rightButton, so
	 * swapping them swaps the sides.
	 */
	public HomeBlockBinding(Object object,
														 View view,
														 AppCompatButton appCompatButton,
														 AppCompatButton appCompatButton1,
														 LinearLayout linearLayout) {
		super(0, view, object);
		this.leftButton = appCompatButton;
		this.rightButton = appCompatButton1;
		this.container = linearLayout;
	}

	public abstract void setBlock(HomePageBlock homePageBlock);
}
