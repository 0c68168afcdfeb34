/*
 * Wraps a LinearLayout row holding two AppCompatTextViews, a type title and its value, as a typed
 * ViewBinding. The inflate methods build the row from its layout and hand it to bind, which looks
 * up both text views by ID. If either is absent, bind throws a NullPointerException naming the
 * first one not found; otherwise getRoot returns the row itself.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class AccountNumbersDetailItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView accountNumberTypeTitle;

    /**
     * Holds the same LinearLayout as rootLayout, because bind passes the root view into both
     * constructor slots.
     */
    @NonNull
    public final LinearLayout detailContainer;

    @NonNull
    public final AppCompatTextView accountNumberTypeValue;

    @NonNull
    public final LinearLayout rootLayout;

    public AccountNumbersDetailItemBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout2) {
        this.rootLayout = linearLayout;
        this.accountNumberTypeTitle = appCompatTextView;
        this.accountNumberTypeValue = appCompatTextView2;
        this.detailContainer = linearLayout2;
    }

    @NonNull
    public static AccountNumbersDetailItemBinding bind(@NonNull View view) {
        // i holds the ID being looked up, so the exception reports the first view not found. For
        // example, it names the value ID when only the title exists.
        int i = R.id.account_number_type_title;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_number_type_title);
        if (appCompatTextView != null) {
            i = R.id.account_number_type_value;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_number_type_value);
            if (appCompatTextView2 != null) {
                // The root itself is cast, so bind throws ClassCastException if view is not a
                // LinearLayout.
                LinearLayout linearLayout = (LinearLayout) view;
                return new AccountNumbersDetailItemBinding(linearLayout, appCompatTextView, appCompatTextView2, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AccountNumbersDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static AccountNumbersDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the parent supply layout params without
        // adding the view. A true z then adds it by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.account_numbers_detail_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
