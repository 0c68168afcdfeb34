/*
 * Inflates the account statements layout and binds its required views: a disclosure text, a
 * no-statements title, a balance card and an expandable statements list. inflate and
 * inflateAttached create the hierarchy and hand the root to bind, which looks up each child in a
 * fixed order. If any child is absent, bind throws a NullPointerException naming the first missing
 * ID. Otherwise it returns a binding whose root and container fields both hold the root
 * LinearLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final  class AccountStatementsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root; bind casts the root view once for this field and again for root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView disclosureText;

    @NonNull
    public final TextView noStatementsTitle;

    @NonNull
    public final TitleCardView balanceCard;

    @NonNull
    public final ExpandableListView statementsList;

    public AccountStatementsBinding(@NonNull LinearLayout root,
                                     @NonNull LinearLayout container,
                                     @NonNull TextView disclosureText,
                                     @NonNull TextView noStatementsTitle,
                                     @NonNull TitleCardView balanceCard,
                                     @NonNull ExpandableListView statementsList) {
        this.root = root;
        this.container = container;
        this.disclosureText = disclosureText;
        this.noStatementsTitle = noStatementsTitle;
        this.balanceCard = balanceCard;
        this.statementsList = statementsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountStatementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static AccountStatementsBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is false, so the view is not attached here; parent only supplies layout
        // params, and it must be non-null if attachToParent is true.
        View v = inflater.inflate(R.layout.account_statements, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static AccountStatementsBinding bind(@NonNull View view) {

        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even if all children exist.
        LinearLayout container = (LinearLayout) view;

        // id is updated before each lookup so the throw below reports whichever view was found
        // missing first.
        int id = R.id.e_statement_disclosure;
        View viewId = ViewBindings.findChildViewById(view, id);
        TextView disclosureText = (TextView) viewId;
        if (disclosureText != null) {

            id = R.id.no_statements_title;
            viewId = ViewBindings.findChildViewById(view, id);
            TextView noStatementsTitle = (TextView) viewId;
            if (noStatementsTitle != null) {

                id = R.id.statements_balance_container;
                viewId = ViewBindings.findChildViewById(view, id);
                TitleCardView balanceCard = (TitleCardView) viewId;
                if (balanceCard != null) {

                    id = R.id.statements_list_view;
                    viewId = ViewBindings.findChildViewById(view, id);
                    ExpandableListView statementsList = (ExpandableListView) viewId;
                    if (statementsList != null) {

                        return new AccountStatementsBinding((LinearLayout)view,
                                container,
                                disclosureText, noStatementsTitle, balanceCard, statementsList
                        );
                    }
                }
            }
        }

        // For instance, a layout lacking statements_list_view reaches this line with id still set
        // to that ID after the other three lookups succeed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
