/*
 * Binds the payment history detail layout. inflate creates the view tree from the layout resource,
 * and bind finds each required child by id and stores it in a final field of one immutable holder.
 * Two children are included sub-layouts, which bind wraps in their own binding classes instead of
 * keeping them as raw views. The status groups and message views are only exposed as references,
 * and nothing here chooses which of them is shown. A missing id stops binding with a
 * NullPointerException that names the first absent id in lookup order.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * A view binding class for the layout:
 * R.layout.cca_payment_history_detail_view
 */
public final class CcaPaymentHistoryDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts rootView to ConstraintLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RippleButton cancelPaymentButton;

    /**
     * Holds a nested binding rather than a View, so the tile's own children are reached through
     * this object.
     */
    @NonNull
    public final CcaCancelMessageTileBinding cancelPaymentSuccessMessage;

    /**
     * Each Group here is a separate ConstraintLayout helper found by its own id. Setting a Group's
     * visibility applies it to the views that the Group references in the layout.
     */
    @NonNull
    public final Group canceledGroup;

    @NonNull
    public final Group completedGroup;

    @NonNull
    public final Group failedGroup;

    @NonNull
    public final Group incompleteGroup;

    @NonNull
    public final AppCompatTextView paymentCancelMessage;

    @NonNull
    public final AppCompatTextView paymentCompletedMessage;

    @NonNull
    public final LinearLayout paymentDetailContainer;

    @NonNull
    public final AppCompatTextView paymentFailedMessage;

    @NonNull
    public final CcaIncompleteMessageTileBinding paymentIncompleteMessage;

    @NonNull
    public final AppCompatTextView paymentProcessedMessage;

    @NonNull
    public final Group pendingGroup;

    @NonNull
    public final Group processedGroup;

    /**
     * Stores the references without checking them. bind is the path that guarantees every argument
     * was actually found.
     */
    public CcaPaymentHistoryDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RippleButton cancelPaymentButton,
            @NonNull CcaCancelMessageTileBinding cancelPaymentSuccessMessage,
            @NonNull Group canceledGroup, @NonNull Group completedGroup, @NonNull Group failedGroup,
            @NonNull Group incompleteGroup, @NonNull AppCompatTextView paymentCancelMessage,
            @NonNull AppCompatTextView paymentCompletedMessage,
            @NonNull LinearLayout paymentDetailContainer,
            @NonNull AppCompatTextView paymentFailedMessage,
            @NonNull CcaIncompleteMessageTileBinding paymentIncompleteMessage,
            @NonNull AppCompatTextView paymentProcessedMessage, @NonNull Group pendingGroup,
            @NonNull Group processedGroup) {
        this.rootLayout = rootLayout;
        this.cancelPaymentButton = cancelPaymentButton;
        this.cancelPaymentSuccessMessage = cancelPaymentSuccessMessage;
        this.canceledGroup = canceledGroup;
        this.completedGroup = completedGroup;
        this.failedGroup = failedGroup;
        this.incompleteGroup = incompleteGroup;
        this.paymentCancelMessage = paymentCancelMessage;
        this.paymentCompletedMessage = paymentCompletedMessage;
        this.paymentDetailContainer = paymentDetailContainer;
        this.paymentFailedMessage = paymentFailedMessage;
        this.paymentIncompleteMessage = paymentIncompleteMessage;
        this.paymentProcessedMessage = paymentProcessedMessage;
        this.pendingGroup = pendingGroup;
        this.processedGroup = processedGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CcaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CcaPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Passing false stops the inflater from
        // attaching, which would make it return the parent. addView below attaches instead, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.cca_payment_history_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CcaPaymentHistoryDetailBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error message.
        int id;
        // Lookups run in a fixed order and the first absent id wins. For example, if both
        // failedGroup and pendingGroup are missing, the block breaks at failedGroup and the
        // message names it. The return inside is reached only after all fourteen lookups succeed.
        missingId:
        {
            id = R.id.cancelPaymentButton;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when the id is absent. The assignment casts to the declared type, so a view of
            // another type throws ClassCastException.
            RippleButton cancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelPaymentButton == null) {
                break missingId;
            }

            id = R.id.cancelPaymentSuccessMessage;
            // Looked up as a plain View because it is the root of an included layout. Only its
            // presence is checked here.
            View cancelPaymentSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (cancelPaymentSuccessMessage == null) {
                break missingId;
            }
            // Wrapping happens right after the lookup, so anything thrown by the nested bind
            // propagates before the later ids are checked.
            CcaCancelMessageTileBinding binding_cancelPaymentSuccessMessage = CcaCancelMessageTileBinding.bind(
                    cancelPaymentSuccessMessage);

            id = R.id.canceledGroup;
            Group canceledGroup = ViewBindings.findChildViewById(rootView, id);
            if (canceledGroup == null) {
                break missingId;
            }

            id = R.id.completedGroup;
            Group completedGroup = ViewBindings.findChildViewById(rootView, id);
            if (completedGroup == null) {
                break missingId;
            }

            id = R.id.failedGroup;
            Group failedGroup = ViewBindings.findChildViewById(rootView, id);
            if (failedGroup == null) {
                break missingId;
            }

            id = R.id.incompleteGroup;
            Group incompleteGroup = ViewBindings.findChildViewById(rootView, id);
            if (incompleteGroup == null) {
                break missingId;
            }

            id = R.id.paymentCancelMessage;
            AppCompatTextView paymentCancelMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentCancelMessage == null) {
                break missingId;
            }

            id = R.id.paymentCompletedMessage;
            AppCompatTextView paymentCompletedMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentCompletedMessage == null) {
                break missingId;
            }

            id = R.id.paymentDetailContainer;
            LinearLayout paymentDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailContainer == null) {
                break missingId;
            }

            id = R.id.paymentFailedMessage;
            AppCompatTextView paymentFailedMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentFailedMessage == null) {
                break missingId;
            }

            id = R.id.paymentIncompleteMessage;
            View paymentIncompleteMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentIncompleteMessage == null) {
                break missingId;
            }
            // Follows the same include pattern as the cancel tile: the found view goes to the tile
            // class's bind, and only the resulting binding is kept.
            CcaIncompleteMessageTileBinding binding_paymentIncompleteMessage = CcaIncompleteMessageTileBinding.bind(
                    paymentIncompleteMessage);

            id = R.id.paymentProcessedMessage;
            AppCompatTextView paymentProcessedMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentProcessedMessage == null) {
                break missingId;
            }

            id = R.id.pendingGroup;
            Group pendingGroup = ViewBindings.findChildViewById(rootView, id);
            if (pendingGroup == null) {
                break missingId;
            }

            id = R.id.processedGroup;
            Group processedGroup = ViewBindings.findChildViewById(rootView, id);
            if (processedGroup == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type is reported only when all
            // children exist.
            return new CcaPaymentHistoryDetailBinding((ConstraintLayout) rootView,
                    cancelPaymentButton, binding_cancelPaymentSuccessMessage, canceledGroup,
                    completedGroup, failedGroup, incompleteGroup, paymentCancelMessage,
                    paymentCompletedMessage, paymentDetailContainer, paymentFailedMessage,
                    binding_paymentIncompleteMessage, paymentProcessedMessage, pendingGroup,
                    processedGroup);
        }
        // Reached only through a break. getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
