/*
 * Wraps a page layout whose root is a GlobalPage, giving typed access to its text views, an amount
 * entry view and a horizontal button bar. Either inflate overload ends in bind, which resolves the
 * six children by id in the order of the fields and throws as soon as one is absent. A binding
 * that is returned therefore has every field non-null. All fields are final, so a binding keeps
 * pointing at the same views for its whole life.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManageCreditLimitDecreaseBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView cardNameNumber;

    @NonNull
    public final PncpayHorizontalButtonBar buttonBar;

    @NonNull
    public final AppCompatTextView currentBalanceVal;

    @NonNull
    public final AppCompatTextView currentLimitVal;

    @NonNull
    public final PncpayAmountEntryView requestedLimitEditText;

    @NonNull
    public final AppCompatTextView requestedLimitEditTextError;

    /**
     * The same object that was passed to bind, typed as GlobalPage; getRoot returns it.
     */
    @NonNull
    public final GlobalPage root;

    public ManageCreditLimitDecreaseBinding(@NonNull GlobalPage root, @NonNull AppCompatTextView cardNameNumber,
            @NonNull PncpayHorizontalButtonBar buttonBar, @NonNull AppCompatTextView currentBalanceVal,
            @NonNull AppCompatTextView currentLimitVal, @NonNull PncpayAmountEntryView requestedLimitEditText,
            @NonNull AppCompatTextView requestedLimitEditTextError) {
        this.root = root;
        this.cardNameNumber = cardNameNumber;
        this.buttonBar = buttonBar;
        this.currentBalanceVal = currentBalanceVal;
        this.currentLimitVal = currentLimitVal;
        this.requestedLimitEditText = requestedLimitEditText;
        this.requestedLimitEditTextError = requestedLimitEditTextError;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static ManageCreditLimitDecreaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout is inflated without a container, so the root's layout
        // params are not resolved against one until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageCreditLimitDecreaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the page itself; when
        // attachToParent is true the page is added by hand afterwards, and bind still gets the
        // page, not the parent.
        View root = inflater.inflate(R.layout.pncpay_manage_credit_limit_decrease_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageCreditLimitDecreaseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are missing the message names
            // the earliest one in this sequence; for example, if both the button bar and the error
            // text are absent, the exception names the button bar's id.
            id = R.id.pncpay_card_name_number;
            AppCompatTextView cardNameNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardNameNumber == null) {
                break missingId;
            }

            id = R.id.pncpay_credit_limit_decrease_buttons;
            PncpayHorizontalButtonBar buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.pncpay_current_balance_val;
            AppCompatTextView currentBalanceVal = ViewBindings.findChildViewById(rootView, id);
            if (currentBalanceVal == null) {
                break missingId;
            }

            id = R.id.pncpay_current_limit_val;
            AppCompatTextView currentLimitVal = ViewBindings.findChildViewById(rootView, id);
            if (currentLimitVal == null) {
                break missingId;
            }

            id = R.id.pncpay_requested_limit_edit_text;
            PncpayAmountEntryView requestedLimitEditText = ViewBindings.findChildViewById(rootView, id);
            if (requestedLimitEditText == null) {
                break missingId;
            }

            id = R.id.pncpay_requested_limit_edit_text_error;
            AppCompatTextView requestedLimitEditTextError = ViewBindings.findChildViewById(rootView, id);
            if (requestedLimitEditTextError == null) {
                break missingId;
            }

            // The cast requires the layout root to be a GlobalPage; another root type throws
            // ClassCastException only after all six lookups have passed.
            return new ManageCreditLimitDecreaseBinding((GlobalPage) rootView, cardNameNumber, buttonBar,
                    currentBalanceVal, currentLimitVal, requestedLimitEditText, requestedLimitEditTextError);
        }
        // Only a break reaches here, so id is the id of the lookup that returned null;
        // getResourceName turns that number into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
