package SelvoFen.reminders;

import SelvoFen.accountactivity.DetailRowView;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.format.DateTimeFormatter;

/**
 * One bill pay reminder: the payee, the amount due, the payment date and the kind of reminder.
 */
public class ReminderDetailFragment extends BasePage {

    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    public LinearLayout pageView;
    /** Set before the page is shown (RemindersFragment does). */
    public BillPayReminder reminder;

    public void setReminder(BillPayReminder reminder) {
        this.reminder = reminder;
        if (pageView != null) {
            showReminder();
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_reminder_detail_page_title);
    }

    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = new LinearLayout(getContext());
        pageView.setOrientation(LinearLayout.VERTICAL);
        showReminder();
    }

    public void showReminder() {
        pageView.removeAllViews();
        if (reminder == null) {
            return;
        }
        addRow(R.string.vw_reminder_payee, reminder.payeeDetails() != null ? reminder.payeeDetails().name() : null);
        addRow(R.string.vw_reminder_amount_due, reminder.amountDue() != null ? ModelViewUtil.formatBalanceCurrency(reminder.amountDue()) : null);
        addRow(R.string.vw_reminder_payment_date, reminder.paymentDate() != null ? reminder.paymentDate().format(DATE_FORMAT) : null);
        addRow(R.string.vw_reminder_type, reminder.reminderType());
    }

    public final void addRow(int labelResId, String value) {
        DetailRowView row = new DetailRowView(getContext());
        row.bind(getContext().getString(labelResId), value, true);
        pageView.addView(row);
    }
}
