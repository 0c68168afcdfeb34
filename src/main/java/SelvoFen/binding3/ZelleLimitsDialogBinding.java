/*
 * Binds the limits modal dialog layout, a LinearLayout root holding three included blocks under
 * account_details, daily_limits and monthly_limits. Each block is found as a plain View and handed
 * to GlobalVerticalTextviewsBinding.bind, so the fields are nested bindings rather than views.
 * Reaching an inner view therefore goes through two levels. bind returns a binding only when all
 * three blocks are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleLimitsDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * All three fields share one binding type and differ only by which included block they wrap.
     * The constructor's argument order (account details, daily, monthly) is the only thing keeping
     * them apart.
     */
    @androidx.annotation.NonNull
    public final GlobalVerticalTextviewsBinding accountDetails;

    @androidx.annotation.NonNull
    public final GlobalVerticalTextviewsBinding dailyLimits;

    @androidx.annotation.NonNull
    public final GlobalVerticalTextviewsBinding monthlyLimits;

    public ZelleLimitsDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull GlobalVerticalTextviewsBinding accountDetails,
            @androidx.annotation.NonNull GlobalVerticalTextviewsBinding dailyLimits,
            @androidx.annotation.NonNull GlobalVerticalTextviewsBinding monthlyLimits) {
        this.rootView = rootView;
        this.accountDetails = accountDetails;
        this.dailyLimits = dailyLimits;
        this.monthlyLimits = monthlyLimits;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleLimitsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleLimitsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand when asked. attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.zelle_limits_modal_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleLimitsDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.account_details;
            View accountDetails = ViewBindings.findChildViewById(rootView, id);
            if (accountDetails == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so any exception it raises for account
            // details comes before daily_limits is even looked up.
            GlobalVerticalTextviewsBinding binding_accountDetails = GlobalVerticalTextviewsBinding.bind(accountDetails);

            id = R.id.daily_limits;
            View dailyLimits = ViewBindings.findChildViewById(rootView, id);
            if (dailyLimits == null) {
                break missingId;
            }
            GlobalVerticalTextviewsBinding binding_dailyLimits = GlobalVerticalTextviewsBinding.bind(dailyLimits);

            id = R.id.monthly_limits;
            View monthlyLimits = ViewBindings.findChildViewById(rootView, id);
            if (monthlyLimits == null) {
                break missingId;
            }
            GlobalVerticalTextviewsBinding binding_monthlyLimits = GlobalVerticalTextviewsBinding.bind(monthlyLimits);

            return new ZelleLimitsDialogBinding((LinearLayout) rootView, binding_accountDetails,
                    binding_dailyLimits, binding_monthlyLimits);
        }
        // id holds whichever of the three block ids returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
