/*
 * Wires the search page's views into the controller's fields by view id and fills its title from a
 * string resource; unbind releases those view references and may be called only once.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SearchEditText;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class SearchPayeePageController_ViewBinding implements Unbinder
{
    private SearchPayeePageController target;

    /**
     * Each findRequiredViewAsType call looks up the id in source and casts the view to the field's
     * type; the quoted field name labels the error raised when a view is missing or has the wrong
     * type.
     */
    public SearchPayeePageController_ViewBinding(SearchPayeePageController target, View source)
    {
        this.target = target;

        target.searchInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_payee_search, "field 'searchInput'", SearchEditText.class);
        target.searchResultsListView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'searchResultsListView'", TitleCardView.class);
        target.progressIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", ProgressBar.class);
        target.manualAddPayeeBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.manual_add_pay, "field 'manualAddPayeeBtn'", Button.class);
        target.searchPayeeBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchPayeeBtn'", Button.class);
        target.noResultsView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_results_view, "field 'noResultsView'", TextView.class);

        Context context = source.getContext();

        // The title comes from resources rather than from a view, so it needs only the context.
        target.TITLE = context.getResources().getString(R.string.add_new_payee);
    }

    @Override
    public void unbind()
    {
        // target doubles as the bound flag: it is nulled first, so a second unbind hits the
        // exception above instead of clearing the fields again.
        SearchPayeePageController controller = target;
        if (controller == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Only the view fields are nulled; TITLE keeps its string.
        controller.searchInput = null;
        controller.searchResultsListView = null;
        controller.progressIndicator = null;
        controller.manualAddPayeeBtn = null;
        controller.searchPayeeBtn = null;
        controller.noResultsView = null;
    }
}
