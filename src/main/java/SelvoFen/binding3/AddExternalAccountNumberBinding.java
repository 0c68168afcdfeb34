/*
 * Holds typed references to the views of the acls_add_external_account_number layout. These are
 * the routing number, account number and confirmation entry fields, their inline error views, a
 * continue button, two title cards and two included sub-layouts. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up every required child and either returns
 * a fully populated binding or throws. Every field is final and set once in the constructor, so a
 * binding keeps pointing at the tree it was built from.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.databinding.AclsAddAccountProcessingViewBinding;
import com.sytarix.mbl.android.module.acls.databinding.AclsAddExternalAccountDisclamierViewBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public final class AddExternalAccountNumberBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound layout. bind casts the view it is given to ConstraintLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final InlineErrorView accountNumberError;

    @androidx.annotation.NonNull
    public final SimpleEntryEditText accountNumberField;

    /**
     * A nested binding, not a view. That type's own bind builds it from the view found under
     * acls_add_external_account_disclamier_text_view.
     */
    @androidx.annotation.NonNull
    public final AclsAddExternalAccountDisclamierViewBinding disclaimerBinding;

    @androidx.annotation.NonNull
    public final InlineErrorView confirmAccountNumberError;

    @androidx.annotation.NonNull
    public final SimpleEntryEditText confirmAccountNumberField;

    @androidx.annotation.NonNull
    public final RippleButton continueButton;

    @androidx.annotation.NonNull
    public final InlineErrorView routingNumberError;

    @androidx.annotation.NonNull
    public final SimpleEntryEditText routingNumberField;

    @androidx.annotation.NonNull
    public final TitleCardView addAccountInfo;

    @androidx.annotation.NonNull
    public final TitleCardView reEnterAccountInfo;

    /**
     * Declared last here but passed fourth to the constructor, so the constructor's parameter
     * order, not field order, decides which argument lands here.
     */
    @androidx.annotation.NonNull
    public final AclsAddAccountProcessingViewBinding processingBinding;

    /**
     * Stores each argument as given, with no checks. Parameter order is root, account error,
     * account field, processing binding, disclaimer binding, confirm error, confirm field,
     * continue button, routing error, routing field, then the two title cards. Swapping two
     * arguments of the same type, such as the two TitleCardView ones, compiles but wires the wrong
     * views.
     */
    public AddExternalAccountNumberBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull InlineErrorView accountNumberError,
            @androidx.annotation.NonNull SimpleEntryEditText accountNumberField,
            @androidx.annotation.NonNull AclsAddAccountProcessingViewBinding processingBinding,
            @androidx.annotation.NonNull AclsAddExternalAccountDisclamierViewBinding disclaimerBinding,
            @androidx.annotation.NonNull InlineErrorView confirmAccountNumberError,
            @androidx.annotation.NonNull SimpleEntryEditText confirmAccountNumberField, @androidx.annotation.NonNull RippleButton continueButton,
            @androidx.annotation.NonNull InlineErrorView routingNumberError,
            @androidx.annotation.NonNull SimpleEntryEditText routingNumberField, @androidx.annotation.NonNull TitleCardView addAccountInfo,
            @androidx.annotation.NonNull TitleCardView reEnterAccountInfo) {
        this.rootView = rootView;
        this.accountNumberError = accountNumberError;
        this.accountNumberField = accountNumberField;
        this.processingBinding = processingBinding;
        this.disclaimerBinding = disclaimerBinding;
        this.confirmAccountNumberError = confirmAccountNumberError;
        this.confirmAccountNumberField = confirmAccountNumberField;
        this.continueButton = continueButton;
        this.routingNumberError = routingNumberError;
        this.routingNumberField = routingNumberField;
        this.addAccountInfo = addAccountInfo;
        this.reEnterAccountInfo = reEnterAccountInfo;
    }

    /**
     * Returns the same root view that bind was given, as the ViewBinding contract expects.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    @androidx.annotation.NonNull
    public static AddExternalAccountNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AddExternalAccountNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root by hand afterward. Passing parent still lets
        // the inflater build layout params for the root that suit the parent. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.acls_add_external_account_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root may already be attached, so a missing child throws while the
        // root is already inside parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AddExternalAccountNumberBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        // Each lookup sets id before searching, and checks run top to bottom. For example, if both
        // continue_button and routing_number_view were absent, the error would name
        // continue_button because it is checked earlier.
        missingId: {
            id = R.id.account_number_error_view;
            InlineErrorView accountNumberError = (InlineErrorView) ViewBindings.findChildViewById(rootView, id);
            if (accountNumberError == null) {
                break missingId;
            }

            id = R.id.account_number_view;
            SimpleEntryEditText accountNumberField = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (accountNumberField == null) {
                break missingId;
            }

            id = R.id.acls_add_account_processing_view;
            View view_acls_add_account_processing_view = ViewBindings.findChildViewById(rootView, id);
            if (view_acls_add_account_processing_view == null) {
                break missingId;
            }
            // The included processing layout is found as a plain View and wrapped by its own
            // binding type's bind, whose checks are its own.
            AclsAddAccountProcessingViewBinding binding_acls_add_account_processing_view = AclsAddAccountProcessingViewBinding.bind(view_acls_add_account_processing_view);

            id = R.id.acls_add_external_account_disclamier_text_view;
            View view_acls_add_external_account_disclamier_text_view = ViewBindings.findChildViewById(rootView, id);
            if (view_acls_add_external_account_disclamier_text_view == null) {
                break missingId;
            }
            AclsAddExternalAccountDisclamierViewBinding binding_acls_add_external_account_disclamier_text_view = AclsAddExternalAccountDisclamierViewBinding.bind(view_acls_add_external_account_disclamier_text_view);

            id = R.id.confirm_account_number_error_view;
            InlineErrorView confirmAccountNumberError = (InlineErrorView) ViewBindings.findChildViewById(rootView, id);
            if (confirmAccountNumberError == null) {
                break missingId;
            }

            id = R.id.confirm_account_number_view;
            SimpleEntryEditText confirmAccountNumberField = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (confirmAccountNumberField == null) {
                break missingId;
            }

            id = R.id.continue_button;
            RippleButton continueButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.routing_number_error_view;
            InlineErrorView routingNumberError = (InlineErrorView) ViewBindings.findChildViewById(rootView, id);
            if (routingNumberError == null) {
                break missingId;
            }

            id = R.id.routing_number_view;
            SimpleEntryEditText routingNumberField = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (routingNumberField == null) {
                break missingId;
            }

            id = R.id.xt_add_account_info;
            TitleCardView addAccountInfo = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (addAccountInfo == null) {
                break missingId;
            }

            id = R.id.xt_add_account_re_enter_info;
            TitleCardView reEnterAccountInfo = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (reEnterAccountInfo == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The root cast to ConstraintLayout
            // throws ClassCastException if the layout's root is another type.
            return new AddExternalAccountNumberBinding((ConstraintLayout) rootView,
                    accountNumberError, accountNumberField, binding_acls_add_account_processing_view,
                    binding_acls_add_external_account_disclamier_text_view,
                    confirmAccountNumberError, confirmAccountNumberField, continueButton,
                    routingNumberError, routingNumberField, addAccountInfo, reEnterAccountInfo
                    );
        }
        // getResourceName turns the int id into a readable name in package:type/entry form, for
        // example ending in id/continue_button, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
