package SelvoFen.loading;

import SelvoFen.binding3.SbLoadingDotBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spending and budgets row that shows the loading indicator while the month loads (vw_sb_loading_dot).
 */
public class LoadingDotViewHolder extends RecyclerView.ViewHolder {

    public final SbLoadingDotBinding binding;

    public LoadingDotViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = SbLoadingDotBinding.bind(itemView);
    }
}
