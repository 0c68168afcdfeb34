package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * View binding for choose_payment_item, with a LinearLayout root and three required children.
 */
public final class ChoosePaymentItemBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final TextView accountName;

    @SelvoFen.W.O
    public final ImageView editIcon;

    @SelvoFen.W.O
    public final EllipsizeAccountTextView selectedAccount;

    @SelvoFen.W.O
    public final LinearLayout rootLayout;

    public ChoosePaymentItemBinding(@SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O TextView textView, @SelvoFen.W.O EllipsizeAccountTextView ellipsizeAccountTextView, @SelvoFen.W.O ImageView imageView) {
        this.rootLayout = linearLayout;
        this.accountName = textView;
        this.selectedAccount = ellipsizeAccountTextView;
        this.editIcon = imageView;
    }

    @SelvoFen.W.O
    public static ChoosePaymentItemBinding bind(@SelvoFen.W.O View view) {
        // i always holds the id being checked, so the exception names the first missing child in
        // the order account_name, account_selected, edit_icon.
        int i = R.id.account_name;
        TextView textView = (TextView) SelvoFen.M5.c.a(view, R.id.account_name);
        if (textView != null) {
            i = R.id.account_selected;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) SelvoFen.M5.c.a(view, R.id.account_selected);
            if (ellipsizeAccountTextView != null) {
                i = R.id.edit_icon;
                ImageView imageView = (ImageView) SelvoFen.M5.c.a(view, R.id.edit_icon);
                if (imageView != null) {
                    // A root that is not a LinearLayout fails here with ClassCastException, even
                    // when all three children exist.
                    return new ChoosePaymentItemBinding((LinearLayout) view, textView, ellipsizeAccountTextView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static ChoosePaymentItemBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static ChoosePaymentItemBinding inflateAndAttach(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflated item as the view handed to bind(). When z is true,
        // viewGroup must be non-null, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.choose_payment_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
