/*
 * Holds one recurring-payment row in a RecyclerView. It binds the child layout's views once and
 * builds the row's spoken description from its title and subtitle text.
 */
package SelvoFen.viewholder;

import SelvoFen.binding3.DayviewActivityChildBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public class RecurringPaymentHolder extends RecyclerView.ViewHolder {

    public final ImageView leftIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final ImageView statusIcon;
    public final ImageView actionIcon;
    public final ImageView checkIcon;
    public final ConstraintLayout container;

    public RecurringPaymentHolder(View view) {
        super(view);
        // The field names differ from the binding's: the top-left and top-right texts become title
        // and subtitle, and activityMenu is exposed as checkIcon.
        DayviewActivityChildBinding binding = DayviewActivityChildBinding.bind(view);
        leftIcon = binding.activityIcon;
        titleText = binding.topLeft;
        subtitleText = binding.topRight;
        amountText = binding.bottomLeft;
        dateText = binding.bottomRight;
        statusIcon = binding.activityRecurringIcon;
        actionIcon = binding.dayviewRightArrowIndicator;
        checkIcon = binding.activityMenu;
        container = binding.childViewHolderLayout;
    }

    /**
     * Both descriptions are built from the current text on every call, so call this after setting
     * the title and subtitle. While selection is active, the two texts fill the formatted string;
     * otherwise they are joined with no separator, so "Rent" and "Monthly" give "RentMonthly". The
     * result goes on the container, not on itemView.
     */
    public void updateContentDescription(boolean selectionActive) {
        String selectedDescription =
                itemView
                        .getContext()
                        .getString(
                                R.string.vw_recurring_payment_accessibility,
                                titleText.getText().toString(),
                                subtitleText.getText().toString());

        String unselectedDescription = titleText.getText().toString() + subtitleText.getText().toString();

        String contentDescription =
                selectionActive ? selectedDescription : unselectedDescription;

        container.setContentDescription(contentDescription);
    }
}
