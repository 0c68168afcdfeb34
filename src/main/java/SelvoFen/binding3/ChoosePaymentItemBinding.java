/*
 * Gives typed access to a payment item row: a LinearLayout root with a name TextView, an account
 * text view and an edit icon, all three required. bind looks up each child in turn and, at the
 * first one missing, throws naming that id. inflate and inflateAndAttach build the tree and pass
 * it to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class ChoosePaymentItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final TextView accountName;

    @androidx.annotation.NonNull
    public final ImageView editIcon;

    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView selectedAccount;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public ChoosePaymentItemBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull EllipsizeAccountTextView ellipsizeAccountTextView, @androidx.annotation.NonNull ImageView imageView) {
        this.rootLayout = linearLayout;
        this.accountName = textView;
        this.selectedAccount = ellipsizeAccountTextView;
        this.editIcon = imageView;
    }

    @androidx.annotation.NonNull
    public static ChoosePaymentItemBinding bind(@androidx.annotation.NonNull View view) {
        // i is set before each lookup, so the shared throw below names the first view that was not
        // found. For example, if account_name and account_selected resolve but edit_icon does not,
        // i holds R.id.edit_icon when the throw runs.
        int i = R.id.account_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.account_name);
        if (textView != null) {
            i = R.id.account_selected;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.account_selected);
            if (ellipsizeAccountTextView != null) {
                i = R.id.edit_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.edit_icon);
                if (imageView != null) {
                    // The root is cast to LinearLayout, so any other root type fails with a
                    // ClassCastException.
                    return new ChoosePaymentItemBinding((LinearLayout) view, textView, ellipsizeAccountTextView, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ChoosePaymentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChoosePaymentItemBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the view is added to the parent afterwards, so a null parent is only
        // valid with z false.
        View inflate = layoutInflater.inflate(R.layout.choose_payment_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
