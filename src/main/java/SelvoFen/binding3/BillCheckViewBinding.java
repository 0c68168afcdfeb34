/*
 * Holds typed references to the nine child views of the bill-check layout, plus its GlobalPage
 * root, so callers can reach them without repeated lookups. Either inflate overload creates the
 * layout and passes the new view to bind. bind finds each child by id under that root and calls
 * the constructor only once every child has been found. A caller that already has an inflated view
 * can call bind directly. All fields are final and set once in the constructor, so an instance
 * stays tied to the view tree it was bound to, and a missing child makes bind throw instead of
 * returning.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

/**
 * Implements the view-binding contract, with getRoot narrowed to return the GlobalPage root.
 */
public final class BillCheckViewBinding
implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage rootView;
    @androidx.annotation.NonNull
    public final View lineSeparator;
    /**
     * Filled from the constructor parameter vwBillCheckAmountEntry; amountEntry, deleteButton,
     * header, infoContact and recipientName drop that prefix, while vwBillCheckInfoHours,
     * vwBillCheckInfoLabel and vwBillCheckNotice keep it, so match fields to arguments by
     * constructor position rather than by name.
     */
    @androidx.annotation.NonNull
    public final LabeledTextView amountEntry;
    @androidx.annotation.NonNull
    public final RippleButton deleteButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView header;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoContact;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vwBillCheckInfoHours;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vwBillCheckInfoLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vwBillCheckNotice;
    @androidx.annotation.NonNull
    public final LabeledTextView recipientName;

    /**
     * Stores each argument as given, without checks; five of the parameters share the
     * AppCompatTextView type, so passing them in a different order from bind would still compile
     * but would wire fields to the wrong views.
     */
    public BillCheckViewBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull View lineSeparator, @androidx.annotation.NonNull LabeledTextView vwBillCheckAmountEntry, @androidx.annotation.NonNull RippleButton vwBillCheckDeleteButton, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView vwBillCheckHeader, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView vwBillCheckInfoContact, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView vwBillCheckInfoHours, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView vwBillCheckInfoLabel, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView vwBillCheckNotice, @androidx.annotation.NonNull LabeledTextView vwBillCheckRecipientName) {
        this.rootView = rootView;
        this.lineSeparator = lineSeparator;
        this.amountEntry = vwBillCheckAmountEntry;
        this.deleteButton = vwBillCheckDeleteButton;
        this.header = vwBillCheckHeader;
        this.infoContact = vwBillCheckInfoContact;
        this.vwBillCheckInfoHours = vwBillCheckInfoHours;
        this.vwBillCheckInfoLabel = vwBillCheckInfoLabel;
        this.vwBillCheckNotice = vwBillCheckNotice;
        this.recipientName = vwBillCheckRecipientName;
    }

    @androidx.annotation.NonNull
    public static BillCheckViewBinding bind(@androidx.annotation.NonNull View view) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.line_separator;
        // Lookups run in a fixed order and stop at the first null. For example, with the separator
        // and amount entry present but no delete button, control falls through with id left at
        // vw_bill_check_delete_button, even if later views are missing too.
        View lineSeparator = ViewBindings.findChildViewById(view, id);
        if (lineSeparator != null) {
            id = R.id.vw_bill_check_amount_entry;
            // The cast assumes this id is a LabeledTextView in the layout; a view of another type
            // with the same id fails here with ClassCastException rather than with the
            // missing-view message.
            LabeledTextView vwBillCheckAmountEntry = (LabeledTextView) ViewBindings.findChildViewById(view, id);
            if (vwBillCheckAmountEntry != null) {
                id = R.id.vw_bill_check_delete_button;
                RippleButton vwBillCheckDeleteButton = (RippleButton) ViewBindings.findChildViewById(view, id);
                if (vwBillCheckDeleteButton != null) {
                    id = R.id.vw_bill_check_header;
                    AppCompatTextView vwBillCheckHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (vwBillCheckHeader != null) {
                        id = R.id.vw_bill_check_info_contact;
                        AppCompatTextView vwBillCheckInfoContact = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (vwBillCheckInfoContact != null) {
                            id = R.id.vw_bill_check_info_hours;
                            AppCompatTextView vwBillCheckInfoHours = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (vwBillCheckInfoHours != null) {
                                id = R.id.vw_bill_check_info_label;
                                AppCompatTextView vwBillCheckInfoLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (vwBillCheckInfoLabel != null) {
                                    id = R.id.vw_bill_check_notice;
                                    AppCompatTextView vwBillCheckNotice = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (vwBillCheckNotice != null) {
                                        id = R.id.vw_bill_check_recipient_name;
                                        LabeledTextView vwBillCheckRecipientName = (LabeledTextView) ViewBindings.findChildViewById(view, id);
                                        if (vwBillCheckRecipientName != null) {
                                            // The root itself is cast to GlobalPage, so bind
                                            // accepts only a GlobalPage that holds all nine ids.
                                            return new BillCheckViewBinding((GlobalPage) view, lineSeparator, vwBillCheckAmountEntry, vwBillCheckDeleteButton, vwBillCheckHeader, vwBillCheckInfoContact, vwBillCheckInfoHours, vwBillCheckInfoLabel, vwBillCheckNotice, vwBillCheckRecipientName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the id of that lookup
        // into a package:type/entry name, so if only the notice is missing the message ends in
        // id/vw_bill_check_notice.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static BillCheckViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return BillCheckViewBinding.inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BillCheckViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // always left to the addView below.
        View view = layoutInflater.inflate(R.layout.vw_bill_pay_check_view_layout, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after attaching, so if a required view is missing, the new view is already
        // inside the parent when the exception is thrown.
        return BillCheckViewBinding.bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
