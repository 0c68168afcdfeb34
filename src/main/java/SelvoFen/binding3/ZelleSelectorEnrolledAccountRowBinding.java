/*
 * Binds one account row laid out in a ConstraintLayout: account name, account number, a right-side
 * icon and a balance text. bind looks up the four children in that order and throws
 * NullPointerException naming the first one absent, so a binding returned by bind has every field
 * set. The inflate overloads build the row from its layout resource, attach it to a parent only on
 * request, and bind the inflated view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleSelectorEnrolledAccountRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView accountName;

    @NonNull
    public final AppCompatTextView accountNumber;

    @NonNull
    public final AppCompatImageView iconRight;

    /**
     * Text view for the balance shown in the row; its ID is looked up last by bind.
     */
    @NonNull
    public final AppCompatTextView zelleEnterAmountBalance;

    public ZelleSelectorEnrolledAccountRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.accountName = appCompatTextView;
        this.accountNumber = appCompatTextView2;
        this.iconRight = appCompatImageView;
        this.zelleEnterAmountBalance = appCompatTextView3;
    }

    @NonNull
    public static ZelleSelectorEnrolledAccountRowBinding bind(@NonNull View view) {
        // Assigned only when a lookup fails, to the ID of that child.
        int i;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_name);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_number);
            if (appCompatTextView2 != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_right);
                if (appCompatImageView != null) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_enter_amount_balance);
                    if (appCompatTextView3 != null) {
                        // A root view that is not a ConstraintLayout fails this cast even if all
                        // four children were found.
                        return new ZelleSelectorEnrolledAccountRowBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatTextView3);
                    }
                    i = R.id.zelle_enter_amount_balance;
                } else {
                    i = R.id.icon_right;
                }
            } else {
                i = R.id.account_number;
            }
        } else {
            i = R.id.account_name;
        }
        // Example: if account_name, account_number and icon_right exist but the balance text does
        // not, the message carries the full resource name of the balance ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleSelectorEnrolledAccountRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleSelectorEnrolledAccountRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so layout parameters come from viewGroup while attachment stays
        // under the caller's control through z.
        View inflate = layoutInflater.inflate(R.layout.zelle_selector_enrolled_account_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
