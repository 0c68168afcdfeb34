package SelvoFen.todo;

import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiver;

/**
 * Unlike the other items, this holds only the fee waiver, with no visibility, count or click
 * state.
 */
public class FeeWaiverTodoItem extends TodoItem {
    public final VWFeeWaiver feeWaiver;

    public FeeWaiverTodoItem(VWFeeWaiver feeWaiver) {
        this.feeWaiver = feeWaiver;
    }

    public VWFeeWaiver getFeeWaiver() {
        return feeWaiver;
    }

    @Override
    public int getKind() {
        return Kind.FEE_WAIVER;
    }

    @Override
    public int getActivityType() {
        return 0;
    }
}
