/*
 * Holds typed references to the views of the account_documents layout, so callers reach the
 * balance label and value, the balance card and its inner layout, the documents RecyclerView, its
 * card container and the noDocumentsTitle text without repeated lookups. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first missing ID. All views sit in final
 * fields set once in the constructor, so an instance stays tied to the one tree it was bound to.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class AccountDocumentsBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView accountBalanceLabel;
    @NonNull
    public final AppCompatTextView accountBalanceValue;
    @NonNull
    public final TitleCardView balanceContainer;
    @NonNull
    public final LinearLayout balanceContainerLayout;
    @NonNull
    public final RecyclerView documentsListView;
    @NonNull
    public final CardView listContainer;
    @NonNull
    public final AppCompatTextView noDocumentsTitle;
    /**
     * bind passes the same LinearLayout for root and rootLayout, so both fields refer to one
     * object, which getRoot also returns.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Arguments are positional: root, rootLayout, label, value, balance card, balance layout,
     * list, list card, title. Swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    public AccountDocumentsBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull TitleCardView titleCardView, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView, @NonNull CardView cardView, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = linearLayout;
        this.rootLayout = linearLayout2;
        this.accountBalanceLabel = appCompatTextView;
        this.accountBalanceValue = appCompatTextView2;
        this.balanceContainer = titleCardView;
        this.balanceContainerLayout = linearLayout3;
        this.documentsListView = recyclerView;
        this.listContainer = cardView;
        this.noDocumentsTitle = appCompatTextView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AccountDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes false even when attaching is requested. A non-null viewGroup only supplies layout
        // params, and the root is added by hand below, so the view handed to bind is this layout's
        // own root and not the parent that LayoutInflater returns when attaching.
        View root = inflater.inflate(R.layout.account_documents, viewGroup, false);
        // When attachToRoot is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountDocumentsBinding bind(@NonNull View rootView) {
        // id is set to each ID just before it is searched for, so the throw after the chain names
        // exactly the first view not found. For example, if the label is found but
        // account_balance_value is not, id still holds account_balance_value when control falls
        // through.
        int id = R.id.account_balance_label;
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException instead of the missing-view message.
        LinearLayout linearLayout = (LinearLayout) rootView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, (int) R.id.account_balance_label);
        if (appCompatTextView != null) {
            id = R.id.account_balance_value;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, (int) R.id.account_balance_value);
            if (appCompatTextView2 != null) {
                id = R.id.balance_container;
                TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(rootView, (int) R.id.balance_container);
                if (titleCardView != null) {
                    id = R.id.balance_container_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, (int) R.id.balance_container_layout);
                    if (linearLayout2 != null) {
                        id = R.id.documents_list_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, (int) R.id.documents_list_view);
                        if (recyclerView != null) {
                            id = R.id.list_container;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, (int) R.id.list_container);
                            if (cardView != null) {
                                id = R.id.no_documents_title;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, (int) R.id.no_documents_title);
                                if (appCompatTextView3 != null) {
                                    // rootView goes in twice, filling both root and rootLayout.
                                    AccountDocumentsBinding newInstance = new AccountDocumentsBinding(linearLayout, linearLayout, appCompatTextView, appCompatTextView2, titleCardView, linearLayout2, recyclerView, cardView, appCompatTextView3);
                                    return newInstance;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
