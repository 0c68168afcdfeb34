package SelvoFen.firsttimeuser;

import SelvoFen.binding3.FirstTimeUserBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spending and budgets row that introduces budgets to a customer who has none yet (vw_sb_first_time_user_view); it shows fixed text.
 */
public class FirstTimeUserViewHolder extends RecyclerView.ViewHolder {

    public final FirstTimeUserBinding binding;

    public FirstTimeUserViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = FirstTimeUserBinding.bind(itemView);
    }
}
