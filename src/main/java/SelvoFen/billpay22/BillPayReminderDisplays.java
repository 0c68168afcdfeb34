/*
 * Turns bill-pay reminders into dropdown rows. Each row's title and subtitle come from the
 * reminder's payee details and, when it can be found, the matching payee in the current pay flow.
 * buildReminderDisplays maps a list one-to-one in order, and an empty list gives an empty list.
 */
package SelvoFen.billpay22;

import androidx.annotation.NonNull;
import SelvoFen.accountselector.DropdownAccountRow;
import SelvoFen.gs.NavigationEngine;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.ArrayList;
import java.util.List;

public class BillPayReminderDisplays {

    @NonNull
    public static List<BaseSelectorItem> buildReminderDisplays(@NonNull List<BillPayReminder> reminder) {
        List<BaseSelectorItem> displays = new ArrayList<>();
        for (BillPayReminder item : reminder) {
            displays.add(buildReminderDisplay(item));
        }

        return displays;
    }

    @NonNull
    public static DropdownAccountRow<BillPayReminder> buildReminderDisplay(@NonNull BillPayReminder reminder) {

        String title = "";
        String subtitle = null;

        // Casts the navigation engine's current flow model to PayFlowModel, so a flow model of any
        // other type makes this throw ClassCastException.
        BillPayPayee payee = ((PayFlowModel) NavigationEngine.getInstance().getFlowModel()).findPayeeById(
            reminder.payeeDetails().id());
        // A non-empty reminder nickname always becomes the title. Failing that, the title is the
        // found payee's nickname, or else the name plus the masked number, or else the name alone.
        // For example, with no reminder nickname and a payee nicknamed "Rent", the title is "Rent"
        // and the subtitle is the name, a space and the masked account number.
        if (TextUtils.isEmpty(reminder.payeeDetails().nickName())) {
            if (payee != null) {
                if (!TextUtils.isEmpty(payee.nickname())) {
                    title = payee.nickname();
                    subtitle = reminder.payeeDetails().name() + " " + payee.maskedPayeeAccountNumber();
                } else {
                    title = reminder.payeeDetails().name() + " " + payee.maskedPayeeAccountNumber();
                }
            } else {
                title = reminder.payeeDetails().name();
            }
        } else {
            title = reminder.payeeDetails().nickName();
            subtitle = payee != null
                ? reminder.payeeDetails().name() + " " + payee.maskedPayeeAccountNumber()
                : reminder.payeeDetails().name();
        }

        return new DropdownAccountRow<>(
            reminder,
            title,
            subtitle,
            null,
            0);
    }
}
