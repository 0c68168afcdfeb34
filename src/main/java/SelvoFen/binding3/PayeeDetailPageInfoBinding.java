/*
 * Gives typed access to the views of the payee_detail_pageinfo layout: a ScrollView root, a
 * LinearLayout of page contents and three TitleCardView sections. Both inflate overloads build the
 * view tree detached, optionally add it to a parent, and then call bind. bind looks up each child
 * by id and fails with a NullPointerException naming the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayeeDetailPageInfoBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final LinearLayout pageContents;

    @NonNull
    public final TitleCardView payeeAccountInfo;

    @NonNull
    public final TitleCardView payeeAddressInfo;

    @NonNull
    public final TitleCardView payeeInfo;

    public PayeeDetailPageInfoBinding(@NonNull ScrollView root, @NonNull LinearLayout pageContents,
                                      @NonNull TitleCardView payeeAccountInfo,
                                      @NonNull TitleCardView payeeAddressInfo,
                                      @NonNull TitleCardView payeeInfo) {
        this.root = root;
        this.pageContents = pageContents;
        this.payeeAccountInfo = payeeAccountInfo;
        this.payeeAddressInfo = payeeAddressInfo;
        this.payeeInfo = payeeInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static PayeeDetailPageInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run page_contents, payee_account_info, payee_address_info, payee_info; the
        // ScrollView cast comes only after all four succeed, so a root of another type throws
        // ClassCastException rather than the missing-view error.
        missingId: {
            id = R.id.page_contents;
            LinearLayout pageContents = ViewBindings.findChildViewById(rootView, id);
            if (pageContents == null) {
                break missingId;
            }

            id = R.id.payee_account_info;
            TitleCardView payeeAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (payeeAccountInfo == null) {
                break missingId;
            }

            id = R.id.payee_address_info;
            TitleCardView payeeAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (payeeAddressInfo == null) {
                break missingId;
            }

            id = R.id.payee_info;
            TitleCardView payeeInfo = ViewBindings.findChildViewById(rootView, id);
            if (payeeInfo == null) {
                break missingId;
            }

            return new PayeeDetailPageInfoBinding((ScrollView) rootView, pageContents,
                    payeeAccountInfo, payeeAddressInfo, payeeInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayeeDetailPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new tree gets no layout params from a parent and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayeeDetailPageInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a given parent only supplies layout params, and the
        // returned view is the inflated ScrollView rather than the parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.payee_detail_pageinfo, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
