/*
 * Displays one selectable account row, made of a name and a checkbox, and reports checkbox changes
 * with that account's id. Either constructor inflates the layout and attaches it to this view.
 * bindSchool then fills the row from an AccountOption and wires the checkbox to a
 * SelectionListener.
 */
package SelvoFen.campusschool;

import javax.annotation.Nullable;
import SelvoFen.binding3.PncpayCampusCardAccountBinding;
import SelvoFen.selection.AccountOption;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class CampusSchoolView extends LinearLayout {

    public interface SelectionListener {
        void onSelectionChanged(boolean isChecked, String accountId);
    }

    public PncpayCampusCardAccountBinding binding;

    public CampusSchoolView(Context context) {
        super(context);

        inflateBinding(context);
    }

    /**
     * The button argument is unused; only the new state and the bound account's id reach the
     * listener.
     */
    public static void forwardCheckChange(
            SelectionListener selectionListener,
            AccountOption accountOption,
            CompoundButton compoundButton,
            boolean isChecked) {
        selectionListener.onSelectionChanged(isChecked, accountOption.getAccountId());
    }

    public final void inflateBinding(Context context) {
        this.binding =
                PncpayCampusCardAccountBinding.inflate(
                        LayoutInflater.from(context), this, true);
    }

    public void bindSchool(AccountOption accountOption, SelectionListener selectionListener) {
        this.binding.accountName.setText(accountOption.getDisplayName());
        // The old listener is removed first so that restoring the saved selection below does not
        // report a change for whatever account was bound before.
        this.binding.checkBox.setOnCheckedChangeListener(null);
        this.binding.checkBox.setChecked(accountOption.isSelected());
        this.binding.checkBox.setTouchDelegateForCheckbox(this.binding.getRoot());
        this.binding.checkBox.setContentDescription(accountOption.getDisplayName());
        this.binding.checkBox.setOnCheckedChangeListener(
                (compoundButton, isChecked) ->
                        forwardCheckChange(selectionListener, accountOption, compoundButton, isChecked));
    }

    /**
     * The listener stays attached, so unchecking a checked box here reports false for the bound
     * account.
     */
    public void clearChecked() {
        this.binding.checkBox.setChecked(false);
    }

    public CampusSchoolView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        inflateBinding(context);
    }
}
