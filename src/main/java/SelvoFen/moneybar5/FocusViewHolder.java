/*
 * Binds a list title header and makes it focusable by touch and by the screen reader, so it can
 * take focus as a heading.
 */
package SelvoFen.moneybar5;

import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import SelvoFen.binding3.MoneyBarSavingsListTitleBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FocusViewHolder extends RecyclerView.ViewHolder {

    public FocusViewHolder(@Nonnull View itemView) {
        super(itemView);
        MoneyBarSavingsListTitleBinding binding = MoneyBarSavingsListTitleBinding.bind(itemView);

        // Lets the header take focus while in touch mode as well.
        binding.titleHeader.setFocusableInTouchMode(true);
        ViewUtils2.setScreenReaderFocusable(binding.titleHeader, true);
    }
}
