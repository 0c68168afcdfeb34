package SelvoFen.reminders;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accountactivity.DetailRowView;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's bill pay reminders, one row each (payee and amount due); a row opens the
 * reminder's details.
 */
public class RemindersFragment extends BasePage {

    public LinearLayout pageView;
    public final List<BillPayReminder> reminders = new ArrayList<>();

    /** The reminders to list; set before the page is shown. */
    public void setReminders(List<BillPayReminder> reminders) {
        this.reminders.clear();
        if (reminders != null) {
            this.reminders.addAll(reminders);
        }
        if (pageView != null) {
            showReminders();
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
        return getContext().getString(R.string.vw_reminders_page_title);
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
        showReminders();
    }

    public void showReminders() {
        pageView.removeAllViews();
        for (BillPayReminder reminder : reminders) {
            DetailRowView row = new DetailRowView(getContext());
            row.bind(reminder.payeeDetails() != null ? reminder.payeeDetails().name() : "",
                    reminder.amountDue() != null ? ModelViewUtil.formatBalanceCurrency(reminder.amountDue()) : null, true);
            row.setOnClickListener(view -> openReminder(reminder));
            pageView.addView(row);
        }
    }

    public void openReminder(BillPayReminder reminder) {
        ReminderDetailFragment detail = PluginRegistry.getPlugin(ReminderDetailFragment.class);
        detail.setReminder(reminder);
        NavigationEngine.newAction().forward().targetInstance(detail).start();
    }
}
