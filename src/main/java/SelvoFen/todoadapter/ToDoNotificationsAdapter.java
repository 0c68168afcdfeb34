package SelvoFen.todoadapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import SelvoFen.binding3.TodoNotificationItemBinding;
import SelvoFen.todo.BillTodoItem;
import SelvoFen.todo.CallbackTodoItem;
import SelvoFen.todo.CardTodoItem;
import SelvoFen.todo.DangerDayTodoItem;
import SelvoFen.todo.FeeWaiverTodoItem;
import SelvoFen.todo.TodoItem;
import SelvoFen.todo2.TodoNotificationsView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the to-do drawer: one card per to-do item, with its title, a short description and
 * the item's own action on a tap.
 */
public class ToDoNotificationsAdapter extends RecyclerView.Adapter<ToDoNotificationsAdapter.ItemHolder> {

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
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(TodoNotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        TodoItem item = items.get(position);
        Context context = holder.binding.getRoot().getContext();
        TodoNotificationItemBinding binding = holder.binding;
        View.OnClickListener action = null;
        CharSequence title = "";
        CharSequence description = "";
        if (item instanceof CardTodoItem) {
            CardTodoItem card = (CardTodoItem) item;
            title = context.getString(R.string.vw_todo_activate_card_expand, String.valueOf(card.getItemCount()));
            action = card.getOnClickListener();
        } else if (item instanceof BillTodoItem) {
            BillTodoItem bill = (BillTodoItem) item;
            title = context.getString(R.string.vw_todo_unscheduled_bills_expand, String.valueOf(bill.getItemCount()));
            description = context.getString(R.string.vw_todo_unscheduled_bills_pay);
            action = bill.getOnClickListener();
        } else if (item instanceof DangerDayTodoItem) {
            DangerDayTodoItem dangerDay = (DangerDayTodoItem) item;
            VirtualWalletBalance balance = dangerDay.getDangerDay().getVirtualWalletBalance();
            title = context.getString(R.string.virtual_wallet_spend);
            if (balance != null) {
                description = context.getString(R.string.vw_todo_danger_day_overdraw_msg,
                        ModelViewUtil.formatBalanceCurrency(balance.dangerDayOverdraft()),
                        String.valueOf(balance.fromDangerDayDate()), String.valueOf(balance.toDangerDayDate()));
            }
            action = dangerDay.getOnClickListener();
        } else if (item instanceof FeeWaiverTodoItem) {
            title = context.getString(R.string.vw_todo_fee_waiver_detail_title);
            String message = ((FeeWaiverTodoItem) item).getFeeWaiver().getMessage();
            description = message != null ? message : "";
        } else if (item instanceof CallbackTodoItem) {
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
