/*
 * Builds one hours row that shows either one branch service's hours or the holiday list, and opens
 * a dialog with the full details when its link is tapped. A bind method fills the title and link
 * text and tags the link with HOURS_TAG or HOLIDAYS_TAG. onTabClick reads that tag to decide which
 * data goes into a LocatorHoursView2 and which dialog title is shown. The open dialog is kept in a
 * field so the close callbacks can dismiss it, and each tap sends one analytics action.
 */
package SelvoFen.locator2;

import SelvoFen.analytics.LocatorLink;
import androidx.annotation.NonNull;
import SelvoFen.binding3.LocatorHoursRowBinding;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.view.LayoutInflater;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursDto;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorHoliday;

import java.util.List;

public class LocatorHoursView {

    public List<LocatorHoliday> holidays;
    public LocatorBranchHoursDto branchHours;

    public static final String HOURS_TAG = "Hours";
    public static final String HOLIDAYS_TAG = "Holidays";

    public View root;

    public GenericDialog dialog = null;

    public LocatorHoursRowBinding binding;

    public LocatorHoursView(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must add root to a container itself; both bind
        // methods return root for that purpose.
        binding = LocatorHoursRowBinding.inflate(inflater, null, false);
        root = binding.getRoot();
        // The listener is set once here, and the tag set by whichever bind method ran last decides
        // what a tap shows.
        binding.hoursView.setOnClickListener(this::onTabClick);
    }

    public View bindHolidays(@NonNull List<LocatorHoliday> holidays) {
        this.holidays = holidays;
        this.binding.hoursTitle.setText(root.getContext().getString(R.string.locator_branch_tab_holiday_hours));
        this.binding.hoursView.setText(root.getContext().getString(R.string.locator_branch_tab_view_holidays));
        this.binding.hoursView.setTag(HOLIDAYS_TAG);
        return root;
    }

    public View bindBranchHours(@NonNull LocatorBranchHoursDto branchHours) {
        this.branchHours = branchHours;
        this.binding.hoursTitle.setText(branchHours.serviceName());
        this.binding.hoursView.setText(root.getContext().getString(R.string.locator_branch_tab_view_hours));
        this.binding.hoursView.setTag(HOURS_TAG);
        return root;
    }

    public final void onHoursDialogClose(GenericDialog cd) {
        // The dialog argument is ignored; the stored dialog from the latest tap is dismissed, and
        // the null check covers the case where none was opened.
        if(dialog != null)
            dialog.dismiss();
    }

    public final void onHolidaysDialogClose(GenericDialog cd) {
        if(dialog != null)
            dialog.dismiss();
    }

    public void onTabClick(View v) {
        LocatorHoursView2 hoursView = new LocatorHoursView2(v.getContext());
        // A bind method must have set the tag before any tap. A tag matching neither constant
        // shows no dialog but still sends analytics. Holidays get the flag true and branch hours
        // get false; the flag's meaning lies in LocatorHoursView2.
        switch(v.getTag().toString()) {
            case HOLIDAYS_TAG:
                hoursView.setHolidays(holidays, true);
                // Both cancel flags are false, which leaves the Close button's callback to dismiss
                // this dialog.
                dialog = new GenericDialog.Builder(v.getContext()).setTitleRes(R.string.locator_holiday_litle)
                        .setCustomView(hoursView)
                        .setPositiveButton(R.string.close, this::onHolidaysDialogClose)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false).show();
                break;

            case HOURS_TAG:
                // Uses the hours stored by bindBranchHours; their serviceName also titles the
                // dialog.
                hoursView.setBranchHours(branchHours, false);
                dialog = new GenericDialog.Builder(v.getContext()).setTitle(branchHours.serviceName())
                        .setCustomView(hoursView)
                        .setPositiveButton(R.string.close, this::onHoursDialogClose)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false).show();
                break;
        }

        sendAnalytics();
    }

    public final void sendAnalytics() {
        // Sends the same hours link action, built with a null argument, for both the hours dialog
        // and the holidays dialog.
        AdobeAnalytics.trackAction(LocatorLink.hours(null));
    }
}
