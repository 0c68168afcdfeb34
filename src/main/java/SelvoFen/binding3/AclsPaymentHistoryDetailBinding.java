/*
 * Holds typed references to the views of the payment history detail layout: one group per payment
 * state, the matching message texts, two nested message-tile bindings, a detail container and a
 * cancel button. Callers get an instance from inflate, inflateWithParent or bind. The first two
 * inflate the layout and pass its root to bind. bind looks up every required child by id in a
 * fixed order and binds the two tiles through their own bind methods. It then hands everything to
 * the constructor. The instance keeps no state beyond these final references.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.databinding.AclsCancelMessageTileBinding;
import com.sytarix.mbl.android.module.acls.databinding.AclsIncompleteMessageTileBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Every field is final and set once by the constructor. Because bind throws before constructing
 * when any lookup fails, a binding from bind never holds a null view.
 */
public final class AclsPaymentHistoryDetailBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;

    @Nonnull
    public final RippleButton cancelPaymentButton;

    /**
     * This is the tile's binding, not a view, so the tile's root and children are reached through
     * it.
     */
    @Nonnull
    public final AclsCancelMessageTileBinding cancelPaymentSuccessMessage;

    /**
     * A constraint Group holds no children. It sets the visibility of the views it references
     * together, so a state's views can be shown or hidden with one call.
     */
    @Nonnull
    public final Group canceledGroup;

    @Nonnull
    public final Group completedGroup;

    @Nonnull
    public final Group failedGroup;

    @Nonnull
    public final Group incompleteGroup;

    @Nonnull
    public final AppCompatTextView paymentCancelMessage;

    @Nonnull
    public final AppCompatTextView paymentCompletedMessage;

    @Nonnull
    public final LinearLayout paymentDetailContainer;

    @Nonnull
    public final AppCompatTextView paymentFailedMessage;

    /**
     * This is also a nested binding, built by the incomplete tile's own bind from the view found
     * at this id.
     */
    @Nonnull
    public final AclsIncompleteMessageTileBinding paymentIncompleteMessage;

    @Nonnull
    public final AppCompatTextView paymentProcessedMessage;

    @Nonnull
    public final Group pendingGroup;

    @Nonnull
    public final Group processedGroup;

    /**
     * Stores the references exactly as passed, with no checks. Only bind ties them to an inflated
     * layout.
     */
    public AclsPaymentHistoryDetailBinding(@Nonnull ConstraintLayout rootView,
            @Nonnull RippleButton cancelPaymentButton,
            @Nonnull AclsCancelMessageTileBinding cancelPaymentSuccessMessage,
            @Nonnull Group canceledGroup, @Nonnull Group completedGroup,
            @Nonnull Group failedGroup, @Nonnull Group incompleteGroup,
            @Nonnull AppCompatTextView paymentCancelMessage,
            @Nonnull AppCompatTextView paymentCompletedMessage,
            @Nonnull LinearLayout paymentDetailContainer,
            @Nonnull AppCompatTextView paymentFailedMessage,
            @Nonnull AclsIncompleteMessageTileBinding paymentIncompleteMessage,
            @Nonnull AppCompatTextView paymentProcessedMessage, @Nonnull Group pendingGroup,
            @Nonnull Group processedGroup) {
        this.rootView = rootView;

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


    /**
     * Narrows the interface's return type to ConstraintLayout, so callers get the root without
     * casting.
     */
    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @Nonnull

    public static AclsPaymentHistoryDetailBinding inflate(

            @Nonnull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container, and
        // the view comes back detached.
        return inflateWithParent(inflater, null, false);
    }


    @Nonnull

    public static AclsPaymentHistoryDetailBinding inflateWithParent(

            @Nonnull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout's own root and not the
        // parent. bind must receive that root to find its children.
        View root = inflater.inflate(R.layout.acls_payment_history_detail_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }


    @Nonnull

    public static AclsPaymentHistoryDetailBinding bind(@Nonnull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the first view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block to the error path below. Reaching the return
        // inside means all fourteen lookups succeeded.
        missingId:
        {

            id = R.id.cancelPaymentButton;
            // findChildViewById searches the views below rootView. The result is cast to the
            // declared type, so a view of another class at this id throws ClassCastException.
            RippleButton cancelPaymentButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelPaymentButton == null) {
                break missingId;
            }

            id = R.id.cancelPaymentSuccessMessage;
            // Looked up as a plain View because the tile's bind does the typed lookups of its own
            // children.
            View cancelPaymentSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (cancelPaymentSuccessMessage == null) {
                break missingId;
            }
            // The tile's bind may throw for the tile's own missing views before any of the later
            // lookups here run.
            AclsCancelMessageTileBinding binding_cancelPaymentSuccessMessage = AclsCancelMessageTileBinding.bind(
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
            AclsIncompleteMessageTileBinding binding_paymentIncompleteMessage = AclsIncompleteMessageTileBinding.bind(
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

            // Assumes the layout's root is a ConstraintLayout. A root of any other type fails here
            // with ClassCastException.
            return new AclsPaymentHistoryDetailBinding((ConstraintLayout) rootView,
                    cancelPaymentButton, binding_cancelPaymentSuccessMessage, canceledGroup,
                    completedGroup, failedGroup, incompleteGroup, paymentCancelMessage,
                    paymentCompletedMessage, paymentDetailContainer, paymentFailedMessage,
                    binding_paymentIncompleteMessage, paymentProcessedMessage, pendingGroup,
                    processedGroup);
        }
        // Example: if every lookup through failedGroup succeeds but incompleteGroup is absent, id
        // still holds R.id.incompleteGroup. The message then ends with that id's full resource
        // name, in package:id/incompleteGroup form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception rather than returned as null, so callers
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
