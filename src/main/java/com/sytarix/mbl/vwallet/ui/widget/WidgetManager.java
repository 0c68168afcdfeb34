/*
 * Builds and manages a vertical stack of feature tiles for one account. populate empties the
 * container, binds the title strings and the text color onto the single shared instance, and
 * stores the account in the selected-date store. It then adds, in a fixed order, each tile whose
 * visibility check passes. Each tile is created by name through the tile factory, wrapped in a
 * titled card and bound to its data. It is then kept both in a typed field and in the widgets
 * list. The list drives the loading state of all tiles, and the typed fields serve the refresh
 * that the savings rules tile triggers.
 */
package com.sytarix.mbl.vwallet.ui.widget;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.TileFactory;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.tile.BaseTileView;
import com.sytarix.mbl.framework.ux.components.tile.ComponentData;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.account.Account;
import com.sytarix.mbl.vwallet.store.SelectedDateStore;
import com.sytarix.mbl.vwallet.model.widget.MoneyBarPageData;
import com.sytarix.mbl.vwallet.model.widget.SavingsGoalPageData;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData;
import com.sytarix.mbl.vwallet.ui.widget.punchthepig.PunchThePigTile;
import com.sytarix.mbl.vwallet.ui.widget.calendar.CalendarTile;
import com.sytarix.mbl.vwallet.ui.widget.money_bar.MoneyBarTile;
import com.sytarix.mbl.vwallet.ui.widget.savingsgoal.SavingsGoalTile;
import com.sytarix.mbl.vwallet.ui.widget.savingsrules.SavingsRulesTile;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WidgetManager {

  /**
   * These string and color fields are filled by ButterKnife during populate, not at construction,
   * so they hold no values until populate has run once.
   */
  @BindString(R.string.calendar_card_title)
  String calendarTileTitle;

  @BindString(R.string.vw_money_bar)
  String moneyBarTitle;

  @BindString(R.string.vw_saving_goals)
  String savingsGoalTitle;

  @BindString(R.string.vw_savings_rules)
  String savingsRulesTitle;

  @BindString(R.string.vw_ptp_tile)
  String punchThePigTitle;

  @BindColor(R.color.pnc_darker_text)
  int cardViewTextColor;

  /**
   * The lazily created single instance means the tile fields and the widgets list persist between
   * populate calls.
   */
  private static WidgetManager instance;

  private WidgetManager() {
    // must be instantiated from getInstance method
  }

  public static WidgetManager getInstance() {
    if (null == instance) {
      instance = new WidgetManager();
    }
    return instance;
  }

  /**
   * Each of these fields keeps the last created tile of its type, so refreshWidgets can reach it.
   * populate only overwrites these fields and never clears them.
   */
  private CalendarTile calendarTile;
  private MoneyBarTile moneyBarTile;
  private SavingsGoalTile savingsGoalTile;
  private SavingsRulesTile savingsRulesTile;
  private PunchThePigTile punchThePigTile;
  /**
   * Holds every tile added by the latest populate, in display order. setAllWidgetsLoading iterates
   * over it.
   */
  List<BaseTileView> widgets = new ArrayList<>();

  /**
   * The savings rules tile is given one of these through setRefreshListener, which is why a lambda
   * in addSavingsRulesIfVisible can stand in as one.
   */
  public interface RefreshListener {
    void onRefreshVirtualWalletWidget();
  }

  public void onWidgetRefreshEvent(Navigator.NavigationListener navigationListener){
    setAllWidgetsLoading(navigationListener.loading);
  }

  public void setAllWidgetsLoading(Boolean aBoolean) {
    // Null entries are skipped, and the flag is passed to each tile unchanged, even when it is
    // null.
    for (BaseTileView widget : widgets) {
      if (widget != null) {
        widget.setLoading(aBoolean);
      }
    }
  }

  public void populate(LinearLayout container, Integer source, Account account, String accountId, CharSequence json, RefreshListener refreshListener) {
    // Clearing both the views and the list first lets populate run again without duplicating
    // tiles.
    container.removeAllViews();
    widgets.clear();
    // The container stays hidden unless at least one add method finds its tile visible and shows
    // the container.
    container.setVisibility(View.GONE);
      // Binding must come before the add calls, because createWidgetHolder reads the bound titles
      // and color.
      ButterKnife.bind(instance, container);
    SelectedDateStore.getInstance().setAccount(account);
    // The order of these calls sets the order of the cards in the container.
    addCalendarIfVisible(account, source, container);
    addMoneyBarIfVisible(account, source, container, accountId);
    addSavingsGoalIfVisible(account, source, container, accountId);
    addSavingsRulesIfVisible(account, source, container, accountId, json, refreshListener);
    addPunchThePigIfVisible(account, container, accountId);
  }

  private void addPunchThePigIfVisible(Account account, LinearLayout container, String accountId) {
    // Only this check tolerates a null account or id. The other add methods call account.getType()
    // directly, so populate needs a non-null account.
    if (account != null && accountId != null && WidgetVisibility.isPunchThePigVisible(account, accountId)) {
      container.addView(addPunchThePigTile(container));
      container.setVisibility(View.VISIBLE);
    }
  }

  private void addCalendarIfVisible(Account account, Integer source, LinearLayout container) {
    if (WidgetVisibility.isCalendarVisible(account.getType(), source)) {
      container.addView(addCalendarTile(container));
      container.setVisibility(View.VISIBLE);
    }
  }

  private View addCalendarTile(LinearLayout container) {
    TitleCardView calendarWidget = createWidgetHolder(container, calendarTileTitle);
    calendarTile = (CalendarTile) TileFactory.create("CalendarTile");
    // The cast throws if the factory returns a different tile type, and requireNonNull throws if
    // it returns null.
    calendarWidget.addView(Objects.requireNonNull(calendarTile).createView(calendarWidget.getContext(), calendarWidget));
    // The cast on null selects the ComponentPageData overload of bindData.
    calendarTile.bindData((ComponentData.ComponentPageData) null);
    widgets.add(calendarTile);
    return calendarWidget;
  }

  private void addMoneyBarIfVisible(Account account, Integer source, LinearLayout container, String accountId) {
    if (WidgetVisibility.isMoneyBarVisible(account.getType(), source)) {
      container.addView(addMoneyBarTile(container, accountId));
      container.setVisibility(View.VISIBLE);
    }
  }

  private View addMoneyBarTile(LinearLayout container, String accountId) {
    TitleCardView moneyBarWidget = createWidgetHolder(container, moneyBarTitle);
    moneyBarTile = (MoneyBarTile) TileFactory.create("MoneyBarTile");
    moneyBarWidget.addView(Objects.requireNonNull(moneyBarTile).createView(moneyBarWidget.getContext(), moneyBarWidget));
    moneyBarTile.bindData(MoneyBarPageData.create(accountId));
    widgets.add(moneyBarTile);
    return moneyBarWidget;
  }

  private void addSavingsGoalIfVisible(Account account, Integer source, LinearLayout container, String accountId) {
    if (WidgetVisibility.isSavingsGoalVisible(account.getType(), source)) {
      // The source value also serves as the maximum visible item count, so a source of 3 lets the
      // goal tile show at most three items.
      container.addView(addSavingsGoalTile(container, accountId, source.intValue()));
      container.setVisibility(View.VISIBLE);
    }
  }

  private View addSavingsGoalTile(LinearLayout container, String accountId, int maxVisibleItemCount) {
    TitleCardView savingsGoalWidget = createWidgetHolder(container, savingsGoalTitle);
    savingsGoalTile = (SavingsGoalTile) TileFactory.create("SavingsGoalTile");
    savingsGoalWidget.addView(Objects.requireNonNull(savingsGoalTile).createView(savingsGoalWidget.getContext(), savingsGoalWidget));
    savingsGoalTile.bindData((ComponentData.ComponentPageData) SavingsGoalPageData.create(accountId, 0, maxVisibleItemCount, null, null));
    widgets.add(savingsGoalTile);
    return savingsGoalWidget;
  }

  private void addSavingsRulesIfVisible(Account account, Integer source, LinearLayout container, String accountId, CharSequence json, RefreshListener refreshListener) {
    if (WidgetVisibility.isSavingsRulesVisible(account.getType(), source)) {
      // json.toString() throws if json is null while this tile is visible. The lambda captures
      // this populate's account, source and listener, and a later refresh reuses them.
      container.addView(addSavingsRulesTile(container, accountId, json.toString(), () -> refreshWidgets(account, source, refreshListener)));
      container.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Runs when the savings rules tile asks for a refresh. Each remembered tile whose visibility
   * check still passes for the captured account and source is updated: the calendar shows its
   * menu, and the money bar and savings rules tiles refresh. The caller's listener runs last. The
   * savings goal and PunchThePig tiles are not touched here.
   */
  private void refreshWidgets(Account account, Integer vWEntryContext, RefreshListener r) {
    if (calendarTile != null && WidgetVisibility.isCalendarVisible(account.getType(), vWEntryContext)) {
      calendarTile.showCalendarMenu();
    }
    if (moneyBarTile != null && WidgetVisibility.isMoneyBarVisible(account.getType(), vWEntryContext)) {
      moneyBarTile.refresh();
    }
    if (savingsRulesTile != null && WidgetVisibility.isSavingsRulesVisible(account.getType(), vWEntryContext)) {
      savingsRulesTile.refresh();
    }
    if (r != null) {
      r.onRefreshVirtualWalletWidget();
    }
  }

  private View addSavingsRulesTile(LinearLayout container, String accountId, String json, RefreshListener r) {
    TitleCardView savingsRulesWidget = createWidgetHolder(container, savingsRulesTitle);
    savingsRulesTile = (SavingsRulesTile) TileFactory.create("SavingsRulesTile");
    savingsRulesWidget.addView(Objects.requireNonNull(savingsRulesTile).createView(savingsRulesWidget.getContext(), savingsRulesWidget));
    savingsRulesTile.bindData(SavingsRulesTileData.create(accountId, json));
    // The listener given here is the refreshWidgets lambda, so populate's own listener is reached
    // only through refreshWidgets.
    savingsRulesTile.setRefreshListener(r);
    widgets.add(savingsRulesTile);
    return savingsRulesWidget;
  }

  private View addPunchThePigTile(LinearLayout container) {
    // Despite its name, this card holds the PunchThePig tile.
    TitleCardView calendarWidget = createWidgetHolder(container, punchThePigTitle);
    punchThePigTile = (PunchThePigTile) TileFactory.create("PunchThePigTile");
    calendarWidget.addView(Objects.requireNonNull(punchThePigTile).createView(calendarWidget.getContext(), calendarWidget));
    punchThePigTile.bindData((ComponentData.ComponentPageData)null);
    widgets.add(punchThePigTile);
    return calendarWidget;
  }

  private TitleCardView createWidgetHolder(LinearLayout container, String title) {
    // Inflated with a null parent, so the layout's root layout attributes are dropped and the
    // container's default layout params apply when the card is added.
    TitleCardView widget = (TitleCardView) LayoutInflater.from(container.getContext()).inflate(R.layout.vw_widget_holder, null);
    widget.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
    widget.getTitleView().setTextColor(cardViewTextColor);
    widget.setTitle(title);
    return widget;
  }
}
