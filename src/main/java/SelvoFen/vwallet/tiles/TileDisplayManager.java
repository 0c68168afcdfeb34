package SelvoFen.vwallet.tiles;

import javax.annotation.Nonnull;
import SelvoFen.budgets.BudgetsTile;
import SelvoFen.calendar5.CalendarFragment;
import SelvoFen.canvas.TileRegistry;
import SelvoFen.cards.CardState;
import SelvoFen.cards.CardWidget;
import SelvoFen.lowcashmode5.LowCashModeTile;
import SelvoFen.moneybar.MoneyBarFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.punchthepig.PunchThePigTile;
import SelvoFen.savingsgoal5.SavingsGoalFragment;
import SelvoFen.savingsrules3.SavingsRulesFragment;
import SelvoFen.tiles.CollapsibleTileView;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.vwallet.widget.SavingsGoalPageData;
import com.sytarix.mbl.vwallet.model.widget.MoneyBarPageData;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData;
import com.sytarix.mbl.vwallet.model.widget.SpendingAndBudgetsPageData;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileFragment;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tile cards for one account into a container and keeps the created tiles so they can
 * be expanded, collapsed and dropped together.
 */
public class TileDisplayManager extends TileWidgetHelper {

    /**
     * Created on the first getInstance call. addTiles binds views through this field rather than
     * through this, so getInstance must have run before addTiles.
     */
    public static TileDisplayManager instance;

    /**
     * Every tile the add methods create, in the order they were added. Only updateTiles(false)
     * empties it. addTiles clears the container's views but not this list, so a second addTiles
     * without detachAll appends the new tiles after the old ones.
     */
    public final List<CollapsibleTileView> tiles = new ArrayList<>();

    /**
     * These two fields are not reset when tiles is cleared. refreshTilesForAccount checks these
     * fields, not the list.
     */
    public CalendarFragment calendarTile;
    public MoneyBarFragment moneyBarTile;

    public static TileDisplayManager getInstance() {
        if (instance == null) {
            instance = new TileDisplayManager();
        }
        return instance;
    }

    /**
     * Collapses every tile first, then empties the list.
     */
    public void detachAll() {
        updateTiles(false);
    }

    /**
     * isExpanded is boxed and may be null. Null is handed to each tile as it is, and the list is
     * kept. Only an explicit false clears the list. Null entries are skipped.
     */
    public void updateTiles(Boolean isExpanded) {
        for (CollapsibleTileView tile : tiles) {
            if (tile != null) {
                tile.setExpanded(isExpanded);
            }
        }

        // Clearing comes after the loop so every tile gets the collapse before its reference is
        // dropped.
        if (isExpanded != null && !isExpanded) {
            tiles.clear();
        }
    }

    /**
     * Re-runs onSetup on tiles that already exist and still match their visibility rule, then
     * always calls onReady once, even when nothing was refreshed. savingsRulesFragment is used
     * without a null check, so it must be non-null whenever the account passes
     * isSavingsTileEligible. Unlike addTiles, the calendar and money bar checks here use the
     * account's own virtual wallet flag.
     */
    public final void refreshTilesForAccount(
            @Nonnull Account account,
            VirtualWalletAccount.Type accountBeingViewed,
            SavingsRulesFragment savingsRulesFragment,
            TileReadyCallback tileReadyCallback) {

        // If the calendar tile was added, refresh its content for a spend or credit account
        if (calendarTile != null && TileVisibilityRules.isSpendOrCreditType(account.isVirtualWallet(), accountBeingViewed)) {
            calendarTile.onSetup();
        }

        // If money bar tile is visible, refresh tile content for  spend or reserve account
        if (moneyBarTile != null && TileVisibilityRules.isSpendOrReserveType(account.isVirtualWallet(), accountBeingViewed)) {
            moneyBarTile.onSetup();
        }

        // If we have spend plus one other account (reserve or growth), refresh savings rules
        if (TileVisibilityRules.isSavingsTileEligible(account, accountBeingViewed)) {
            savingsRulesFragment.onSetup();
        }

        // Notify that the tiles are ready
        tileReadyCallback.onReady();
    }

