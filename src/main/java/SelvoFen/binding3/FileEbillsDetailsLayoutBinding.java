/*
 * Binds the file_ebills_details_layout layout into typed fields for a details row. inflate
 * produces the root LinearLayout, and bind resolves four children in order, throwing a
 * NullPointerException with the resource name of the first missing one. The root fills both root
 * and detailsContainer. Field names do not follow the ids they are read from, so the mapping is
 * spelled out at the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public final class FileEbillsDetailsLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView payeeName;
    @androidx.annotation.NonNull
    public final LinearLayout detailsContainer;
    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView payeeAccount;
    @androidx.annotation.NonNull
    public final EllipsizeAccountTextView dueDate;
    @androidx.annotation.NonNull
    public final EllipsizeTextView amountDue;
    @androidx.annotation.NonNull
    public final LinearLayout root;

    /**
     * Mapping from ids, as bind passes them: file_ebill_details_amount_text goes to payeeName,
     * file_ebill_details_due_date (an EllipsizeTextView) goes to amountDue,
     * file_ebill_details_text1 goes to payeeAccount, and file_ebill_details_text2 goes to dueDate.
     */
    public FileEbillsDetailsLayoutBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull EllipsizeTextView ellipsizeTextView, @androidx.annotation.NonNull EllipsizeAccountTextView ellipsizeAccountTextView, @androidx.annotation.NonNull EllipsizeAccountTextView ellipsizeAccountTextView2) {
        this.root = linearLayout;
        this.payeeName = textView;
        this.detailsContainer = linearLayout2;
        this.amountDue = ellipsizeTextView;
        this.payeeAccount = ellipsizeAccountTextView;
        this.dueDate = ellipsizeAccountTextView2;
    }

    @androidx.annotation.NonNull
    public static FileEbillsDetailsLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the id under lookup. If amount_text and due_date are found but text1 is not,
        // the message names file_ebill_details_text1.
        int i = R.id.file_ebill_details_amount_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.file_ebill_details_amount_text);
        if (textView != null) {
            // The unchecked cast runs before the second lookup. A root that is not a LinearLayout
            // therefore fails with a ClassCastException whenever the amount text is present.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.file_ebill_details_due_date;
            // The due_date view is cast to EllipsizeTextView, while both text ids are cast to
            // EllipsizeAccountTextView. A layout that changes these view types fails at the cast.
            EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) ViewBindings.findChildViewById(view, R.id.file_ebill_details_due_date);
            if (ellipsizeTextView != null) {
                i = R.id.file_ebill_details_text1;
                EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.file_ebill_details_text1);
                if (ellipsizeAccountTextView != null) {
                    i = R.id.file_ebill_details_text2;
                    EllipsizeAccountTextView ellipsizeAccountTextView2 = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.file_ebill_details_text2);
                    if (ellipsizeAccountTextView2 != null) {
                        return new FileEbillsDetailsLayoutBinding(linearLayout, textView, linearLayout, ellipsizeTextView, ellipsizeAccountTextView, ellipsizeAccountTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FileEbillsDetailsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FileEbillsDetailsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so bind receives the row itself rather than the parent. With z
        // true, a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.file_ebills_details_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
