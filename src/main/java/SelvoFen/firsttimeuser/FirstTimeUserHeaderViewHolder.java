package SelvoFen.firsttimeuser;

import SelvoFen.binding3.SbFirstTimeUserHeaderBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spending and budgets header row above the first-time introduction (vw_sb_first_time_user_header_view); it shows fixed text.
 */
public class FirstTimeUserHeaderViewHolder extends RecyclerView.ViewHolder {

    public final SbFirstTimeUserHeaderBinding binding;

    public FirstTimeUserHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = SbFirstTimeUserHeaderBinding.bind(itemView);
    }
}
