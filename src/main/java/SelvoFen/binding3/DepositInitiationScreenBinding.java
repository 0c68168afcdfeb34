/*
 * Binds the deposit-initiation layout's views to typed fields for direct access, without data
 * binding. Both inflate overloads create the layout unattached and pass it to bind. bind looks up
 * five required children by id and builds an instance only when all of them are found; otherwise
 * it throws, naming the first id it could not find. The root view must be a ScrollView, because
 * bind casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class DepositInitiationScreenBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind fills it by casting the view it was
     * given.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RippleButton sendDepositsButton;

    @NonNull
    public final TitleCardView transactionCard;

    @NonNull
    public final LinearLayout transactionHistory;

    @NonNull
    public final AppCompatTextView depositFooter;

    @NonNull
    public final TextView depositText;

    public DepositInitiationScreenBinding(@NonNull final ScrollView rootView, @NonNull final RippleButton sendDepositsButton,
                                           @NonNull final TitleCardView transactionCard, @NonNull final LinearLayout transactionHistory, @NonNull final AppCompatTextView depositFooter, @NonNull final TextView depositText) {
        this.rootView = rootView;
        this.sendDepositsButton = sendDepositsButton;
        this.transactionCard = transactionCard;
        this.transactionHistory = transactionHistory;
        this.depositFooter = depositFooter;
        this.depositText = depositText;
    }

    @NonNull
    public static DepositInitiationScreenBinding bind(@NonNull final View rootView) {
        // Set on exactly one failure branch below, to the id of the first child that was not
        // found, so the error message can name it.
        final int missingId;

        // Children are searched in a fixed order: button, card, history list, footer, text. If
        // both the card and the footer are missing, only the card is reported, because the search
        // stops at the first gap.
        final RippleButton sendDepositsButton = ViewBindings.findChildViewById(rootView, R.id.send_deposits_button);
        if (sendDepositsButton != null) {
            final TitleCardView transactionCard = ViewBindings.findChildViewById(rootView, R.id.transaction_card_view);
            if (transactionCard != null) {
                final LinearLayout transactionHistory = ViewBindings.findChildViewById(rootView, R.id.transaction_history);
                if (transactionHistory != null) {
                    final AppCompatTextView depositFooter = ViewBindings.findChildViewById(rootView, R.id.xt_trail_initiation_deposit_footer);
                    if (depositFooter != null) {
                        final TextView depositText = ViewBindings.findChildViewById(rootView, R.id.xt_trail_initiation_deposit_text_view);
                        if (depositText != null) {
                            // The ScrollView cast runs only after every child is found, so a root
                            // of another type fails here with a ClassCastException instead of the
                            // missing-view error.
                            return new DepositInitiationScreenBinding((ScrollView) rootView, sendDepositsButton, transactionCard,
                                    transactionHistory, depositFooter, depositText);
                        }
                        missingId = R.id.xt_trail_initiation_deposit_text_view;
                    } else {
                        missingId = R.id.xt_trail_initiation_deposit_footer;
                    }
                } else {
                    missingId = R.id.transaction_history;
                }
            } else {
                missingId = R.id.transaction_card_view;
            }
        } else {
            missingId = R.id.send_deposits_button;
        }

        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception text.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DepositInitiationScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the view gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositInitiationScreenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                         final boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only supplies layout params,
        // and the explicit addView below does the attaching when asked.
        final View view = inflater.inflate(R.layout.xt_trail_deposit_initiation_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
