/*
 * Binds the bill pay detail page. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds five required children by ID in a fixed order, casts the
 * root to ScrollView and returns them together. It throws with the resource name of the first
 * child it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each field refers to a view inside the tree that was bound. The holder keeps no other state.
 */
public final class BillPayDetailPageBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final RippleButton deletePayeeButton;

    @NonNull
    public final TitleCardView recentBillPayments;

    @NonNull
    public final TitleCardView scheduledBillPayments;

    /**
     * A LinearLayout found by ID below the ScrollView root. It is a separate view from the root.
     */
    @NonNull
    public final LinearLayout pageContents;

    @NonNull
    public final TitleCardView payeeDetail;

    /**
     * Stores the arguments unchecked. bind is the only shown caller, and it passes only views it
     * has found.
     */
    public BillPayDetailPageBinding(@NonNull ScrollView rootView, @NonNull RippleButton deletePayeeButton,
            @NonNull TitleCardView recentBillPayments, @NonNull TitleCardView scheduledBillPayments,
            @NonNull LinearLayout pageContents, @NonNull TitleCardView payeeDetail) {
        this.root = rootView;
        this.deletePayeeButton = deletePayeeButton;
        this.recentBillPayments = recentBillPayments;
        this.scheduledBillPayments = scheduledBillPayments;
        this.pageContents = pageContents;
        this.payeeDetail = payeeDetail;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static BillPayDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillPayDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params without attaching the view, so the returned view is
        // this layout's root. Attachment happens only in the next step.
        View root = inflater.inflate(R.layout.billpay_detailpage, parent, false);
        // With attachToParent true, the parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup runs only if the one before it succeeded. For example, if the recent payments
     * card is missing, the scheduled payments card, page contents and payee detail are never
     * looked up.
     */
    @NonNull
    public static BillPayDetailPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.billpay_delete_payee;
            RippleButton deletePayeeButton = ViewBindings.findChildViewById(rootView, id);
            if (deletePayeeButton != null) {
                id = R.id.billpay_recent_bill_payments;
                TitleCardView recentBillPayments = ViewBindings.findChildViewById(rootView, id);
                if (recentBillPayments != null) {
                    id = R.id.billpay_scheduled_bill_payments;
                    TitleCardView scheduledBillPayments = ViewBindings.findChildViewById(rootView, id);
                    if (scheduledBillPayments != null) {
                        id = R.id.page_contents;
                        LinearLayout pageContents = ViewBindings.findChildViewById(rootView, id);
                        if (pageContents != null) {
                            id = R.id.payee_detail;
                            TitleCardView payeeDetail = ViewBindings.findChildViewById(rootView, id);
                            if (payeeDetail != null) {
                                // The cast throws ClassCastException if the root is not a
                                // ScrollView.
                                return new BillPayDetailPageBinding((ScrollView) rootView, deletePayeeButton, recentBillPayments, scheduledBillPayments, pageContents, payeeDetail);
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup returned null. id then holds the ID that failed.
            break missingId;
        }
        // Converts that ID to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
