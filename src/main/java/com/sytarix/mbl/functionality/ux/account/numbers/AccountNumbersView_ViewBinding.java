/*
 * Wires an AccountNumbersView to its inflated layout. The two-argument constructor looks up eleven
 * child views by resource id and assigns them to the target's fields. It then resolves two colors
 * and two strings from the source view's context. The one-argument constructor uses the target
 * itself as the search root. unbind clears the view references and works once per binding, while
 * the colors and strings stay set on the target.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class AccountNumbersView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks this binding as cleared.
     */
    private AccountNumbersView target;

    public AccountNumbersView_ViewBinding(AccountNumbersView target) {
        // Passing the target as the source means every id must be found among the view's own
        // descendants.
        this(target, target);
    }

    public AccountNumbersView_ViewBinding(AccountNumbersView target, View source) {
        this.target = target;

        // Each findRequired lookup throws if the id is missing from the source hierarchy, and the
        // quoted field name appears in that error. The AsType variants also cast, so a layout with
        // a mismatched view class fails here rather than later.
        target.accountActionsContainer = Utils.findRequiredViewAsType(source, R.id.account_actions_container, "field 'accountActionsContainer'", ViewGroup.class);
        target.accountActionTitleCardView = Utils.findRequiredViewAsType(source, R.id.account_action_balance_container, "field 'accountActionTitleCardView'", TitleCardView.class);
        target.accountActionViewNumbersCard = Utils.findRequiredViewAsType(source, R.id.account_actions_view_numbers_card, "field 'accountActionViewNumbersCard'", CardView.class);
        target.onlineStatementsContainer = Utils.findRequiredView(source, R.id.online_statements_container, "field 'onlineStatementsContainer'");
        target.onlineDocumentsContainer = Utils.findRequiredView(source, R.id.online_documents_container, "field 'onlineDocumentsContainer'");
        target.onlineDocumentsDivider = Utils.findRequiredView(source, R.id.account_document_divider, "field 'onlineDocumentsDivider'");
        target.accountStatementDivider = Utils.findRequiredView(source, R.id.account_statement_divider, "field 'accountStatementDivider'");
        target.accountRoutingNumberTitle = Utils.findRequiredViewAsType(source, R.id.account_actions_label, "field 'accountRoutingNumberTitle'", TextView.class);
        target.accountRoutingNumberDescription = Utils.findRequiredViewAsType(source, R.id.account_actions_description, "field 'accountRoutingNumberDescription'", TextView.class);
        target.linkCampusIDContainer = Utils.findRequiredView(source, R.id.link_campus_id_container, "field 'linkCampusIDContainer'");
        target.linkCampusIDDivider = Utils.findRequiredView(source, R.id.link_campus_id_divider, "field 'linkCampusIDDivider'");

        // Resources come from the source view's context, so they follow that context's
        // configuration, such as its locale for the strings.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.accountActionChevronColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        target.balanceBackgroundViewColor = ContextCompat.getColor(context, R.color.pnc_zelle_grey_extra_light);
        target.statementActivationErrorText = res.getString(R.string.account_statement_activated);
        target.statementActivationErrorTitle = res.getString(R.string.account_statement_activate_title);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the target's fields are cleared.
        AccountNumbersView target = this.target;
        if (target == null) {
            // A second unbind call throws instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view fields are cleared; the resolved colors and strings are plain values and
        // remain on the target.
        target.accountActionsContainer = null;
        target.accountActionTitleCardView = null;
        target.accountActionViewNumbersCard = null;
        target.onlineStatementsContainer = null;
        target.onlineDocumentsContainer = null;
        target.onlineDocumentsDivider = null;
        target.accountStatementDivider = null;
        target.accountRoutingNumberTitle = null;
        target.accountRoutingNumberDescription = null;
        target.linkCampusIDContainer = null;
        target.linkCampusIDDivider = null;
    }
}
