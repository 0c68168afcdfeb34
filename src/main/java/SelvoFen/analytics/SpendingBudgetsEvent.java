/*
 * Builds analytics events for the spending and budgets tools. Two styles coexist. Some events use
 * a full pipe-joined action such as NO_BUDGETS and carry null data. Most use the generic TOOL
 * action and describe themselves in a fresh data map holding tool_name, tool_step and sometimes
 * tool_data. The factories take no arguments, so the constants here fix every event's content.
 */
package SelvoFen.analytics;

import java.util.HashMap;
import java.util.Map;

public class SpendingBudgetsEvent extends TrackableAction {

    /**
     * Every action path is written out in full rather than built from SPENDING_BUDGETS or
     * CREATE_BUDGET, so changing a prefix means editing each longer constant by hand.
     */
    public static final String SPENDING_BUDGETS = "app|mm|android|action|vw|spending-budgets";
    public static final String CREATE_BUDGET = "app|mm|android|action|vw|spending-budgets|create-budget";
    public static final String EXISTING_BUDGET_ALERT = "app|mm|android|action|vw|spending-budgets|create-budget|existing-budget-alert";
    public static final String ADD_BUDGET_CONFIRMED = "app|mm|android|action|vw|spending-budgets|create-budget|add-budget-confirmed";
    public static final String SERVICE_UNAVAILABLE = "app|mm|android|action|vw|spending-budgets|service-unavailable";
    public static final String NO_BUDGETS = "app|mm|android|action|vw|spending-budgets|no-budgets";
    public static final String NO_TRANSACTIONS = "app|mm|android|action|vw|spending-budgets|no-transactions";

    /**
     * TOOL is the shared action name. Events under it are told apart only by the map entries keyed
     * by TOOL_NAME, TOOL_STEP and TOOL_DATA, with VW_SPENDING or VW_BUDGETS as the tool name.
     */
    public static final String TOOL = "tool";
    public static final String TOOL_NAME = "tool_name";
    public static final String VW_SPENDING = "vw_spending";
    public static final String VW_BUDGETS = "vw_budgets";
    public static final String TOOL_STEP = "tool_step";
    public static final String OPEN_DRAWER = "open-drawer";
    public static final String CLOSE_DRAWER = "close-drawer";
    public static final String CHANGE_MONTH_BAR = "change-month-bar";
    public static final String CHANGE_MONTH_ARROWS = "change-month-arrows";
    public static final String EDIT_WORKSHEET = "edit-worksheet";
    public static final String EDIT_CONFIRMED = "edit-confirmed";
    public static final String DELETE_CONFIRMED = "delete-confirmed";
    public static final String RECAT_START = "recat-start";
    public static final String RECAT_COMPLETE = "recat-complete";
    public static final String TOOL_DATA = "tool_data";
    /**
     * Fixed tool_data values that mark whether transactions exist; in this class only the
     * open-drawer events use them. Each ends in two pipes as written.
     */
    public static final String TXN_YES_DATA = "txn=y||";
    public static final String TXN_NO_DATA = "txn=n||";

    /*
    Constructor
     */
    public SpendingBudgetsEvent(String action, Map<String, Object> data) {
        super(action, data);
    }

    public static SpendingBudgetsEvent addBudgetConfirmedEvent() {
        // Carries null data, so the full action path alone identifies this outcome.
        return new SpendingBudgetsEvent(ADD_BUDGET_CONFIRMED, null);
    }

    public static SpendingBudgetsEvent deleteConfirmedEvent() {
        // Double-brace initialization: an anonymous HashMap subclass whose instance initializer
        // runs the puts, giving a new two-entry map on each call. Because the method is static,
        // the map holds no outer instance.
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, DELETE_CONFIRMED);
        }});
    }

    public static SpendingBudgetsEvent editConfirmedEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, EDIT_CONFIRMED);
        }});
    }

    public static SpendingBudgetsEvent noBudgetsEvent() {
        return new SpendingBudgetsEvent(NO_BUDGETS, null);
    }

    public static SpendingBudgetsEvent noTransactionsEvent() {
        return new SpendingBudgetsEvent(NO_TRANSACTIONS, null);
    }

    public static SpendingBudgetsEvent closeBudgetsDrawerEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, CLOSE_DRAWER);
        }});
    }

    public static SpendingBudgetsEvent closeSpendingDrawerEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SPENDING);
            put(TOOL_STEP, CLOSE_DRAWER);
        }});
    }

    /**
     * Adds a third entry, tool_data "txn=n||". It separates opening with no transactions from
     * openBudgetsDrawerTxnEvent, which sends "txn=y||".
     */
    public static SpendingBudgetsEvent openBudgetsDrawerNoTxnEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, OPEN_DRAWER);
            put(TOOL_DATA, TXN_NO_DATA);
        }});
    }

    public static SpendingBudgetsEvent openBudgetsDrawerTxnEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, OPEN_DRAWER);
            put(TOOL_DATA, TXN_YES_DATA);
        }});
    }

    public static SpendingBudgetsEvent openSpendingDrawerNoTxnEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SPENDING);
            put(TOOL_STEP, OPEN_DRAWER);
            put(TOOL_DATA, TXN_NO_DATA);
        }});
    }

    /**
     * Has the same three-entry shape as the budgets drawer but uses VW_SPENDING as the tool name,
     * so one tool_step value serves both tools.
     */
    public static SpendingBudgetsEvent openSpendingDrawerTxnEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SPENDING);
            put(TOOL_STEP, OPEN_DRAWER);
            put(TOOL_DATA, TXN_YES_DATA);
        }});
    }

    /**
     * Recategorization has separate start and complete steps, both under VW_BUDGETS, and only the
     * tool_step value differs between them.
     */
    public static SpendingBudgetsEvent recatStartEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, RECAT_START);
        }});
    }

    public static SpendingBudgetsEvent existingBudgetAlertEvent() {
        return new SpendingBudgetsEvent(EXISTING_BUDGET_ALERT, null);
    }

    /**
     * Like the other failure and empty states here, it is sent with null data.
     */
    public static SpendingBudgetsEvent serviceUnavailableEvent() {
        return new SpendingBudgetsEvent(SERVICE_UNAVAILABLE, null);
    }

    /**
     * Month changes are recorded only for the spending tool, and they are split by whether the
     * arrows or the bar were used.
     */
    public static SpendingBudgetsEvent changeMonthArrowsEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SPENDING);
            put(TOOL_STEP, CHANGE_MONTH_ARROWS);
        }});
    }

    public static SpendingBudgetsEvent changeMonthBarEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SPENDING);
            put(TOOL_STEP, CHANGE_MONTH_BAR);
        }});
    }

    public static SpendingBudgetsEvent editWorksheetEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, EDIT_WORKSHEET);
        }});
    }

    public static SpendingBudgetsEvent recatCompleteEvent() {
        return new SpendingBudgetsEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_BUDGETS);
            put(TOOL_STEP, RECAT_COMPLETE);
        }});
    }
}