    /**
     * Shared add sequence: create the tile from the registry by key, build its card, add the card
     * to the container, bind, record the tile, then schedule the card action when the state is 1.
     */
    public final void addCalendarTile(@Nonnull VirtualWalletAccount.Type accountBeingViewed, @Nonnull ViewGroup tileContainer) {
        // Create Calendar Tile
        CalendarFragment calendarFragment = (CalendarFragment) TileRegistry.createTile("CalendarTile");
        CardWidget calendarCardWidget = new CardWidget(tileContainer.getContext());
        // Throws NullPointerException when the registry has nothing for the key, before any view
        // is added to the container.
        Objects.requireNonNull(calendarFragment);
        View calendarView = calendarFragment.createView(tileContainer.getContext(), tileContainer);
        calendarCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.CALENDAR));
        calendarCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.CALENDAR));
        calendarCardWidget.setCardContentView(calendarView);
        calendarCardWidget.setCardHolderListener(calendarFragment);

        // Add the calendar tile container to the tile container
        tileContainer.addView(calendarCardWidget);

        // Bind the calendar tile without page data
        calendarFragment.bind(null);

        // Save the calendar fragment
        calendarTile = calendarFragment;

        // Save this tile fragment the list of current fragments for the account
        tiles.add(calendarFragment);

        // getPrimaryState runs only for state 1. scheduleCardAction checks the same condition
        // again, so no other state schedules an action.
        CardState pageState = calendarFragment.getPendingResult();
        if (pageState != null && pageState.getState() == 1) {
            calendarFragment.getPrimaryState();
            scheduleCardAction(pageState, calendarCardWidget);
        }
    }

    /**
     * Same sequence as the calendar tile, but the state comes from getPageResult and the page data
     * is keyed by accountId.
     */
    public final void addMoneyBarTile(@Nonnull VirtualWalletAccount.Type accountBeingViewed, @Nonnull ViewGroup tileContainer, @Nonnull String accountId) {
        // Create Money Bar Tile
        MoneyBarFragment moneyBarFragment = (MoneyBarFragment) TileRegistry.createTile("MoneyBarTile");
        CardWidget moneyBarCardWidget = new CardWidget(tileContainer.getContext());
        Objects.requireNonNull(moneyBarFragment);
        View moneyBarView = moneyBarFragment.createView(tileContainer.getContext(), tileContainer);
        moneyBarCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.MONEY_BAR));
        moneyBarCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.MONEY_BAR));
        moneyBarCardWidget.setCardContentView(moneyBarView);
        moneyBarCardWidget.setCardHolderListener(moneyBarFragment);

        // Add the money bar tile container to the tile container
        tileContainer.addView(moneyBarCardWidget);

        // Set the money bar page data
        moneyBarFragment.bind(MoneyBarPageData.create(accountId));

        // Save the money bar fragment
        moneyBarTile = moneyBarFragment;

        // Save this tile fragment the list of current fragments for the account
        tiles.add(moneyBarFragment);

        CardState pageState = moneyBarFragment.getPageResult();
        if (pageState != null && pageState.getState() == 1) {
            moneyBarFragment.getPrimaryState();
            scheduleCardAction(pageState, moneyBarCardWidget);
        }
    }

    /**
     * No bind and no card-state scheduling. The tile is not kept in a field, so
     * refreshTilesForAccount never refreshes it. setLCMTile marks only this card.
     */
    public final void addLowCashModeTile(@Nonnull VirtualWalletAccount.Type accountBeingViewed, @Nonnull ViewGroup tileContainer) {
        // Create Low Cash Mode Tile
        LowCashModeTile lowCashModeTile = (LowCashModeTile) TileRegistry.createTile("LowCashModeTile");
        CardWidget lowCashModeCardWidget = new CardWidget(tileContainer.getContext());
        Objects.requireNonNull(lowCashModeTile);
        View lowCashModeView = lowCashModeTile.createView(tileContainer.getContext(), tileContainer);
        lowCashModeCardWidget.setLCMTile(true);
        lowCashModeCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.LOW_CASH_MODE));
        lowCashModeCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.LOW_CASH_MODE));
        lowCashModeCardWidget.setCardContentView(lowCashModeView);
        lowCashModeCardWidget.setCardHolderListener(lowCashModeTile);

        // Add the low cash mode tile container to the tile container
        tileContainer.addView(lowCashModeCardWidget);

        // Save this tile fragment the list of current fragments for the account
        tiles.add(lowCashModeTile);
    }

    /**
     * Binds the same MoneyBarPageData type as the money bar tile, keyed by the same account id.
     */
    public final void addPunchThePigTile(@Nonnull VirtualWalletAccount.Type accountBeingViewed, @Nonnull ViewGroup tileContainer, @Nonnull String accountId, @Nonnull TileReadyCallback tileReadyCallback) {
        // Create Punch The Pig Tile
        PunchThePigTile punchThePigTile = (PunchThePigTile) TileRegistry.createTile("PunchThePigTile");
        CardWidget punchThePigCardWidget = new CardWidget(tileContainer.getContext());
        Objects.requireNonNull(punchThePigTile);
        View punchThePigView = punchThePigTile.createView(tileContainer.getContext(), tileContainer);
        punchThePigCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.PUNCH_THE_PIG));
        punchThePigCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.PUNCH_THE_PIG));
        punchThePigCardWidget.setCardContentView(punchThePigView);
        punchThePigCardWidget.setCardHolderListener(punchThePigTile);

        // Add the punch the pig tile container to the tile container
        tileContainer.addView(punchThePigCardWidget);

        // The callback is in place before bind starts.
        punchThePigTile.setTileReadyCallback(tileReadyCallback);

        // Set the punch the pig page data
        punchThePigTile.bind(MoneyBarPageData.create(accountId));

        // Save this tile fragment the list of current fragments for the account
        tiles.add(punchThePigTile);

        // Schedule the card action for the tile's state
        CardState pageState = punchThePigTile.getCardState();
        // As for the other tiles, a card left open loads its new content (getPrimaryState) before
        // it opens again.
        if (pageState != null && pageState.getState() == 1) {
            punchThePigTile.getPrimaryState();
        }
        scheduleCardAction(pageState, punchThePigCardWidget);
    }

    public final void addSavingsGoalTile(@Nonnull VirtualWalletAccount.Type accountBeingViewed, @Nonnull ViewGroup tileContainer, @Nonnull String accountId) {
        // Create Savings Goal Tile
        SavingsGoalFragment savingsGoalFragment = (SavingsGoalFragment) TileRegistry.createTile("SavingsGoalTile");
        CardWidget savingsGoalCardWidget = new CardWidget(tileContainer.getContext());
        Objects.requireNonNull(savingsGoalFragment);
        View savingsGoalView = savingsGoalFragment.createView(tileContainer.getContext(), tileContainer);
        savingsGoalCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.SAVINGS_GOALS));
        savingsGoalCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.SAVINGS_GOALS));
        savingsGoalCardWidget.setCardContentView(savingsGoalView);
        savingsGoalCardWidget.setCardHolderListener(savingsGoalFragment);

        // Add the savings goals tile container to the tile container
        tileContainer.addView(savingsGoalCardWidget);

        // Set the savings goals tile account id
        savingsGoalFragment.bind(SavingsGoalPageData.create(accountId, 0, accountBeingViewed, null, null));

        // Save this tile fragment the list of current fragments for the account
        tiles.add(savingsGoalFragment);

        CardState pageState = savingsGoalFragment.getCurrentScreen();
        if (pageState != null && pageState.getState() == 1) {
            savingsGoalFragment.getPrimaryState();
            scheduleCardAction(pageState, savingsGoalCardWidget);
        }
    }

    /**
     * The listener re-runs refreshTilesForAccount with the account, type, fragment and callback
     * captured here. A later refresh from this tile therefore targets this account even after
     * addTiles has run for another one.
     */
    public final void addSavingsRulesTile(
            @Nonnull VirtualWalletAccount.Type accountBeingViewed,
            @Nonnull ViewGroup tileContainer,
            @Nonnull Account account,
            @Nonnull String accountId,
            @Nonnull String nickName,
            @Nonnull TileReadyCallback tileReadyCallback) {
        // Create Savings Rules Tile
        SavingsRulesFragment savingsRulesFragment = (SavingsRulesFragment) TileRegistry.createTile("SavingsRulesTile");
        CardWidget savingsRulesCardWidget = new CardWidget(tileContainer.getContext());
        Objects.requireNonNull(savingsRulesFragment);
        View savingsRulesView = savingsRulesFragment.createView(tileContainer.getContext(), tileContainer);
        savingsRulesCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.SAVINGS_RULES));
        savingsRulesCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.SAVINGS_RULES));
        savingsRulesCardWidget.setCardContentView(savingsRulesView);
        savingsRulesCardWidget.setCardHolderListener(savingsRulesFragment);

        // Add the savings rules tile container to the tile container
        tileContainer.addView(savingsRulesCardWidget);

        savingsRulesFragment.setListener(() -> refreshTilesForAccount(
                account, accountBeingViewed, savingsRulesFragment, tileReadyCallback));
        // Set the savings rules tile page data
        savingsRulesFragment.bind(SavingsRulesTileData.create(accountId, nickName));

        // Save this tile fragment the list of current fragments for the account
        tiles.add(savingsRulesFragment);

        // The state for this tile comes from getPendingRequest.
        CardState pageState = savingsRulesFragment.getPendingRequest();
        if (pageState != null && pageState.getState() == 1) {
            savingsRulesFragment.getPrimaryState();
            scheduleCardAction(pageState, savingsRulesCardWidget);
        }
    }

    /**
     * The spending layout must contain R.id.vw_touch_interceptor. Otherwise findViewById returns
     * null and the card gets a null touch target.
     */
    public final void addSpendingTile(
            @Nonnull VirtualWalletAccount.Type accountBeingViewed,
            @Nonnull ViewGroup tileContainer,
            @Nonnull Account account) {
        // Create Spending Tile
        SpendingTileFragment spendingTileFragment = (SpendingTileFragment) TileRegistry.createTile("SpendingTile");
        CardWidget spendingCardWidget = new CardWidget(tileContainer.getContext());
        Objects.requireNonNull(spendingTileFragment);
        View spendingView = spendingTileFragment.createView(tileContainer.getContext(), tileContainer);
        spendingCardWidget.setTouchTarget(spendingView.findViewById(R.id.vw_touch_interceptor));
        spendingCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.SPENDING));
        spendingCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.SPENDING));
        spendingCardWidget.setCardContentView(spendingView);
        spendingCardWidget.setCardHolderListener(spendingTileFragment);

        // Add the spending tile container to the tile container
        tileContainer.addView(spendingCardWidget);

        // Set the SPENDING and budgets tile account IDs
        spendingTileFragment.bind(SpendingAndBudgetsPageData.create(
                account.spend() != null ? account.spend().getAccountIdentifier() : null,
                account.credit() != null ? account.credit().getAccountIdentifier() : null,
                null,
                0
        ));

        // Save this tile fragment the list of current fragments for the account
        tiles.add(spendingTileFragment);

        CardState pageState = spendingTileFragment.getPageState();
        if (pageState != null && pageState.getState() == 1) {
            spendingTileFragment.getPrimaryState();
            scheduleCardAction(pageState, spendingCardWidget);
        }
    }

    /**
     * Same page data shape as the spending tile, built from the same spend and credit identifiers.
     */
    public final void addBudgetsTile(
            @Nonnull VirtualWalletAccount.Type accountBeingViewed,
            @Nonnull ViewGroup tileContainer,
            @Nonnull Account account) {
        // Create Budgets Tile
        BudgetsTile budgetsTile = (BudgetsTile) TileRegistry.createTile("BudgetsTile");
        CardWidget budgetsCardWidget = new CardWidget(tileContainer.getContext());
        Objects.requireNonNull(budgetsTile);
        View budgetsView = budgetsTile.createView(tileContainer.getContext(), tileContainer);
        budgetsCardWidget.setCardIcon(getTileIcon(tileContainer.getContext(), accountBeingViewed, TileIndex.BUDGETS));
        budgetsCardWidget.setCardTitleText(getTileTitle(tileContainer.getContext(), TileIndex.BUDGETS));
        budgetsCardWidget.setCardContentView(budgetsView);
        budgetsCardWidget.setCardHolderListener(budgetsTile);

        // Add the budgets tile container to the tile container
        tileContainer.addView(budgetsCardWidget);

        // Set the SPENDING and budgets tile account IDs
        budgetsTile.bind(SpendingAndBudgetsPageData.create(
                account.spend() != null ? account.spend().getAccountIdentifier() : null,
                account.credit() != null ? account.credit().getAccountIdentifier() : null,
                null,
                0
        ));

        // Save this tile fragment the list of current fragments for the account
        tiles.add(budgetsTile);

        CardState pageState = budgetsTile.getCardState();
        if (pageState != null && pageState.getState() == 1) {
            budgetsTile.getPrimaryState();
            scheduleCardAction(pageState, budgetsCardWidget);
        }
    }

    /**
     * Only state 1 is acted on. postDelayed posts to the card's own queue with a delay in
     * milliseconds, so the action runs 900 ms later on the thread that handles the card's views.
     */
    public final void scheduleCardAction(CardState pageState, CardWidget cardWidget) {
        if (pageState != null && pageState.getState() == 1) {
            // Run the card action after a short delay
            cardWidget.postDelayed(
                    () -> runCardAction(cardWidget, pageState),
                    900L
            );
        }
    }

    /**
     * Static, so it needs no manager instance. It hands the captured state to the card unchanged.
     */
    public static void runCardAction(CardWidget cardWidget, CardState pageState) {
        cardWidget.onStateChanged(pageState);
    }

    /**
     * The flag goes straight to updateTiles, so false also empties the tile list.
     */
    public void onFeatureToggle(final NavigationEngine.NavigationAction action) {
        updateTiles(action.getForwardFlag());
    }

    /**
     * The order of the checks below sets the card order in the container: calendar, money bar, low
     * cash mode, savings goals, savings rules, spending, budgets, punch the pig.
     */
    public void addTiles(
            @Nonnull VirtualWalletAccount.Type accountBeingViewed,
            @Nonnull ViewGroup tileContainer,
            @Nonnull Account account,
            @Nonnull String accountId,
            @Nonnull String nickName,
            @Nonnull TileReadyCallback tileReadyCallback) {
        // Bind the views of the tile container
        ButterKnife.bind(instance, tileContainer);

        // Before we populate the tile container, clear any old containers
        tileContainer.removeAllViews();

        // true is passed for isVirtualWallet, so only the viewed type decides visibility here.
        if (isTileEnabled(TileIndex.CALENDAR) && TileVisibilityRules.isSpendOrCreditType(true, accountBeingViewed)) {
            addCalendarTile(accountBeingViewed, tileContainer);
        }

        if (isTileEnabled(TileIndex.MONEY_BAR) && TileVisibilityRules.isSpendOrReserveType(true, accountBeingViewed)) {
            addMoneyBarTile(accountBeingViewed, tileContainer, accountId);
        }

        // LOW_CASH_MODE has no case in isTileEnabled, which would return false, so this tile is
        // gated only by the spend-type rule.
        if (TileVisibilityRules.isSpendAccountType(account, accountBeingViewed)) {
            addLowCashModeTile(accountBeingViewed, tileContainer);
        }

        if (isTileEnabled(TileIndex.SAVINGS_GOALS) && TileVisibilityRules.isGrowthOrReserveType(account.isVirtualWallet(), accountBeingViewed)) {
            addSavingsGoalTile(accountBeingViewed, tileContainer, accountId);
        }

        if (isTileEnabled(TileIndex.SAVINGS_RULES) && TileVisibilityRules.isSavingsTileEligible(account, accountBeingViewed)) {
            addSavingsRulesTile(accountBeingViewed, tileContainer, account, accountId, nickName, tileReadyCallback);
        }

        // isSpendOrCredit ignores the virtual wallet flag.
        if (isTileEnabled(TileIndex.SPENDING) && TileVisibilityRules.isSpendOrCredit(accountBeingViewed)) {
            addSpendingTile(accountBeingViewed, tileContainer, account);
        }

        if (isTileEnabled(TileIndex.BUDGETS) && TileVisibilityRules.isSpendOrCredit(accountBeingViewed)) {
            addBudgetsTile(accountBeingViewed, tileContainer, account);
        }

        // Visibility depends on accountId, not on the viewed type.
        if (isTileEnabled(TileIndex.PUNCH_THE_PIG) && TileVisibilityRules.isPunchThePigVisible(account, accountId)) {
            addPunchThePigTile(accountBeingViewed, tileContainer, accountId, tileReadyCallback);
        }
    }
}
