package SelvoFen.budgets;

import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.lookup.LookupResult;
import SelvoFen.spendingbudgets3.SpendingAndBudgetsFragment;
import SelvoFen.tiles.CollapsibleTileView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.model.widget.SpendingAndBudgetsPageData;

/**
 * The budgets tile of the wallet's account page, registered in TileRegistry as "BudgetsTile". It is
 * bound to the spend and credit account ids of the account (SpendingAndBudgetsPageData) and opens the
 * spending and budgets page for them.
 */
public class BudgetsTile extends CollapsibleTileView implements CardContract.CardHolderListener {

    /** The last state the card was put in; null until it is opened or closed. */
    public CardState cardState;

    /** The ids given by bind; null until bound. */
    public SpendingAndBudgetsPageData pageData;

    @Override
    public View createContent(Context context, @Nullable ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.vw_widget_budgets_title);
        RippleButton seeAll = new RippleButton(context);
        seeAll.setText(R.string.see_all);
        seeAll.setContentDescription(String.format("%s %s", context.getString(R.string.see_all),
                context.getString(R.string.vw_widget_budgets_title)));
        seeAll.setOnClickListener(view -> openBudgets());
        layout.addView(title);
        layout.addView(seeAll);
        return layout;
    }

    @Override
    public void bind(LookupResult value) {
        super.bind(value);
        if (value instanceof SpendingAndBudgetsPageData) {
            pageData = (SpendingAndBudgetsPageData) value;
        }
    }

    /** Opens the spending and budgets page for the bound accounts. */
    public void openBudgets() {
        NavigationEngine.newAction()
                .withPageData(pageData)
                .withPage(SpendingAndBudgetsFragment.class)
                .build()
                .navigate();
    }

    public CardState getCardState() {
        return cardState;
    }

    @Override
    public void setExpanded(Boolean isExpanded) {
        // Only an explicit false forgets the state.
        if (isExpanded != null && !isExpanded) {
            cardState = null;
        }
    }

    @Override
    public void onSetup() {
    }

    @Override
    public CardState getPrimaryState() {
        return cardState = new CardState(CardState.StateFlag.STATE_EXPANDED);
    }

    @Override
    public CardState getSecondaryState() {
        return cardState = new CardState(CardState.StateFlag.STATE_COLLAPSED);
    }

    @Override
    public void onExpandFinished() {
    }
}
