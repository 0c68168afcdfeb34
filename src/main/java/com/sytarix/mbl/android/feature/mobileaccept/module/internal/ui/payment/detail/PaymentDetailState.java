package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail;

import androidx.annotation.StringRes;
import SelvoFen.action.AnalyticsAction.PaymentDetailsRefundButtonAction;
import SelvoFen.action.AnalyticsAction.PaymentDetailsRefundDialogModalBackButtonAction;
import SelvoFen.action.AnalyticsAction.PaymentDetailsVoidButtonAction;
import SelvoFen.action.AnalyticsAction.PaymentDetailsVoidDialogModalBackButtonAction;
import SelvoFen.action.BaseAction;
import SelvoFen.mobileaccept2.AcceptState;
import SelvoFen.mobileaccept2.PaymentsState.RefundTransactionDialog;
import SelvoFen.mobileaccept2.PaymentsState.VoidTransactionDialog;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

/**
 * The sealed classes that represent the state of the Payment Detail screen based on the payment type and its states.
 */
public sealed abstract class PaymentDetailState {

    /**
     * Determines if the message is styled.
     *
     * @return True if the message is styled; otherwise false.
     */
    public abstract boolean isStyled();

    /**
     * A generic state that indicates that the payment is not in a state for cancellation.
     */
    public static final class EmptyState extends ActiveState {

        /**
         * Instance of the Empty State.
         */
        @NotNull
        public static final EmptyState INSTANCE = new EmptyState();
    }

    /**
     * The sealed class that represents the state of the Payment Detail screen based on the cancellation type.
     */
    public sealed abstract static class StateStyle extends PaymentDetailState {

        /**
         * Resource identifier to represent the message title.
         */
        @StringRes
        public abstract int getTitleRes();

        /**
         * Resource identifier to represent the message subtitle.
         */
        @StringRes
        public abstract int getSubtitleRes();

        /**
         * Gets the action that will notify the user that they are about to cancel the chosen payment.
         *
         * @return The action that indicates that the chosen payment is about to be cancelled.
         */
        @NotNull
        public abstract BaseAction getPrimaryAction();

        /**
         * Gets the dialog that will prompt the user when they are about to initiate the cancellation.
         *
         * @return The dialog that displays a form of confirmation before the cancellation is submitted.
         */
        @NotNull
        public abstract AcceptState getDialogState();

        /**
         * Gets the back action of the dialog that will notify the user that they are no longer wanting to cancel the
         * chosen payment.
         *
         * @return The action that indicates that the user is not pursuing to escalate transaction cancellation.
         */
        @NotNull
        public abstract BaseAction getBackAction();

        /**
         * Determines if the message is styled.
         *
         * @return Always true.
         */
        @Override
        public final boolean isStyled() {
            // Final, so no cancellation style can report itself as unstyled.
            return true;
        }
    }

    /**
     * The sealed class that represents the states of the Payment Detail screen.
     */
    public sealed abstract static class ActiveState extends PaymentDetailState {

        /**
         * Final for every active state. EmptyState inherits this, so it also reports false.
         */
        @Override
        public final boolean isStyled() {
            return false;
        }
    }

    // STATE CLASSES
    /**
     * The state of the Payment Detail screen that represents a credit transaction.
     */
    public static final class CreditState extends StateStyle {

        /**
         * Instance of the Credit Transaction State.
         */
        @NotNull
        public static final CreditState INSTANCE = new CreditState();

        /**
         * The title resource identifier of the message to be displayed.
         */
        public static final int titleRes = R.string.refund_title;

        /**
         * The subtitle resource identifier of the message to be displayed.
         */
        public static final int subtitleRes = R.string.refund_subtitle;

        /**
         * The primary action that will be taken when the user wishes to pursue refund cancellation.
         */
        @NotNull
        public static final BaseAction primaryAction = new PaymentDetailsRefundButtonAction();

        /**
         * The action that indicates the user is no longer wanting to refund cancel the chosen payment.
         */
        @NotNull
        public static final BaseAction backAction = new PaymentDetailsRefundDialogModalBackButtonAction();

        /**
         * The dialog state that prompts the user with the confirmation dialog for a credit transaction.
         */
        @NotNull
        public static final AcceptState dialogState = new RefundTransactionDialog();

        /**
         * The getters read the static fields at call time instead of copying them in a
         * constructor. INSTANCE is built before those fields are assigned, and this keeps it from
         * capturing unset values.
         */
        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getSubtitleRes() {
            return subtitleRes;
        }

        /**
         * Every call, from any caller, returns the same shared action object. The refund button
         * and its dialog back button log different actions.
         */
        @Override
        @NotNull
        public BaseAction getPrimaryAction() {
            return primaryAction;
        }

        /**
         * The same dialog state object is shared by every caller. A refund state always shows the
         * refund confirmation dialog.
         */
        @Override
        @NotNull
        public AcceptState getDialogState() {
            return dialogState;
        }

        @Override
        @NotNull
        public BaseAction getBackAction() {
            return backAction;
        }
    }

    /**
     * The state of the Payment Detail screen that represents a reverse transaction.
     */
    public static final class ReverseState extends StateStyle {

        /**
         * Instance of the Reverse State.
         */
        @NotNull
        public static final ReverseState INSTANCE = new ReverseState();

        /**
         * The title resource identifier of the message to be displayed for a reverse transaction.
         */
        public static final int titleRes = R.string.void_title;

        /**
         * The subtitle resource identifier of the message to be displayed for a reverse transaction.
         */
        public static final int subtitleRes = R.string.void_subtitle;

        /**
         * The primary action that will be taken when the user wishes to pursue void cancellation.
         */
        @NotNull
        public static final BaseAction primaryAction = new PaymentDetailsVoidButtonAction();

        /**
         * The action that indicates the user is no longer wanting to void cancel the chosen payment.
         */
        @NotNull
        public static final BaseAction backAction = new PaymentDetailsVoidDialogModalBackButtonAction();

        /**
         * The dialog state that prompts the user with the confirmation dialog for a reverse transaction.
         */
        @NotNull
        public static final AcceptState dialogState = new VoidTransactionDialog();

        /**
         * Reads the static field at call time, as CreditState does. INSTANCE is created before
         * titleRes is assigned, so copying it in a constructor would capture an unset value.
         */
        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @Override
        public int getSubtitleRes() {
            return subtitleRes;
        }

        /**
         * The void button action is shared across all calls. Its dialog's back action, below, is a
         * different action.
         */
        @Override
        @NotNull
        public BaseAction getPrimaryAction() {
            return primaryAction;
        }

        /**
         * A reverse state always shows the void confirmation dialog. Keep this paired with the
         * void title and the void actions.
         */
        @Override
        @NotNull
        public AcceptState getDialogState() {
            return dialogState;
        }

        @Override
        @NotNull
        public BaseAction getBackAction() {
            return backAction;
        }
    }

}
