/*
 * Holds typed references to eleven views of the lost or stolen card transactions layout, so
 * callers do not repeat ID lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by ID and builds the binding only
 * when every view is found. If any lookup fails, it throws instead, so every field of a returned
 * binding is non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of the lost or stolen card transactions layout.
 */
public final class CardLostTransactionsBinding implements ViewBinding {
    /**
     * The inflated layout root. bind casts the view it receives to GlobalPage, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final PncpayHorizontalButtonBar buttonBar;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView easyLockSuggestionMsg;

    @NonNull
    public final PncpayCardInfoView cardInfoView;

    @NonNull
    public final ExpandableLinearLayout transactionsLayout;

    @NonNull
    public final TitleCardView transactionsSection;

    @NonNull
    public final AppCompatCheckedTextView checkMarkButton;

    @NonNull
    public final AppCompatTextView emptyTransactionsView;

    @NonNull
    public final AppCompatTextView fraudQuestionView;

    @NonNull
    public final AppCompatTextView transactionViewMore;

    @NonNull
    public final AppCompatTextView transactionsErrorView;

    /**
     * Stores the references as given without checking them, because the non-null annotations are
     * not enforced at runtime; bind is the path that ensures each argument was found.
     */
    public CardLostTransactionsBinding(@NonNull GlobalPage rootView,
            @NonNull PncpayHorizontalButtonBar buttonBar, @NonNull CardView cardView,
            @NonNull AppCompatTextView easyLockSuggestionMsg,
            @NonNull PncpayCardInfoView cardInfoView,
            @NonNull ExpandableLinearLayout transactionsLayout,
            @NonNull TitleCardView transactionsSection,
            @NonNull AppCompatCheckedTextView checkMarkButton,
            @NonNull AppCompatTextView emptyTransactionsView,
            @NonNull AppCompatTextView fraudQuestionView,
            @NonNull AppCompatTextView transactionViewMore,
            @NonNull AppCompatTextView transactionsErrorView) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.cardView = cardView;
        this.easyLockSuggestionMsg = easyLockSuggestionMsg;
        this.cardInfoView = cardInfoView;
        this.transactionsLayout = transactionsLayout;
        this.transactionsSection = transactionsSection;
        this.checkMarkButton = checkMarkButton;
        this.emptyTransactionsView = emptyTransactionsView;
        this.fraudQuestionView = fraudQuestionView;
        this.transactionViewMore = transactionViewMore;
        this.transactionsErrorView = transactionsErrorView;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static CardLostTransactionsBinding bind(@NonNull View rootView) {
        // Reassigned before each search, so when a break leaves the block it still holds the ID of
        // the view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the exception below. The lookups run in a fixed order, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.button_container;
            // findChildViewById searches below rootView and yields null when no view carries the
            // ID. The cast throws ClassCastException if a view with this ID has another type.
            PncpayHorizontalButtonBar buttonBar = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.card_view2;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.easy_lock_suggestion_msg;
            AppCompatTextView easyLockSuggestionMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (easyLockSuggestionMsg == null) {
                break missingId;
            }

            id = R.id.pncpay_card_info_view;
            PncpayCardInfoView cardInfoView = (PncpayCardInfoView) ViewBindings.findChildViewById(rootView, id);
            if (cardInfoView == null) {
                break missingId;
            }

            id = R.id.pncpay_card_transactions_layout;
            ExpandableLinearLayout transactionsLayout = (ExpandableLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transactionsLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_card_transactions_section;
            TitleCardView transactionsSection = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
            if (transactionsSection == null) {
                break missingId;
            }

            id = R.id.pncpay_check_mark_button;
            AppCompatCheckedTextView checkMarkButton = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (checkMarkButton == null) {
                break missingId;
            }

            id = R.id.pncpay_empty_transactions_view;
            AppCompatTextView emptyTransactionsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyTransactionsView == null) {
                break missingId;
            }

            id = R.id.pncpay_fraud_question_view;
            AppCompatTextView fraudQuestionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fraudQuestionView == null) {
                break missingId;
            }

            id = R.id.pncpay_transaction_view_more;
            AppCompatTextView transactionViewMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionViewMore == null) {
                break missingId;
            }

            id = R.id.pncpay_transactions_error_view;
            AppCompatTextView transactionsErrorView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (transactionsErrorView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, so every constructor argument is
            // non-null.
            return new CardLostTransactionsBinding((GlobalPage) rootView, buttonBar, cardView,
                    easyLockSuggestionMsg, cardInfoView, transactionsLayout, transactionsSection,
                    checkMarkButton, emptyTransactionsView, fraudQuestionView, transactionViewMore,
                    transactionsErrorView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing card
        // view is reported by an entry ending in id/card_view2 rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardLostTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater ignores the layout params declared on the layout's
        // root element and the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLostTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params.
        // Attaching happens in the next step, which keeps the returned root as the inflated view
        // rather than the parent.
        View root = inflater.inflate(R.layout.pncpay_card_lost_or_stolen_credit1_transactions,
                parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already a child
        // of parent.
        return bind(root);
    }
}
