/*
 * Holds typed references for the external accounts management screen. inflate builds the view tree
 * from its layout, and bind looks up each required child by id, wrapping the processing child in
 * its own nested binding. The lookups run in a fixed order, and the first absent view aborts the
 * bind with an exception naming that id, so a returned binding never holds a null reference.
 * getRoot returns the RelativeLayout the layout was inflated from.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class ManageTransferAccountsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TitleCardView accountsContainer;

    @NonNull
    public final RippleButton addExternalAccountsButton;

    @NonNull
    public final LinearLayout noAccountsContainer;

    /**
     * Nested binding built in bind from the child found under processing_view, so the processing
     * view's own views are reached through it.
     */
    @NonNull
    public final AnimateProcessViewBinding processingView;

    public ManageTransferAccountsBinding(@NonNull RelativeLayout rootView, @NonNull TitleCardView accountsContainer, @NonNull RippleButton addExternalAccountsButton, @NonNull LinearLayout noAccountsContainer, @NonNull AnimateProcessViewBinding processingView) {
        this.rootView = rootView;
        this.accountsContainer = accountsContainer;
        this.addExternalAccountsButton = addExternalAccountsButton;
        this.noAccountsContainer = noAccountsContainer;
        this.processingView = processingView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach false only so the root gets the parent's layout parameters;
     * when attachToParent is true the view is added by addView, which needs a non-null parent.
     * Binding the fresh root afterwards gives both inflate overloads one path.
     */
    @NonNull
    public static ManageTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xt_manage_external_accounts_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageTransferAccountsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Each failed lookup leaves id holding the id that was searched; the only normal exit from
        // the block is the return at its end.
        missingId: {
            id = R.id.manage_transfer_accounts_container;
            TitleCardView accountsContainer = ViewBindings.findChildViewById(rootView, id);
            if (accountsContainer == null) {
                break missingId;
            }

            id = R.id.manage_transfer_no_accounts_add_external_accounts_button;
            RippleButton addExternalAccountsButton = ViewBindings.findChildViewById(rootView, id);
            if (addExternalAccountsButton == null) {
                break missingId;
            }

            id = R.id.manage_transfer_no_accounts_container;
            LinearLayout noAccountsContainer = ViewBindings.findChildViewById(rootView, id);
            if (noAccountsContainer == null) {
                break missingId;
            }

            id = R.id.processing_view;
            View processingView = ViewBindings.findChildViewById(rootView, id);
            if (processingView == null) {
                break missingId;
            }
            // The nested bind does its own lookups inside that subtree, so a view missing there
            // fails before this binding is built.
            AnimateProcessViewBinding binding_processingView = AnimateProcessViewBinding.bind(processingView);

            // The cast expects the layout's top view to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ManageTransferAccountsBinding((RelativeLayout) rootView, accountsContainer,
                    addExternalAccountsButton, noAccountsContainer, binding_processingView);
        }
        // Reached only after a break; getResourceName turns the numeric id into its
        // package-qualified resource name, e.g. a missing processing view reports the name of
        // processing_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
