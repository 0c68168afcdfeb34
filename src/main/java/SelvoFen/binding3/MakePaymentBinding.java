/*
 * Holds typed references to the make payment view: a ConstraintLayout root plus nine required
 * children, namely text views, an inline loading indicator and a pay button. Callers get an
 * instance from inflate, which delegates to inflateAndAttach with no parent, or from bind on an
 * already inflated tree. bind resolves the nine IDs in declaration order and stops at the first
 * absent one with a NullPointerException naming it, so it never builds a partially filled object.
 * The root is cast only after every child has been found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

/**
 * Represents the layout for the make payment view.
 */
public final class MakePaymentBinding implements ViewBinding {
    /**
     * The same view bind received, cast to ConstraintLayout. getRoot returns it with that narrower
     * type, so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * This field and the eight after it are set once in the constructor. When built through bind,
     * none is null, because bind throws before constructing if any lookup fails.
     */
    @NonNull
    public final AppCompatTextView unavailableText;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    @NonNull
    public final AppCompatTextView lastPaymentOn;

    @NonNull
    public final AppCompatTextView lastPaymentValue;

    @NonNull
    public final AppCompatTextView lastStatementBalance;

    @NonNull
    public final AppCompatTextView lastStatementBalanceValue;

    @NonNull
    public final AppCompatTextView minDueAmount;

    @NonNull
    public final AppCompatTextView minDueOn;

    @NonNull
    public final RippleButton payButton;

    /**
     * The constructor stores the references without checking them; presence is verified only in
     * bind. Direct callers must therefore supply real views themselves.
     */
    public MakePaymentBinding(@NonNull ConstraintLayout root,
                              @NonNull AppCompatTextView unavailableText,
                              @NonNull InlineLoadingIndicator loadingIndicator,
                              @NonNull AppCompatTextView lastPaymentOn,
                              @NonNull AppCompatTextView lastPaymentValue,
                              @NonNull AppCompatTextView lastStatementBalance,
                              @NonNull AppCompatTextView lastStatementBalanceValue,
                              @NonNull AppCompatTextView minDueAmount,
                              @NonNull AppCompatTextView minDueOn, @NonNull RippleButton payButton) {
        this.root = root;
        this.unavailableText = unavailableText;
        this.loadingIndicator = loadingIndicator;
        this.lastPaymentOn = lastPaymentOn;
        this.lastPaymentValue = lastPaymentValue;
        this.lastStatementBalance = lastStatementBalance;
        this.lastStatementBalanceValue = lastStatementBalanceValue;
        this.minDueAmount = minDueAmount;
        this.minDueOn = minDueOn;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false yields a detached root that the caller must add to a
        // hierarchy itself.
        return inflateAndAttach(inflater, /* parent= */ null, /* attach= */ false);
    }

    @NonNull
    public static MakePaymentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false, so parent is used only for layout parameters and inflate returns
        // the layout root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.pncpay_make_payment_layout, parent, false);
        // attach true with a null parent fails at addView. Adding the view after inflation keeps
        // bind working on the layout root rather than on parent.
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakePaymentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all nine lookups one exit. For example, if
        // make_payment_min_due_amount is missing, the first six lookups succeed, id is left as
        // R.id.make_payment_min_due_amount, the break skips minDueOn and payButton, and the
        // message names that ID.
        missingId:
        {
            id = R.id.make_payment_details_unavailable;
            AppCompatTextView unavailableText = ViewBindings.findChildViewById(rootView, id);
            if (unavailableText == null) {
                break missingId;
            }

            id = R.id.make_payment_inline_loading_indicator;
            InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.make_payment_last_payment_on;
            AppCompatTextView lastPaymentOn = ViewBindings.findChildViewById(rootView, id);
            if (lastPaymentOn == null) {
                break missingId;
            }

            id = R.id.make_payment_last_payment_value;
            AppCompatTextView lastPaymentValue = ViewBindings.findChildViewById(rootView, id);
            if (lastPaymentValue == null) {
                break missingId;
            }

            id = R.id.make_payment_last_statement_balance;
            AppCompatTextView lastStatementBalance = ViewBindings.findChildViewById(rootView, id);
            if (lastStatementBalance == null) {
                break missingId;
            }

            id = R.id.make_payment_last_statement_balance_value;
            AppCompatTextView lastStatementBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (lastStatementBalanceValue == null) {
                break missingId;
            }

            id = R.id.make_payment_min_due_amount;
            AppCompatTextView minDueAmount = ViewBindings.findChildViewById(rootView, id);
            if (minDueAmount == null) {
                break missingId;
            }

            id = R.id.make_payment_min_due_on;
            AppCompatTextView minDueOn = ViewBindings.findChildViewById(rootView, id);
            if (minDueOn == null) {
                break missingId;
            }

            id = R.id.pncpay_make_payment_btn;
            RippleButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            // The cast is done last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all nine children were found.
            return new MakePaymentBinding((ConstraintLayout) rootView, unavailableText, loadingIndicator,
                    lastPaymentOn, lastPaymentValue, lastStatementBalance, lastStatementBalanceValue,
                    minDueAmount, minDueOn, payButton);
        }
        // Reached only through a break. id is the failed lookup's ID, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
