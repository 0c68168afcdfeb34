/*
 * Binds a two-tab spending header in which each tab is a LinearLayout with a text label and a
 * bottom-line view, inside a container layout. inflate builds the view tree detached, optionally
 * attaches it, then defers to bind. bind looks up seven children by id and builds the binding only
 * once all of them are found. Callers reach the tab labels, their containers and the underline
 * views through the public final fields, and the class keeps no other state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SpendingTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView monthlySpendingTabText;

    @NonNull
    public final AppCompatTextView topCategoriesTabText;

    @NonNull
    public final LinearLayout monthlySpendingTab;

    /**
     * This is typed as a plain View because bind applies no cast to it, so any view type with this
     * id is accepted. The same holds for topCategoriesTabBottomLine.
     */
    @NonNull
    public final View monthlySpendingTabBottomLine;

    @NonNull
    public final LinearLayout spendingTabView;

    @NonNull
    public final LinearLayout topCategoriesTab;

    @NonNull
    public final View topCategoriesTabBottomLine;

    public SpendingTabBinding(
            @NonNull LinearLayout root,
            @NonNull AppCompatTextView monthlySpendingTabText,
            @NonNull AppCompatTextView topCategoriesTabText,
            @NonNull LinearLayout monthlySpendingTab,
            @NonNull View monthlySpendingTabBottomLine,
            @NonNull LinearLayout spendingTabView,
            @NonNull LinearLayout topCategoriesTab,
            @NonNull View topCategoriesTabBottomLine) {
        this.root = root;
        this.monthlySpendingTabText = monthlySpendingTabText;
        this.topCategoriesTabText = topCategoriesTabText;
        this.monthlySpendingTab = monthlySpendingTab;
        this.monthlySpendingTabBottomLine = monthlySpendingTabBottomLine;
        this.spendingTabView = spendingTabView;
        this.topCategoriesTab = topCategoriesTab;
        this.topCategoriesTabBottomLine = topCategoriesTabBottomLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpendingTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for the root from
        // its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpendingTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so the parent can still supply layout params.
        // addView then attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_sb_tab_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpendingTabBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId:
        {
            // The lookup order is also the order of the checks: the tab texts first, then the
            // containers and underlines. If the third and sixth ids are both missing, id holds
            // vw_monthly_spending_tab when the break happens, and the sixth id is never searched.
            id = R.id.monthly_spending_tab_tv;
            AppCompatTextView monthlySpendingTabText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (monthlySpendingTabText == null) {
                break missingId;
            }

            id = R.id.top_categories_tab_tv;
            AppCompatTextView topCategoriesTabText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (topCategoriesTabText == null) {
                break missingId;
            }

            id = R.id.vw_monthly_spending_tab;
            LinearLayout monthlySpendingTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (monthlySpendingTab == null) {
                break missingId;
            }

            id = R.id.vw_monthly_spending_tab_bottom_line;
            // There is no cast on this lookup, so a null result is its only way to fail.
            View monthlySpendingTabBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (monthlySpendingTabBottomLine == null) {
                break missingId;
            }

            id = R.id.vw_sb_tab_view;
            LinearLayout spendingTabView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (spendingTabView == null) {
                break missingId;
            }

            id = R.id.vw_top_categories_tab;
            LinearLayout topCategoriesTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topCategoriesTab == null) {
                break missingId;
            }

            id = R.id.vw_top_categories_tab_bottom_line;
            View topCategoriesTabBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (topCategoriesTabBottomLine == null) {
                break missingId;
            }

            // rootView is cast here, after all seven lookups, so a root that is not a LinearLayout
            // fails only once every child was found.
            return new SpendingTabBinding((LinearLayout) rootView, monthlySpendingTabText,
                    topCategoriesTabText, monthlySpendingTab, monthlySpendingTabBottomLine,
                    spendingTabView, topCategoriesTab, topCategoriesTabBottomLine);
        }
        // This is reached only through a break, so id always holds the id of the first child that
        // came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
