/*
 * Inflates or wraps the pay day date selection layout and exposes the date card, day header text,
 * day grid and submit button as typed final fields. inflate creates the tree and passes it to
 * bind. bind fills the fields by id lookups under the root and throws a NullPointerException
 * naming the first view it cannot find. The root must be a RelativeLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class SelectPayDayDatesBinding
implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CardView dateSelectionCardView;
    @NonNull
    public final TextView dayHeaderText;
    @NonNull
    public final GridView dayGridView;
    @NonNull
    public final RippleButton submitButton;

    /**
     * The parameter names differ from the fields they fill: dayGrid is stored as dayGridView and
     * confirmationButton as submitButton.
     */
    public SelectPayDayDatesBinding(@NonNull RelativeLayout rootView, @NonNull CardView dateSelectionCardView, @NonNull TextView dayHeaderText, @NonNull GridView dayGrid, @NonNull RippleButton confirmationButton) {
        this.root = rootView;
        this.dateSelectionCardView = dateSelectionCardView;
        this.dayHeaderText = dayHeaderText;
        this.dayGridView = dayGrid;
        this.submitButton = confirmationButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static SelectPayDayDatesBinding inflate(@NonNull LayoutInflater inflater) {
        return SelectPayDayDatesBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPayDayDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind requires.
        // Adding to parent afterwards gives the same attachment while keeping that root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.vw_select_pay_day_dates_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SelectPayDayDatesBinding.bind(root);
    }

    @NonNull
    public static SelectPayDayDatesBinding bind(@NonNull View rootView) {
        String missingId;
        // The four lookups run in a fixed order, and each is made only if the one before it
        // succeeded. id tracks the one in progress. If the card and header exist but the grid does
        // not, id stays vw_grid_day_selection_view, and the confirmation button lookup is skipped.
        int id = R.id.vw_grid_date_selection_card_view;
        CardView dateSelectionCardView = (CardView)ViewBindings.findChildViewById(rootView, R.id.vw_grid_date_selection_card_view);
        if (dateSelectionCardView != null) {
            id = R.id.vw_grid_day_selection_header_tv;
            TextView dayHeaderText = (TextView)ViewBindings.findChildViewById(rootView, R.id.vw_grid_day_selection_header_tv);
            if (dayHeaderText != null) {
                id = R.id.vw_grid_day_selection_view;
                GridView dayGrid = (GridView)ViewBindings.findChildViewById(rootView, R.id.vw_grid_day_selection_view);
                if (dayGrid != null) {
                    id = R.id.vw_selection_confirmation_btn;
                    RippleButton confirmationButton = (RippleButton)ViewBindings.findChildViewById(rootView, R.id.vw_selection_confirmation_btn);
                    if (confirmationButton != null) {
                        // The cast to RelativeLayout comes last, so it runs only once every child
                        // has been found.
                        return new SelectPayDayDatesBinding((RelativeLayout)rootView, dateSelectionCardView, dayHeaderText, dayGrid, confirmationButton);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the tracked id into
        // its full resource name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
