/*
 * Holds the views of the savings rules page layout. The bind method finds the one required child,
 * savings_rules_page_view, under the given root, or throws NullPointerException naming that id.
 * Both inflate methods inflate the layout, optionally add it to a parent, and pass the result to
 * bind. The root is stored twice, as rootView and as pageLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

/**
 * Binding class for vw_savings_rules_page_layout.xml.
 */
public final class SavingsRulesPageBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout pageLayout;

    @androidx.annotation.NonNull
    public final VWCustomRecyclerView rulesPageView;

    public SavingsRulesPageBinding(@androidx.annotation.NonNull final LinearLayout rootView,
            @androidx.annotation.NonNull final LinearLayout pageLayout,
            @androidx.annotation.NonNull final VWCustomRecyclerView rulesPageView) {
        this.rootView = rootView;
        this.pageLayout = pageLayout;
        this.rulesPageView = rulesPageView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SavingsRulesPageBinding bind(@androidx.annotation.NonNull final View rootView) {
        // The page layout is the root itself, so pageLayout and rootView are the same object. A
        // root that is not a LinearLayout fails here with ClassCastException.
        final LinearLayout pageLayout = (LinearLayout) rootView;

        int id;
        // Every failed lookup breaks out of this labelled block. The break leaves id holding the
        // id that was not found, which the code after the block reports.
        missingId:
        {
            id = R.id.savings_rules_page_view;
            VWCustomRecyclerView rulesPageView = ViewBindings.findChildViewById(rootView, id);
            if (rulesPageView == null) {
                break missingId;
            }

            return new SavingsRulesPageBinding((LinearLayout) rootView, pageLayout, rulesPageView);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static SavingsRulesPageBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SavingsRulesPageBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflated with attach false, so the return value is the layout's own root and not
        // the parent. The parent still supplies layout parameters. When attachToParent is true,
        // parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.vw_savings_rules_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
