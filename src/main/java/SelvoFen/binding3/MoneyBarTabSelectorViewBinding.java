/*
 * Binds the views of the money bar tab selector layout: a card holding two tabs, each a linear
 * layout with a text label and a bottom line view, inside a shared tab parent. Callers either
 * inflate the layout through inflate, which ends in bind, or pass an already inflated root
 * straight to bind. bind looks up every child by id once and keeps the results in final fields, so
 * later code reads views from those fields instead of searching the tree again.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * The Money Bar Tab Selector View Binding
 *
 */

public final class MoneyBarTabSelectorViewBinding implements ViewBinding {
    /**
     * The inflated root; bind casts it to CardView, so the layout's top element must be a card
     * view or bind fails with a ClassCastException.
     */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final LinearLayout savingsListTab;
    @NonNull
    public final View savingsListTabBottomLine;
    @NonNull
    public final TextView savingsListTabTv;
    @NonNull
    public final LinearLayout scheduledOutTab;
    @NonNull
    public final View scheduledOutTabBottomLine;
    @NonNull
    public final TextView scheduledOutTabTv;
    @NonNull
    public final LinearLayout tabParent;

    /**
     * Takes views that have already been found; bind, the caller shown here, reaches this only
     * after every lookup returned a view.
     */
    public MoneyBarTabSelectorViewBinding(@NonNull CardView rootView,
                                           @NonNull LinearLayout savingsListTab,
                                           @NonNull View savingsListTabBottomLine,
                                           @NonNull TextView savingsListTabTv,
                                           @NonNull LinearLayout scheduledOutTab,
                                           @NonNull View scheduledOutTabBottomLine,
                                           @NonNull TextView scheduledOutTabTv,
                                           @NonNull LinearLayout tabParent) {
        this.rootView = rootView;
        this.savingsListTab = savingsListTab;
        this.savingsListTabBottomLine = savingsListTabBottomLine;
        this.savingsListTabTv = savingsListTabTv;
        this.scheduledOutTab = scheduledOutTab;
        this.scheduledOutTabBottomLine = scheduledOutTabBottomLine;
        this.scheduledOutTabTv = scheduledOutTabTv;
        this.tabParent = tabParent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static MoneyBarTabSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so parent only supplies layout
     * params. When attachToParent is true the root is added by hand, which needs a non-null parent
     * or addView throws.
     */
    @NonNull
    public static MoneyBarTabSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_money_bar_tab_selector_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBarTabSelectorViewBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so after a break it names the first missing view.
        int id;
        // Each lookup breaks out of this labeled block on a null result, and the block returns a
        // binding only when all seven children are found.
        missingId:
        {
            id = R.id.savings_list_tab;
            LinearLayout savingsListTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (savingsListTab == null) {
                break missingId;
            }

            id = R.id.savings_list_tab_bottom_line;
            View savingsListTabBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (savingsListTabBottomLine == null) {
                break missingId;
            }

            id = R.id.savings_list_tab_tv;
            TextView savingsListTabTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (savingsListTabTv == null) {
                break missingId;
            }

            id = R.id.scheduled_out_tab;
            LinearLayout scheduledOutTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduledOutTab == null) {
                break missingId;
            }

            id = R.id.scheduled_out_tab_bottom_line;
            View scheduledOutTabBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (scheduledOutTabBottomLine == null) {
                break missingId;
            }

            id = R.id.scheduled_out_tab_tv;
            TextView scheduledOutTabTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduledOutTabTv == null) {
                break missingId;
            }

            // tab_parent is checked last, so if a tab and the parent are both missing, the error
            // names the tab.
            id = R.id.tab_parent;
            LinearLayout tabParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabParent == null) {
                break missingId;
            }

            return new MoneyBarTabSelectorViewBinding((CardView) rootView,
                    savingsListTab,
                    savingsListTabBottomLine,
                    savingsListTabTv,
                    scheduledOutTab,
                    scheduledOutTabBottomLine,
                    scheduledOutTabTv,
                    tabParent);
        }
        // Reached only through a break. For example, if savings_list_tab is found but
        // savings_list_tab_bottom_line is not, id still holds the bottom line's id and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
