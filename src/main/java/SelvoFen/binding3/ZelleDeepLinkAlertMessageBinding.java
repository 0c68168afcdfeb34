/*
 * View-binding holder for an alert message layout made of a LinearLayout root and six
 * AppCompatTextViews. These are four numbered first-option list entries, a first part and a second
 * option list. inflate inflates the layout detached, attaches it when asked, and passes the root
 * to bind. bind finds the six children in a fixed order and either returns a complete holder or
 * throws a NullPointerException naming the first missing ID.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleDeepLinkAlertMessageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout.
     */
    @androidx.annotation.NonNull public final LinearLayout rootView;

    /**
     * The first three list fields keep the pendingMessage prefix of their IDs, while the fourth
     * and the last two fields drop it.
     */
    @androidx.annotation.NonNull public final AppCompatTextView pendingMessageFirstOptionList1;

    @androidx.annotation.NonNull public final AppCompatTextView pendingMessageFirstOptionList2;

    @androidx.annotation.NonNull public final AppCompatTextView pendingMessageFirstOptionList3;

    /**
     * Takes the constructor's pendingMessageFirstOptionList4 argument.
     */
    @androidx.annotation.NonNull public final AppCompatTextView firstOptionList4;

    /**
     * Takes the constructor's pendingMessageFirstPart argument.
     */
    @androidx.annotation.NonNull public final AppCompatTextView firstPart;

    /**
     * Takes the constructor's pendingMessageSecondOptionList argument.
     */
    @androidx.annotation.NonNull public final AppCompatTextView secondOptionList;

    /**
     * Three parameter names differ from their field names. Argument order, not naming, decides
     * which view lands in which field, so reordering parameters silently swaps views.
     */
    public ZelleDeepLinkAlertMessageBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull AppCompatTextView pendingMessageFirstOptionList1,
            @androidx.annotation.NonNull AppCompatTextView pendingMessageFirstOptionList2,
            @androidx.annotation.NonNull AppCompatTextView pendingMessageFirstOptionList3,
            @androidx.annotation.NonNull AppCompatTextView pendingMessageFirstOptionList4,
            @androidx.annotation.NonNull AppCompatTextView pendingMessageFirstPart,
            @androidx.annotation.NonNull AppCompatTextView pendingMessageSecondOptionList) {
        this.rootView = rootView;
        this.pendingMessageFirstOptionList1 = pendingMessageFirstOptionList1;
        this.pendingMessageFirstOptionList2 = pendingMessageFirstOptionList2;
        this.pendingMessageFirstOptionList3 = pendingMessageFirstOptionList3;
        this.firstOptionList4 = pendingMessageFirstOptionList4;
        this.firstPart = pendingMessageFirstPart;
        this.secondOptionList = pendingMessageSecondOptionList;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleDeepLinkAlertMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleDeepLinkAlertMessageBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root for bind; parent only
        // supplies layout params.
        View root =
                inflater.inflate(R.layout.zelle_deep_link_alert_message_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleDeepLinkAlertMessageBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each lookup. After a break it holds the ID of the view that was
        // missing, and the later lookups never run.
        missingId:
        {
            id = R.id.pending_message_first_option_list1;
            AppCompatTextView pendingMessageFirstOptionList1 =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pending_message_first_option_list1);
            if (pendingMessageFirstOptionList1 == null) {
                break missingId;
            }

            id = R.id.pending_message_first_option_list2;
            AppCompatTextView pendingMessageFirstOptionList2 =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pending_message_first_option_list2);
            if (pendingMessageFirstOptionList2 == null) {
                break missingId;
            }

            id = R.id.pending_message_first_option_list3;
            AppCompatTextView pendingMessageFirstOptionList3 =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pending_message_first_option_list3);
            if (pendingMessageFirstOptionList3 == null) {
                break missingId;
            }

            id = R.id.pending_message_first_option_list4;
            AppCompatTextView pendingMessageFirstOptionList4 =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pending_message_first_option_list4);
            if (pendingMessageFirstOptionList4 == null) {
                break missingId;
            }

            id = R.id.pending_message_first_part;
            AppCompatTextView pendingMessageFirstPart =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pending_message_first_part);
            if (pendingMessageFirstPart == null) {
                break missingId;
            }

            id = R.id.pending_message_second_option_list;
            AppCompatTextView pendingMessageSecondOptionList =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pending_message_second_option_list);
            if (pendingMessageSecondOptionList == null) {
                break missingId;
            }

            // Reached only when all six text views were found; the arguments follow the
            // constructor's parameter order.
            return new ZelleDeepLinkAlertMessageBinding(
                    (LinearLayout) rootView,
                    pendingMessageFirstOptionList1,
                    pendingMessageFirstOptionList2,
                    pendingMessageFirstOptionList3,
                    pendingMessageFirstOptionList4,
                    pendingMessageFirstPart,
                    pendingMessageSecondOptionList);
        }
        // Reports the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the first three list entries exist but
        // pending_message_first_option_list4 does not, the message names that ID. The resource
        // name is the full package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
