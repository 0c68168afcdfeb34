package SelvoFen.goalsempty;

import SelvoFen.SavingsGoals.AccountTypeItem;
import SelvoFen.binding3.SavingsGoalEmptyBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

/**
 * The goal list's row shown while the wallet account has no savings goals: it names the account
 * the goals would be saved in.
 */
public class SavingsGoalsEmptyViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final SavingsGoalEmptyBinding binding;

    public SavingsGoalsEmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = SavingsGoalEmptyBinding.bind(itemView);
    }

    /** An account type without a name (DEFAULT) keeps the layout's own text. */
    public void bind(@NonNull AccountTypeItem item) {
        VirtualWalletAccount.Type type = item.getAccountType();
        if (type != null && type.getValue() != 0) {
            String accountName = itemView.getContext().getString(type.getValue());
            binding.emptyTextView.setText(itemView.getContext().getString(R.string.vw_savings_goals_empty_text, accountName));
        }
    }
}
