/*
 * Binds a transactions layout rooted in a RelativeLayout and exposes seven named children: an
 * error text, a group and an inner layout, a help icon, a title, a see-all text and a title row.
 * The three-argument inflate attaches on request and then delegates to bind, which looks up the
 * seven ids in a fixed order. bind returns the holder only when every child is present. If a
 * single child is missing, bind throws, so a layout edit that drops or renames one of these ids
 * breaks every call to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PncPayTransactionsViewGroupBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; the children below are found beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView pncpayTransactionsError;

    @NonNull
    public final LinearLayout pncpayTransactionsGroup;

    @NonNull
    public final ImageView pncpayTransactionsHelpIcon;

    @NonNull
    public final TextView pncpayTransactionsHistoryTitleView;

    @NonNull
    public final LinearLayout pncpayTransactionsLayout;

    @NonNull
    public final TextView pncpayTransactionsSeeAll;

    @NonNull
    public final LinearLayout pncpayTransactionsTitleLayout;

    /**
     * Assigns each argument to its field in order. No lookup or null check happens here, so
     * correctness depends on the caller, normally bind.
     */
    public PncPayTransactionsViewGroupBinding(@NonNull RelativeLayout rootView,
                                               @NonNull TextView pncpayTransactionsError, @NonNull LinearLayout pncpayTransactionsGroup,
                                               @NonNull ImageView pncpayTransactionsHelpIcon,
                                               @NonNull TextView pncpayTransactionsHistoryTitleView,
                                               @NonNull LinearLayout pncpayTransactionsLayout,
                                               @NonNull TextView pncpayTransactionsSeeAll,
                                               @NonNull LinearLayout pncpayTransactionsTitleLayout) {
        this.rootView = rootView;
        this.pncpayTransactionsError = pncpayTransactionsError;
        this.pncpayTransactionsGroup = pncpayTransactionsGroup;
        this.pncpayTransactionsHelpIcon = pncpayTransactionsHelpIcon;
        this.pncpayTransactionsHistoryTitleView = pncpayTransactionsHistoryTitleView;
        this.pncpayTransactionsLayout = pncpayTransactionsLayout;
        this.pncpayTransactionsSeeAll = pncpayTransactionsSeeAll;
        this.pncpayTransactionsTitleLayout = pncpayTransactionsTitleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncPayTransactionsViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so the returned root is detached
        // and has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncPayTransactionsViewGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed because attaching is done by the explicit addView, which throws
        // if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.pncpay_transactions_view_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncPayTransactionsViewGroupBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first absent view. If both the error text
            // and the title layout were missing, only the error text's name would appear in the
            // message.
            id = R.id.pncpay_transactions_error;
            TextView pncpayTransactionsError = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsError == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_group;
            LinearLayout pncpayTransactionsGroup = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsGroup == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_help_icon;
            ImageView pncpayTransactionsHelpIcon = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsHelpIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_history_title_view;
            TextView pncpayTransactionsHistoryTitleView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsHistoryTitleView == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_layout;
            LinearLayout pncpayTransactionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_see_all;
            TextView pncpayTransactionsSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsSeeAll == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_title_layout;
            LinearLayout pncpayTransactionsTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayTransactionsTitleLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast fails with ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new PncPayTransactionsViewGroupBinding((RelativeLayout) rootView,
                    pncpayTransactionsError, pncpayTransactionsGroup, pncpayTransactionsHelpIcon,
                    pncpayTransactionsHistoryTitleView, pncpayTransactionsLayout,
                    pncpayTransactionsSeeAll, pncpayTransactionsTitleLayout);
        }
        // The local String reuses the label's name, which Java allows because labels and variables
        // live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
