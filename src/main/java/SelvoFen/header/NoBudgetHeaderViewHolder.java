package SelvoFen.header;

import SelvoFen.activity.SavingsRuleActivity;
import SelvoFen.binding3.SbInsightsBinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spending and budgets row with the month's insights (vw_sb_insights, bound to the
 * SavingsRuleActivity the presenter builds: last year's spend, the average and the change against
 * the previous month), inflated into the row's frame.
 */
public class NoBudgetHeaderViewHolder extends RecyclerView.ViewHolder {

    public final SbInsightsBinding binding;

    public NoBudgetHeaderViewHolder(@NonNull FrameLayout itemView) {
        super(itemView);
        binding = SbInsightsBinding.inflate(LayoutInflater.from(itemView.getContext()), itemView, true);
    }

    public void bind(SavingsRuleActivity insights) {
        binding.setModel(insights);
        binding.executePendingBindings();
    }
}
