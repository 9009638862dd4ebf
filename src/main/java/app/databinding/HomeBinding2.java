/*
 * Declares the abstract data-binding class for a home layout; a generated subclass implements
 * setViewModel to take a HomeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeBinding2 extends ViewDataBinding {
    public HomeBinding2(Object obj, View view) {
        super(0, view, obj);
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
