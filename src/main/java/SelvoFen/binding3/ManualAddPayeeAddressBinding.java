/*
 * Wraps an inflated address-entry form whose root is a LinearLayout. It holds typed references to
 * the form's entry fields, the two inline error texts, the address card, the state row and a
 * nested zip-code binding. Both inflate methods end in bind, and callers can also call bind on a
 * view inflated elsewhere. bind looks up each child by id in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws a NullPointerException naming the first
 * missing id. Every field is final and set once in the constructor, so an instance always reflects
 * the view tree it was bound to.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;

/**
 * A view binding for the layout file manual_add_payee_address_grp.
 */
public final class ManualAddPayeeAddressBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Top view of the inflated layout, returned by getRoot.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view found under the payee_address_heading id.
     */
    @androidx.annotation.NonNull
    public final TextView headerText;
    @androidx.annotation.NonNull
    public final SimpleEntryEditText address1Entry;
    @androidx.annotation.NonNull
    public final SimpleEntryEditText address2Entry;
    @androidx.annotation.NonNull
    public final TitleCardView addressCard;
    @androidx.annotation.NonNull
    public final SimpleEntryEditText cityEntry;
    /**
     * A nested binding over the zip-code container child rather than a plain view, so its own
     * views are reached through this object.
     */
    @androidx.annotation.NonNull
    public final ZipcodeBinding zipLayout;
    @androidx.annotation.NonNull
    public final SimpleEntryEditText phoneEntry;
    /**
     * Holds the view found under the state_container id, passed in as the stateContainer argument.
     */
    @androidx.annotation.NonNull
    public final SidebarLinearLayout formContainer;
    @androidx.annotation.NonNull
    public final TextView stateText;
    /**
     * Holds the view found under the address1_inline_error id, which the constructor assigns from
     * its address1InlineError argument.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView cityLabel;
    /**
     * Holds the view found under the address2_inline_error id, assigned from the
     * address2InlineError argument.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView stateLabel;
    /**
     * Arguments follow the order in which bind looks views up, and several are stored under fields
     * with different names. The assignments below, not the parameter names, show where each view
     * ends up.
     */
    public ManualAddPayeeAddressBinding(
        @androidx.annotation.NonNull LinearLayout rootView,
        @androidx.annotation.NonNull AppCompatTextView address1InlineError,
        @androidx.annotation.NonNull SimpleEntryEditText address1Input,
        @androidx.annotation.NonNull AppCompatTextView address2InlineError,
        @androidx.annotation.NonNull SimpleEntryEditText address2Input,
        @androidx.annotation.NonNull TitleCardView addressInfoContainer,
        @androidx.annotation.NonNull SimpleEntryEditText cityInput,
        @androidx.annotation.NonNull ZipcodeBinding payZipcodeContainer,
        @androidx.annotation.NonNull TextView payeeAddressHeading,
        @androidx.annotation.NonNull SimpleEntryEditText phoneInput,
        @androidx.annotation.NonNull SidebarLinearLayout stateContainer,
        @androidx.annotation.NonNull TextView stateValue) {
        this.rootView = rootView;
        this.headerText = payeeAddressHeading;
        this.address1Entry = address1Input;
        this.address2Entry = address2Input;
        this.addressCard = addressInfoContainer;
        this.cityEntry = cityInput;
        this.zipLayout = payZipcodeContainer;
        this.phoneEntry = phoneInput;
        this.formContainer = stateContainer;
        this.stateText = stateValue;
        this.cityLabel = address1InlineError;
        this.stateLabel = address2InlineError;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ManualAddPayeeAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is then added with
     * parent.addView and a null parent throws NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ManualAddPayeeAddressBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // still lets a non-null parent supply layout params. Attaching is done by hand below, so
        // bind always gets the inflated root.
        View root = inflater.inflate(R.layout.manual_add_payee_address_grp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout. Lookups run in the order below, so when several
     * views are absent only the earliest is reported. For example, if both address2_input and
     * phone_input are missing, the message names address2_input.
     */
    @androidx.annotation.NonNull
    public static ManualAddPayeeAddressBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.address1_inline_error;
            AppCompatTextView address1InlineError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (address1InlineError == null) {
                break missingId;
            }

            id = R.id.address1_input;
            SimpleEntryEditText address1Input = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (address1Input == null) {
                break missingId;
            }

            id = R.id.address2_inline_error;
            AppCompatTextView address2InlineError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (address2InlineError == null) {
                break missingId;
            }

            id = R.id.address2_input;
            SimpleEntryEditText address2Input = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (address2Input == null) {
                break missingId;
            }

            id = R.id.address_info_container;
            TitleCardView addressInfoContainer = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (addressInfoContainer == null) {
                break missingId;
            }

            id = R.id.city_Input;
            SimpleEntryEditText cityInput = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = R.id.pay_zipcode_container;
            // Fetched as a plain View because it is stored wrapped in ZipcodeBinding rather than
            // directly.
            View payZipcodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (payZipcodeContainer == null) {
                break missingId;
            }
            // The nested binding is built as soon as its container is found, before the heading
            // and the later views are checked.
            ZipcodeBinding payZipcodeContainerBinding = ZipcodeBinding.bind(payZipcodeContainer);

            id = R.id.payee_address_heading;
            TextView payeeAddressHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payeeAddressHeading == null) {
                break missingId;
            }

            id = R.id.phone_input;
            SimpleEntryEditText phoneInput = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.state_container;
            SidebarLinearLayout stateContainer = (SidebarLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateContainer == null) {
                break missingId;
            }

            id = R.id.state_value;
            TextView stateValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded. A root
            // of another type passes all lookups and then fails with ClassCastException.
            return new ManualAddPayeeAddressBinding((LinearLayout) rootView, address1InlineError,
                address1Input, address2InlineError, address2Input, addressInfoContainer, cityInput,
                payZipcodeContainerBinding, payeeAddressHeading, phoneInput, stateContainer, stateValue);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
