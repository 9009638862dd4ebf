/*
 * Declares the views and the view model slot for a draw list screen: an included toolbar binding
 * and a RecyclerView. The superclass receives 3 as its count of observable local fields, and
 * subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.tickets.draw.DrawListViewModel;

public abstract class DrawListBinding extends ViewDataBinding {
   public final ToolbarTitleBinding toolbarBinding;
   public final RecyclerView recyclerView;
   public DrawListViewModel viewModel;

   public DrawListBinding(Object bindingComponent, View root, ToolbarTitleBinding toolbarBinding, RecyclerView recyclerView) {
      super(3, root, bindingComponent);
      this.toolbarBinding = toolbarBinding;
      this.recyclerView = recyclerView;
   }

   public abstract void setViewModel(DrawListViewModel viewModel);
}
