package SelvoFen.firsttimeuser;

import SelvoFen.binding3.SbNoBudgetsBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spending and budgets row shown in place of the categories when no budget was created (vw_sb_no_budgets_created_view); it shows fixed text.
 */
public class NoBudgetsCreatedViewHolder extends RecyclerView.ViewHolder {

    public final SbNoBudgetsBinding binding;

    public NoBudgetsCreatedViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = SbNoBudgetsBinding.bind(itemView);
    }
}
