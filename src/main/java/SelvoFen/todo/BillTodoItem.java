package SelvoFen.todo;

import android.util.Pair;
import android.view.View;

import com.sytarix.mbl.android.module.models.billpay.model.BillItem;

public class BillTodoItem extends TodoItem {
    /**
     * The pair is final and fixed at construction; only the listener and the flags below can
     * change.
     */
    public final Pair<BillItem, Integer> billPair;
    public View.OnClickListener onClickListener;
    /**
     * The flags start false and itemCount starts at 0, so a new item is neither visible nor
     * enabled until the setters run.
     */
    public boolean visible;
    public int itemCount;
    public boolean enabled;
    public boolean dismissed;

    public BillTodoItem(Pair<BillItem, Integer> billPair) {
        this.billPair = billPair;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getItemCount() {
        return itemCount;
    }

    public Pair<BillItem, Integer> getBillPair() {
        return billPair;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    @Override
    public int getKind() {
        return Kind.BILL;
    }

    @Override
    public int getActivityType() {
        return 0;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    /**
     * Contains the possible status of a bill that is displayed within the ToDo list.
     */
    public @interface Status {
        /**
         * The four status codes run from 0 to 3. No field of this class holds one, so any check
         * against them happens in the code that uses the item.
         */
        int PENDING = 0;
        int OVERDUE = 1;
        int PAID = 2;
        int SCHEDULED = 3;
    }
}
