package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the views of vw_todo_notifications_unscheduled_bills_item with a CardView root. All fields
 * are final and set only in the constructor.
 */
public final class UnscheduledBillsItemBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final CardView rootView;

    @SelvoFen.W.O
    public final TextView amountText;

    @SelvoFen.W.O
    public final TextView dateText;

    @SelvoFen.W.O
    public final TextView expandText;

    @SelvoFen.W.O
    public final ImageButton menuButton;

    @SelvoFen.W.O
    public final Button payButton;

    @SelvoFen.W.O
    public final View separatorView;

    @SelvoFen.W.O
    public final TextView subtitleText;

    @SelvoFen.W.O
    public final TextView titleText;

    @SelvoFen.W.O
    public final RelativeLayout unscheduledBillsLayout;

    /**
     * The constructor checks nothing. bind calls it only after all nine lookups returned non-null.
     */
    public UnscheduledBillsItemBinding(@SelvoFen.W.O CardView rootView, @SelvoFen.W.O TextView amountText,
            @SelvoFen.W.O TextView dateText, @SelvoFen.W.O TextView expandText,
            @SelvoFen.W.O ImageButton menuButton, @SelvoFen.W.O Button payButton,
            @SelvoFen.W.O View separatorView, @SelvoFen.W.O TextView subtitleText,
            @SelvoFen.W.O TextView titleText,
            @SelvoFen.W.O RelativeLayout unscheduledBillsLayout) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.expandText = expandText;
        this.menuButton = menuButton;
        this.payButton = payButton;
        this.separatorView = separatorView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.unscheduledBillsLayout = unscheduledBillsLayout;
    }

    @Override
    @SelvoFen.W.O
    public CardView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static UnscheduledBillsItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static UnscheduledBillsItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated CardView as the returned view. true would return parent, and
        // bind would then search parent for the IDs. parent is still passed for layout params.
        View root = inflater.inflate(R.layout.vw_todo_notifications_unscheduled_bills_item, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static UnscheduledBillsItemBinding bind(@SelvoFen.W.O View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups run in this order and exit at the first null, so only the first missing ID
        // appears in the error. A child of the wrong type throws ClassCastException instead.
        missingId: {
            id = R.id.amount_txt;
            TextView amountText = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.date_txt;
            TextView dateText = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.expand_btn;
            // expand_btn is cast to TextView, so any TextView subclass there, a Button included,
            // passes.
            TextView expandText = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (expandText == null) {
                break missingId;
            }

            id = R.id.menu_btn;
            ImageButton menuButton = (ImageButton) SelvoFen.M5.c.a(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.pay_btn;
            Button payButton = (Button) SelvoFen.M5.c.a(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.separator_view;
            // No cast: separator_view may be any view type in the layout.
            View separatorView = SelvoFen.M5.c.a(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.subtitle_txt;
            TextView subtitleText = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleText = (TextView) SelvoFen.M5.c.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.unscheduled_bills_layout;
            RelativeLayout unscheduledBillsLayout = (RelativeLayout) SelvoFen.M5.c.a(rootView, id);
            if (unscheduledBillsLayout == null) {
                break missingId;
            }

            // The root must be a CardView, or this throws ClassCastException.
            return new UnscheduledBillsItemBinding((CardView) rootView, amountText, dateText,
                    expandText, menuButton, payButton, separatorView, subtitleText, titleText,
                    unscheduledBillsLayout);
        }
        // id is left at the ID whose lookup failed. getResourceName throws
        // Resources.NotFoundException for an ID the resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
