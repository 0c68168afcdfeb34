package SelvoFen.todoadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import SelvoFen.billpay3.BillPayViewHolder;
import SelvoFen.binding3.DangerDayItemBinding;
import SelvoFen.binding3.FeeWaiverItemBinding;
import SelvoFen.binding3.TodoActivateCardItemBinding;
import SelvoFen.binding3.TodoNotificationItemBinding;
import SelvoFen.binding3.UnscheduledBillsItemBinding;
import SelvoFen.itemlist.ItemViewHolder;
import SelvoFen.todo.BillTodoItem;
import SelvoFen.todo.CallbackTodoItem;
import SelvoFen.todo.CardTodoItem;
import SelvoFen.todo.DangerDayTodoItem;
import SelvoFen.todo.FeeWaiverTodoItem;
import SelvoFen.todo.TodoItem;
import SelvoFen.todo.activation.TodoCardViewHolder;
import SelvoFen.todo2.TodoNotificationsView;
import SelvoFen.virtualwallet2.DangerDayViewHolder;

import com.sytarix.ecommerce.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the to-do drawer: a card to activate, a danger day, an unscheduled bill and a fee
 * waiver each in its own row (TodoCardViewHolder, DangerDayViewHolder, BillPayViewHolder,
 * itemlist.ItemViewHolder, with the drawer as the action that a tap runs first); a callback item
 * (the student waiver) in a plain card with the item's own action on a tap.
 */
public class ToDoNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<TodoItem> items = new ArrayList<>();
    private final TodoNotificationsView drawer;

    public ToDoNotificationsAdapter(@NonNull List<TodoItem> items, @NonNull TodoNotificationsView drawer) {
        this.items.addAll(items);
        this.drawer = drawer;
    }

    public void setItems(@NonNull List<TodoItem> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getKind();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TodoItem.Kind.CARD:
                return new TodoCardViewHolder(TodoActivateCardItemBinding.inflate(inflater, parent, false).getRoot());
            case TodoItem.Kind.DANGER_DAY:
                return new DangerDayViewHolder(DangerDayItemBinding.inflate(inflater, parent, false).getRoot());
            case TodoItem.Kind.BILL:
                return new BillPayViewHolder(UnscheduledBillsItemBinding.inflate(inflater, parent, false).getRoot());
            case TodoItem.Kind.FEE_WAIVER:
                return new ItemViewHolder(FeeWaiverItemBinding.inflate(inflater, parent, false).getRoot());
            default:
                return new ItemHolder(TodoNotificationItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder row, int position) {
        TodoItem item = items.get(position);
        if (row instanceof TodoCardViewHolder) {
            ((TodoCardViewHolder) row).bindCard((CardTodoItem) item, drawer);
        } else if (row instanceof DangerDayViewHolder) {
            ((DangerDayViewHolder) row).bindItem((DangerDayTodoItem) item, drawer);
        } else if (row instanceof BillPayViewHolder) {
            ((BillPayViewHolder) row).bindItem((BillTodoItem) item, drawer);
        } else if (row instanceof ItemViewHolder) {
            ((ItemViewHolder) row).bind((FeeWaiverTodoItem) item, drawer);
        } else {
            bindPlainRow((ItemHolder) row, item);
        }
    }

    /** A callback item's row (the student waiver's). */
    private void bindPlainRow(ItemHolder holder, TodoItem item) {
        Context context = holder.binding.getRoot().getContext();
        TodoNotificationItemBinding binding = holder.binding;
        View.OnClickListener action = null;
        CharSequence title = "";
        CharSequence description = "";
        if (item instanceof CallbackTodoItem) {
            CallbackTodoItem callback = (CallbackTodoItem) item;
            action = v -> {
                if (callback.getCallback() != null) {
                    callback.getCallback().invoke();
                }
            };
        }
        binding.titleTxt.setText(title);
        binding.descriptionTxt.setText(description);
        binding.descriptionTxt.setVisibility(description.length() == 0 ? View.GONE : View.VISIBLE);
        binding.viewMoreBtn.setVisibility(action != null ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(action);
    }

    /** One row of the drawer. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TodoNotificationItemBinding binding;

        public ItemHolder(@NonNull TodoNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
