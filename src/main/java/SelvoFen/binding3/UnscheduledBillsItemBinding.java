/*
 * Gives typed access to one unscheduled-bill card: a CardView root holding title, subtitle, date,
 * amount and expand texts, a menu button, a pay button, a separator and an inner RelativeLayout.
 * Both inflate overloads inflate vw_todo_notifications_unscheduled_bills_item and pass the result
 * to bind. bind can also wrap an existing card, for example one being reused in a list. bind
 * checks nine child IDs in a fixed order and builds the instance only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

public final class UnscheduledBillsItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CardView rootView;

    @androidx.annotation.NonNull
    public final TextView amountText;

    @androidx.annotation.NonNull
    public final TextView dateText;

    /**
     * A TextView bound from the ID expand_btn, so it is typed as text even though the ID names a
     * button.
     */
    @androidx.annotation.NonNull
    public final TextView expandText;

    @androidx.annotation.NonNull
    public final ImageButton menuButton;

    @androidx.annotation.NonNull
    public final Button payButton;

    /**
     * Kept as a plain View because only its presence is needed, so no cast is applied to it.
     */
    @androidx.annotation.NonNull
    public final View separatorView;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * The inner RelativeLayout inside the CardView root, not the root itself.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout unscheduledBillsLayout;

    public UnscheduledBillsItemBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull TextView amountText,
            @androidx.annotation.NonNull TextView dateText, @androidx.annotation.NonNull TextView expandText,
            @androidx.annotation.NonNull ImageButton menuButton, @androidx.annotation.NonNull Button payButton,
            @androidx.annotation.NonNull View separatorView, @androidx.annotation.NonNull TextView subtitleText,
            @androidx.annotation.NonNull TextView titleText,
            @androidx.annotation.NonNull RelativeLayout unscheduledBillsLayout) {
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
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static UnscheduledBillsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the card gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UnscheduledBillsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attaching is left to the check below. Passing true
        // for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.vw_todo_notifications_unscheduled_bills_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a child throws with the card already
        // added to parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UnscheduledBillsItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Each lookup sets id first, so a break leaves id on the failing lookup and the code after
        // the block can report it.
        missingId: {
            id = R.id.amount_txt;
            // findChildViewById looks only below rootView. The cast assumes the view found is a
            // TextView.
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.date_txt;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.expand_btn;
            TextView expandText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (expandText == null) {
                break missingId;
            }

            id = R.id.menu_btn;
            // The cast requires an ImageButton here, while pay_btn below must be a Button.
            // Swapping widget types in the layout causes a ClassCastException.
            ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.pay_btn;
            Button payButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.separator_view;
            // No cast, so any view type with this ID is accepted.
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.subtitle_txt;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.unscheduled_bills_layout;
            RelativeLayout unscheduledBillsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (unscheduledBillsLayout == null) {
                break missingId;
            }

            // Only reached when all nine lookups are non-null. rootView must be a CardView for the
            // cast to succeed.
            return new UnscheduledBillsItemBinding((CardView) rootView, amountText, dateText,
                    expandText, menuButton, payButton, separatorView, subtitleText, titleText,
                    unscheduledBillsLayout);
        }
        // The message carries the full resource name, so a missing pay button gives one ending in
        // id/pay_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
