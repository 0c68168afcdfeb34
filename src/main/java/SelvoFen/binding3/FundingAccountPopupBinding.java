/*
 * Binds the funding account popup layout. inflate builds it and passes the root to bind. bind
 * finds the title view and two included containers, one for multiple accounts and one for single
 * accounts, and wraps each container in its own nested binding. Both containers are required, so
 * the popup holds both at once. Any missing view makes bind throw with that view's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FundingAccountPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Nested binding built from the child view with the multiple-account container ID.
     */
    @NonNull
    public final MultipleAccountContainerBinding multipleAccountContainer;

    /**
     * Nested binding built from the child view with the single-account container ID. It is not an
     * alternative to the field above, since both are always set.
     */
    @NonNull
    public final SingleAccountContainerBinding singleAccountContainer;

    public FundingAccountPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
            @NonNull MultipleAccountContainerBinding multipleAccountContainer,
            @NonNull SingleAccountContainerBinding singleAccountContainer) {
        this.root = rootView;
        this.dialogTitle = dialogTitle;
        this.multipleAccountContainer = multipleAccountContainer;
        this.singleAccountContainer = singleAccountContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FundingAccountPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundingAccountPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. attachToParent true then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.hys_account_funding_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundingAccountPopupBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after the break it names the view that was not found.
        int id1;
        missingId: {
            id1 = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id1);
            if (dialogTitle != null) {
                id1 = R.id.fund_popup_multiple_account_container;
                View fund_popup_multiple_account_container = ViewBindings.findChildViewById(rootView, id1);
                if (fund_popup_multiple_account_container != null) {
                    // Runs only once the container has been found, so the nested bind never gets
                    // null from here.
                    MultipleAccountContainerBinding multipleAccountContainer = MultipleAccountContainerBinding.bind(fund_popup_multiple_account_container);
                    id1 = R.id.fund_popup_single_account_container;
                    View fund_popup_single_account_container = ViewBindings.findChildViewById(rootView, id1);
                    if (fund_popup_single_account_container != null) {
                        SingleAccountContainerBinding singleAccountContainer = SingleAccountContainerBinding.bind(fund_popup_single_account_container);
                        // Casts the root to LinearLayout, which throws ClassCastException for any
                        // other root class.
                        return new FundingAccountPopupBinding((LinearLayout) rootView, dialogTitle, multipleAccountContainer, singleAccountContainer);
                    }
                }
            }
            // Reached when the title or either container lookup returned null.
            break missingId;
        }
        // Resource name of the failing ID, used to build the error message.
        String missingId = rootView.getResources().getResourceName(id1);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
