/*
 * Binds the transactions screen, whose GlobalPage root holds one PncpayTransactionViewGroup found
 * by id. The inflate overloads create the layout and pass it to bind. bind throws a
 * NullPointerException naming the id if that child is absent and otherwise returns the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.transactions.PncpayTransactionViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayTransactionsScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    /**
     * Holds only the reference; the view group's own contents and behaviour come from its class,
     * not from this binding.
     */
    @NonNull
    public final PncpayTransactionViewGroup pncpayTransactionsViewGroup;

    public PncpayTransactionsScreenBinding(@NonNull GlobalPage rootView,
            @NonNull PncpayTransactionViewGroup pncpayTransactionsViewGroup) {
        this.rootView = rootView;
        this.pncpayTransactionsViewGroup = pncpayTransactionsViewGroup;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    /**
     * With a single required child, the nested chain becomes one early check that throws straight
     * away. The root is cast to GlobalPage only after the child has been found, so a wrong root
     * type fails with a ClassCastException.
     */
    @NonNull
    public static PncpayTransactionsScreenBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.pncpay_transactions_view_group;
        PncpayTransactionViewGroup pncpayTransactionsViewGroup = ViewBindings.findChildViewById(rootView, id);
        if (pncpayTransactionsViewGroup == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PncpayTransactionsScreenBinding((GlobalPage) rootView, pncpayTransactionsViewGroup);
    }

    @NonNull
    public static PncpayTransactionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when requested. A null parent
     * with attachToParent true fails at addView.
     */
    @NonNull
    public static PncpayTransactionsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_transactions_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
