/*
 * Binding code that fills StatementsView's list, balance card, empty message and disclosure fields
 * from an inflated layout, and clears them on unbind. Each lookup fails with an exception when its
 * id is missing or has the wrong type, so the layout must contain all four views.
 */
package com.sytarix.mbl.functionality.ux.account.statements.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class StatementsView_ViewBinding implements Unbinder {
    public StatementsView target;

    @UiThread
    public StatementsView_ViewBinding(StatementsView statementsView) {
        // Uses the view itself as the root searched for its child ids.
        this(statementsView, statementsView);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatementsView statementsView = this.target;
        // target is set to null first, so a second unbind throws instead of clearing the fields
        // again.
        if (statementsView != null) {
            this.target = null;
            statementsView.statementListView = null;
            statementsView.statementsTitleCardView = null;
            statementsView.noStatementsTitleCardView = null;
            statementsView.eStatementDisclosure = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public StatementsView_ViewBinding(StatementsView statementsView, View view) {
        this.target = statementsView;
        statementsView.statementListView = Utils.findRequiredViewAsType(view, R.id.statements_list_view, "field 'statementListView'", ExpandableListView.class);
        statementsView.statementsTitleCardView = Utils.findRequiredViewAsType(view, R.id.statements_balance_container, "field 'statementsTitleCardView'", TitleCardView.class);
        statementsView.noStatementsTitleCardView = Utils.findRequiredViewAsType(view, R.id.no_statements_title, "field 'noStatementsTitleCardView'", TextView.class);
        statementsView.eStatementDisclosure = Utils.findRequiredViewAsType(view, R.id.e_statement_disclosure, "field 'eStatementDisclosure'", TextView.class);
    }
}
