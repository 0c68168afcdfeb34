/*
 * Wraps the ucr_accounts_page_view layout, whose root is a GlobalPage holding two titles and two
 * list views. bind looks up the four children by ID in a fixed order: account title, account list,
 * reason title, reason list. It returns a binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first missing one. The inflate overloads inflate the
 * layout, optionally add it to a parent, and end in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.help.ucr.ux.view.UcrAccountListView;
import com.sytarix.mbl.help.ucr.ux.view.UcrReasonListView;

public final class UcrAccountsPageBinding implements ViewBinding {

    @NonNull
    public final GlobalPage rootView;

    /**
     * Refers to the same object as rootView when the binding is built by bind.
     */
    @NonNull
    public final GlobalPage page;

    @NonNull
    public final TextView accountTitleView;

    @NonNull
    public final UcrAccountListView accountsList;

    @NonNull
    public final TextView reasonTitleView;

    @NonNull
    public final UcrReasonListView reasonList;

    /**
     * page is the last parameter although its field is declared second, so arguments must follow
     * this parameter order, not the field order.
     */
    public UcrAccountsPageBinding(
            @NonNull final GlobalPage rootView,
            @NonNull final TextView accountTitleView,
            @NonNull final UcrAccountListView accountsList,
            @NonNull final TextView reasonTitleView,
            @NonNull final UcrReasonListView reasonList,
            @NonNull final GlobalPage page) {
        this.rootView = rootView;
        this.accountTitleView = accountTitleView;
        this.accountsList = accountsList;
        this.reasonTitleView = reasonTitleView;
        this.reasonList = reasonList;
        this.page = page;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UcrAccountsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UcrAccountsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the returned view the layout root. When attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.ucr_accounts_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UcrAccountsPageBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when one fails it still holds that view's ID. For
        // example, if ucr_reason_title_view is missing, the message names it and ucr_reason_view
        // is never searched.
        int id;
        id = R.id.ucr_account_title_view;
        TextView accountTitleView = ViewBindings.findChildViewById(rootView, id);
        if (accountTitleView != null) {
            id = R.id.ucr_accounts_list;
            UcrAccountListView accountsList = ViewBindings.findChildViewById(rootView, id);
            if (accountsList != null) {
                id = R.id.ucr_reason_title_view;
                TextView reasonTitleView = ViewBindings.findChildViewById(rootView, id);
                if (reasonTitleView != null) {
                    id = R.id.ucr_reason_view;
                    UcrReasonListView reasonList = ViewBindings.findChildViewById(rootView, id);
                    if (reasonList != null) {
                        // Throws ClassCastException if the root is not a GlobalPage. The same
                        // object fills both rootView and page.
                        GlobalPage page = (GlobalPage) rootView;
                        return new UcrAccountsPageBinding((GlobalPage) rootView, accountTitleView, accountsList, reasonTitleView, reasonList, page);
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
