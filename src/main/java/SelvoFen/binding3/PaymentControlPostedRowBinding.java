/*
 * Binds one posted-payment row. The row has a pay and a return choice inside a radio group, plus
 * text views for amount, payee, status, status description and a view-check link, a check icon,
 * and two grouping layouts. inflate builds the row and passes the root to bind. bind finds all
 * eleven required children by ID in a fixed order and returns them with the root cast to
 * RelativeLayout. It throws with the resource name of the first child that is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding for {@link android.view.View}s using the layout {@code
 * lcm_payment_control_decisionable_posted_row_view.xml}
 */
public final class PaymentControlPostedRowBinding implements ViewBinding {
    /**
     * The row's root, cast to RelativeLayout by bind. It is separate from statusGroup, which is
     * also a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * The radio group holding the two choice buttons. bind finds the buttons from the row root,
     * not from this group.
     */
    @NonNull
    public final RadioGroup segmentedControlLayout;

    @NonNull
    public final AppCompatTextView transactionAmount;

    @NonNull
    public final AppCompatTextView payeeName;

    @NonNull
    public final AppCompatTextView transactionStatus;

    @NonNull
    public final AppCompatTextView statusDescription;

    @NonNull
    public final AppCompatTextView viewCheck;

    /**
     * Found by its own ID under the root. Its place inside the radio group is not checked here.
     */
    @NonNull
    public final AppCompatRadioButton payButton;

    @NonNull
    public final AppCompatRadioButton returnButton;

    @NonNull
    public final AppCompatImageView checkIcon;

    /**
     * Layout found by ID around the payee name.
     */
    @NonNull
    public final LinearLayout payeeNameGroup;

    /**
     * Layout found by ID around the status views.
     */
    @NonNull
    public final RelativeLayout statusGroup;

    /**
     * Stores all eleven children and the root unchecked. bind guarantees that each one was found,
     * so a direct caller takes that on.
     */
    public PaymentControlPostedRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioGroup segmentedControlLayout, @NonNull AppCompatTextView transactionAmount,
            @NonNull AppCompatTextView payeeName, @NonNull AppCompatTextView transactionStatus,
            @NonNull AppCompatTextView statusDescription, @NonNull AppCompatTextView viewCheck,
            @NonNull AppCompatRadioButton payButton, @NonNull AppCompatRadioButton returnButton,
            @NonNull AppCompatImageView checkIcon, @NonNull LinearLayout payeeNameGroup,
            @NonNull RelativeLayout statusGroup) {
        this.root = rootView;
        this.segmentedControlLayout = segmentedControlLayout;
        this.transactionAmount = transactionAmount;
        this.payeeName = payeeName;
        this.transactionStatus = transactionStatus;
        this.statusDescription = statusDescription;
        this.viewCheck = viewCheck;
        this.payButton = payButton;
        this.returnButton = returnButton;
        this.checkIcon = checkIcon;
        this.payeeNameGroup = payeeNameGroup;
        this.statusGroup = statusGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentControlPostedRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentControlPostedRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so the view returned is the row's
        // root, which bind needs.
        View root = inflater.inflate(R.layout.lcm_payment_control_decisionable_posted_row_view, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before it. For example, if the status
     * description is missing, the view-check link, the two buttons, the icon and both groups are
     * never looked up, and the message names the status description ID.
     */
    @NonNull
    public static PaymentControlPostedRowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after the break it holds the ID that returned null.
        int id;
        missingId: {
            id = R.id.lcm_pc_segmented_control_layout;
            // findChildViewById returns null when no view below the root has the ID. It casts to
            // the declared type, so a view of another class fails with ClassCastException.
            RadioGroup segmentedControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (segmentedControlLayout != null) {
                id = R.id.lcm_pc_transaction_amount;
                AppCompatTextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
                if (transactionAmount != null) {
                    id = R.id.lcm_pc_transaction_payeeName;
                    AppCompatTextView payeeName = ViewBindings.findChildViewById(rootView, id);
                    if (payeeName != null) {
                        id = R.id.lcm_pc_transaction_status;
                        AppCompatTextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
                        if (transactionStatus != null) {
                            id = R.id.lcm_pc_transaction_status_description;
                            AppCompatTextView statusDescription = ViewBindings.findChildViewById(rootView, id);
                            if (statusDescription != null) {
                                id = R.id.lcm_pc_view_check;
                                AppCompatTextView viewCheck = ViewBindings.findChildViewById(rootView, id);
                                if (viewCheck != null) {
                                    id = R.id.lcm_segmented_control_pay;
                                    // The buttons are found from the root like every other field.
                                    // Whether they sit in the radio group is not checked.
                                    AppCompatRadioButton payButton = ViewBindings.findChildViewById(rootView, id);
                                    if (payButton != null) {
                                        id = R.id.lcm_segmented_control_return;
                                        AppCompatRadioButton returnButton = ViewBindings.findChildViewById(rootView, id);
                                        if (returnButton != null) {
                                            id = R.id.pc_check;
                                            // The last four IDs use other prefixes than the lcm_pc
                                            // ones above, but they are looked up the same way
                                            // under the row root.
                                            AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (checkIcon != null) {
                                                id = R.id.pnc_check_payeeName_group;
                                                LinearLayout payeeNameGroup = ViewBindings.findChildViewById(rootView, id);
                                                if (payeeNameGroup != null) {
                                                    id = R.id.pnc_check_status_group;
                                                    RelativeLayout statusGroup = ViewBindings.findChildViewById(rootView, id);
                                                    if (statusGroup != null) {
                                                        // Reached only when all eleven lookups succeeded.
                                                        // The cast throws ClassCastException if the root is
                                                        // not a RelativeLayout.
                                                        return new PaymentControlPostedRowBinding((RelativeLayout) rootView, segmentedControlLayout, transactionAmount, payeeName, transactionStatus, statusDescription, viewCheck, payButton, returnButton, checkIcon, payeeNameGroup, statusGroup);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the eleven lookups returned null.
            break missingId;
        }
        // Gives the failing ID's resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
