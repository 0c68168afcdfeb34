/*
 * Holds one fee waiver row: the constructor finds the view-more button through the generated
 * binding and builds an ItemClickNavigator with itself as binder. bind stores the action and
 * attaches one click listener to the whole row and to the button, so either click runs the action
 * and then opens that item.
 */
package SelvoFen.itemlist;

import SelvoFen.binding3.FeeWaiverItemBinding;
import SelvoFen.callbacks.VoidAction;
import SelvoFen.listcontracts.ListItemViewHolder;
import SelvoFen.todo.FeeWaiverTodoItem;

import android.view.View;
import android.widget.ImageView;

public class ItemViewHolder extends ListItemViewHolder implements ItemContract.ItemBinder {

    public final ImageView imageView;
    public final ItemContract.ItemClickHandler clickHandler;
    public VoidAction model;

    public ItemViewHolder(View itemView) {
        super(itemView);
        FeeWaiverItemBinding binding = FeeWaiverItemBinding.bind(itemView);
        imageView = binding.viewMoreButton;
        clickHandler = new ItemClickNavigator(this);
    }


    public final void onClick(FeeWaiverTodoItem item, View view) {
        // The stored action runs before navigation starts.
        model.perform();
        clickHandler.onItemClick(item);
    }

    @Override
    public void bind(FeeWaiverTodoItem item, VoidAction model) {
        this.model = model;
        // The lambda captures this item, so rebinding replaces both listeners with ones for the
        // new item.
        View.OnClickListener clickListener = view -> onClick(item, view);
        itemView.setOnClickListener(clickListener);
        imageView.setOnClickListener(clickListener);
    }
}
