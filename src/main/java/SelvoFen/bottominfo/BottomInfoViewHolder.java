package SelvoFen.bottominfo;

import SelvoFen.binding3.VwSbBottomInfoBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spending and budgets row with the information at the foot of the list (vw_sb_bottom_info_view); it shows fixed text.
 */
public class BottomInfoViewHolder extends RecyclerView.ViewHolder {

    public final VwSbBottomInfoBinding binding;

    public BottomInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = VwSbBottomInfoBinding.bind(itemView);
    }
}
