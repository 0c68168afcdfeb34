package com.sytarix.mbl.vwallet.dao.client;

import SelvoFen.customersegment.CustomerSegment;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWGrowthAccountActivitiesResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWSearchTransaction;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWScheduledTransactionsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSearchCreditCardTransaction;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingDetailsResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.ui.spendingandbudgets.view.transactions.VWSpendingBudgetTransactionsResponse;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigUpdateCustomizationRequest;
import com.sytarix.mbl.android.module.savingsgoals.model.VWTransactionRemainingCountResponse;
import com.sytarix.mbl.android.module.todonotifications.model.TodoNotificationsDismissRequest;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;
import com.sytarix.mbl.android.module.vwcalendar.pre_auth.model.VWPreAuthRequest;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWBudgetDetails;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWCreateBudgetRequest;
import com.sytarix.mbl.android.module.vwspendingandbudgets.model.VWSpendingBudgetUpdateBudgetRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWNextCheckNumber;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Set;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The wallet client's Retrofit service (VWHttpClient.getService()): the wallet's session, account
 * activity, calendar items (paydays, pre-authorized payments, checks), savings goals and rules,
 * spending and budgets, save-now and to-do calls. Paths are relative to VWHttpClient.BASE_URL; the
 * wallet's account ids travel in the X-WBB headers of {@link VWHeaderConstants}.
 */
public interface VWMapService {

    String CUSTOMER_ID = "customerId";
    String TYPE = "type";
    String PAGE_SIZE = "pageSize";

    /* Session */

    @POST("vw/v1/session")
    Single<VWBaseResponse<Boolean>> create(@Body CustomerSegment customerSegment,
            @Header("X-Zuul-Channel") String zuulChannel);

    @PUT("vw/v1/session")
    Single<VWBaseResponse<Boolean>> extend();

    @DELETE("vw/v1/session")
    Single<VWBaseResponse<Boolean>> logout();

    /** Drops the server's cached data of the listed kinds for the wallet. */
    @POST("vw/v1/cache/evict")
    Single<VWBaseResponse<Boolean>> cacheEvict(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId,
            @Body Set<String> evictionList);

    @GET("vw/v1/accounts/balance")
    Single<VWBaseResponse<VirtualWalletBalance>> virtualWalletBalance(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId,
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String spendAccountId,
            @Header(VWHeaderConstants.X_WBB_RESERVE_ACCOUNT_ID) String reserveAccountId,
            @Header(VWHeaderConstants.X_WBB_GROWTH_ACCOUNT_ID) String growthAccountId,
            @Query("useCache") boolean useCache);

    /* Account activity */

    @GET("vw/v1/accounts/activity")
    Single<VWBaseResponse<VWAccountActivity>> getVWSpendAccountActivity(@Query(TYPE) String type,
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String accountId);

    @GET("vw/v1/accounts/activity")
    Single<VWBaseResponse<VWAccountActivity>> getVWReserveAccountActivity(@Query(TYPE) String type,
            @Header(VWHeaderConstants.X_WBB_RESERVE_ACCOUNT_ID) String accountId);

    @GET("vw/v1/accounts/activity")
    Single<VWBaseResponse<VWAccountActivity>> getVWGrowthAccountActivity(@Query(TYPE) String type,
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String spendAccountId,
            @Header(VWHeaderConstants.X_WBB_GROWTH_ACCOUNT_ID) String accountId);

    @GET("vw/v1/accounts/activity")
    Single<VWBaseResponse<VWAccountActivity>> getVWCreditCardAccountActivity(@Query(TYPE) String type,
            @Header(VWHeaderConstants.X_WBB_CREDIT_CARD_ID) String accountId);

    @GET("vw/v1/accounts/transactions/recent")
    Single<VWBaseResponse<VWRecentTransactionsResponse>> getVWSpendRecentTransactions(@Query(TYPE) String type,
            @Query(PAGE_SIZE) String pageSize,
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String accountId);

    @GET("vw/v1/accounts/transactions/recent")
    Single<VWBaseResponse<VWRecentTransactionsResponse>> getVWReserveRecentTransactions(@Query(TYPE) String type,
            @Query(PAGE_SIZE) String pageSize,
            @Header(VWHeaderConstants.X_WBB_RESERVE_ACCOUNT_ID) String accountId);

    @GET("vw/v1/accounts/transactions/recent")
    Single<VWBaseResponse<VWRecentTransactionsResponse>> getVWGrowthRecentTransactions(@Query(TYPE) String type,
            @Query(PAGE_SIZE) String pageSize,
            @Header(VWHeaderConstants.X_WBB_GROWTH_ACCOUNT_ID) String accountId);

    @GET("vw/v1/accounts/transactions/recent")
    Single<VWBaseResponse<VWRecentTransactionsResponse>> getVWCreditCardRecentTransactions(@Query(TYPE) String type,
            @Query(PAGE_SIZE) String pageSize,
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String spendAccountId,
            @Header(VWHeaderConstants.X_WBB_CREDIT_CARD_ID) String accountId);

    @GET("vw/v1/accounts/growth/activities")
    Single<VWBaseResponse<VWGrowthAccountActivitiesResponse>> getGrowthAccountActivities(@Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Header(VWHeaderConstants.X_WBB_GROWTH_ACCOUNT_ID) String growthAccountId,
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String spendAccountId);

    @GET("vw/v1/checks/image")
    Single<VWBaseResponse<VWAACheckImageResponse>> getCheckImage(@Query("reference") String reference,
            @Query("seq") String seq, @Query("imageType") String imageType, @Query("side") String side);

    @GET("vw/v1/accounts/transactions/search")
    Single<VWBaseResponse<VWSearchTransaction>> searchVWSpendAccountTransactions(
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String accountId, @Query(TYPE) String type,
            @Query("fromDate") String fromDate, @Query("toDate") String toDate,
            @Query("fromAmount") String fromAmount, @Query("toAmount") String toAmount,
            @Query("category") String category, @Query("sortOrder") String sortOrder,
            @Query("sortBy") String sortBy, @Query(PAGE_SIZE) String pageSize);

    @GET("vw/v1/accounts/transactions/search")
    Single<VWBaseResponse<VWSearchTransaction>> searchVWReserveAccountTransactions(
            @Header(VWHeaderConstants.X_WBB_RESERVE_ACCOUNT_ID) String accountId, @Query(TYPE) String type,
            @Query("fromDate") String fromDate, @Query("toDate") String toDate,
            @Query("fromAmount") String fromAmount, @Query("toAmount") String toAmount,
            @Query("category") String category, @Query("sortOrder") String sortOrder,
            @Query("sortBy") String sortBy, @Query(PAGE_SIZE) String pageSize);

    @GET("vw/v1/accounts/transactions/search")
    Single<VWBaseResponse<VWSearchTransaction>> searchVWGrowthAccountTransactions(
            @Header(VWHeaderConstants.X_WBB_GROWTH_ACCOUNT_ID) String accountId, @Query(TYPE) String type,
            @Query("fromDate") String fromDate, @Query("toDate") String toDate,
            @Query("fromAmount") String fromAmount, @Query("toAmount") String toAmount,
            @Query("category") String category, @Query("sortOrder") String sortOrder,
            @Query("sortBy") String sortBy, @Query(PAGE_SIZE) String pageSize);

    @GET("vw/v1/accounts/transactions/search")
    Single<VWBaseResponse<VWSearchCreditCardTransaction>> searchVWCreditCardAccountTransactions(
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String spendAccountId,
            @Header(VWHeaderConstants.X_WBB_CREDIT_CARD_ID) String creditAccountId, @Query(TYPE) String type,
            @Query("checkNumber") String checkNumber, @Query("refCategoryNumber") String refCategoryNumber,
            @Query("fromDate") String fromDate, @Query("toDate") String toDate,
            @Query("fromAmount") String fromAmount, @Query("toAmount") String toAmount,
            @Query("category") String category, @Query(PAGE_SIZE) String pageSize);

    @GET("vw/v1/customers/{" + CUSTOMER_ID + "}/scheduled-transactions")
    Single<VWBaseResponse<VWScheduledTransactionsResponse>> getScheduledTransactions(
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String spendAccountId,
            @Header(VWHeaderConstants.X_WBB_RESERVE_ACCOUNT_ID) String reserveAccountId,
            @Header(VWHeaderConstants.X_WBB_GROWTH_ACCOUNT_ID) String growthAccountId,
            @Path(CUSTOMER_ID) String customerId, @Query("absoluteThreshold") String absoluteThreshold,
            @Query("useCache") boolean useCache);

    /* Pre-authorized payments */

    @POST("vw/v1/customers/{" + CUSTOMER_ID + "}/pre-auths")
    Single<VWBaseResponse<VWPreAuthDetails>> addNewPreAuth(@Path(CUSTOMER_ID) String customerId,
            @Body VWPreAuthRequest request);

    @DELETE("vw/v1/customers/{" + CUSTOMER_ID + "}/pre-auths/{preAuthId}")
    Completable deletePreAuth(@Path(CUSTOMER_ID) String customerId, @Path("preAuthId") String preAuthId);

    @PUT("vw/v1/pre-auths/{preAuthId}")
    Completable updatePreAuth(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId,
            @Path("preAuthId") String preAuthId, @Body VWPreAuthRequest request);

    @GET("vw/v1/dynamic-modals")
    Single<VWBaseResponse<VWDynamicModalResponse>> getDynamicModalData(@Query(VWHeaderConstants.MODAL_NAME) String modalName);

    @GET("vw/v1/calendar/events")
    Single<VWBaseResponse<VWCalendarEventsResponse>> getCalendarEvents(
            @Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String accountId,
            @Header(VWHeaderConstants.X_WBB_RESERVE_ACCOUNT_ID) String reserveAccountId,
            @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    @GET("vw/v1/calendar/dynamic-tiles")
    Completable getDynamicTiles();

    /* Paydays */

    @POST("vw/v1/paydays")
    Single<VWBaseResponse<VWPaydayDetails>> addNewPayDay(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String walletId,
            @Body VWPayDayRequest request);

    @PUT("vw/v1/paydays/{payDayId}")
    Completable updatePayDay(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String walletId,
            @Path("payDayId") String payDayId, @Body VWPayDayRequest request);

    @DELETE("vw/v1/paydays/{payDayId}")
    Completable deletePayDay(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String walletId,
            @Path("payDayId") String payDayId);

    /* Checks */

    @POST("vw/v1/checks")
    Single<VWBaseResponse<VWCheckDetails>> addNewCheck(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String walletId,
            @Body VWChecksRequest request);

    @PUT("vw/v1/checks/{" + VWHeaderConstants.PAPER_CHECK_ID + "}")
    Completable updateCheck(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String walletId,
            @Path(VWHeaderConstants.PAPER_CHECK_ID) String checkId, @Body VWChecksRequest request);

    @DELETE("vw/v1/checks/{" + VWHeaderConstants.PAPER_CHECK_ID + "}")
    Completable deleteCheck(@Path(VWHeaderConstants.PAPER_CHECK_ID) String checkId,
            @Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String walletId);

    @DELETE("vw/v1/checks/bill-pay/{checkNumber}")
    Completable deleteBillPayCheck(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId,
            @Path("checkNumber") String checkNumber);

    @GET("vw/v1/checks/next-number")
    Single<VWBaseResponse<VWNextCheckNumber>> getNextCheckNumber(@Header(VWHeaderConstants.X_WBB_SPEND_ACCOUNT_ID) String spendAccountId);

    /* Savings goals */

    @GET("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-goals")
    Single<VWBaseResponse<VWSavingsGoalsResponse>> getAllSavingsGoals(@Path(CUSTOMER_ID) String customerId,
            @Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId);

    @POST("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-goals")
    Single<VWBaseResponse<VWSavingsGoal>> createSavingGoal(@Path(CUSTOMER_ID) String customerId,
            @Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId, @Body VWSavingsGoal goal);

    @PATCH("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-goals/{goalId}")
    Completable updateSavingGoal(@Path(CUSTOMER_ID) String customerId,
            @Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId, @Path("goalId") String goalId,
            @Query(VWHeaderConstants.SAVINGS_GOAL_ACTION) String action, @Body VWSavingsGoal goal);

    @DELETE("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-goals/{goalId}")
    Completable deleteSavingGoal(@Path(CUSTOMER_ID) String customerId,
            @Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId, @Path("goalId") String goalId);

    @POST("vw/v1/savings-goals/{goalId}/reset")
    Single<VWBaseResponse<VWSavingsGoal>> resetSavingGoal(@Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId,
            @Path("goalId") String goalId);

    @GET("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-goals/transactions/remaining-count")
    Single<VWBaseResponse<VWTransactionRemainingCountResponse>> getRemainingTransactionCount(
            @Path(CUSTOMER_ID) String customerId, @Header(VWHeaderConstants.X_WBB_ACCOUNT_ID) String accountId,
            @Query(VWHeaderConstants.SAVINGS_GOAL_TRANSACTION_START_DATE) String fromDate,
            @Query(VWHeaderConstants.SAVINGS_GOAL_TRANSACTION_END_DATE) String toDate);

    /* Savings rules */

    @GET("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-rules")
    Single<VWBaseResponse<VWSavingsRulesResponse>> getSavingsRules(@Path(CUSTOMER_ID) String customerId);

    @POST("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-rules")
    Single<VWBaseResponse<List<VWSavingsRuleResponse>>> createSavingsRule(@Path(CUSTOMER_ID) String customerId,
            @Header(VWHeaderConstants.X_WBB_TO_ACCOUNT_ID) String toAccountId, @Body VWSavingsRuleRequest request);

    @PUT("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-rules/{ruleId}")
    Completable updateSavingsRule(@Path(CUSTOMER_ID) String customerId, @Path("ruleId") String ruleId,
            @Body VWSavingsRuleRequest request, @Header(VWHeaderConstants.X_WBB_TO_ACCOUNT_ID) String toAccountId);

    @DELETE("vw/v1/customers/{" + CUSTOMER_ID + "}/savings-rules/{ruleId}")
    Completable deleteSavingsRule(@Path(CUSTOMER_ID) String customerId, @Path("ruleId") String ruleId);

    /* Spending and budgets */

    @GET("vw/v1/customers/{" + CUSTOMER_ID + "}/spending-and-budgets")
    Single<VWBaseResponse<VWSpendingAndBudgetsResponse>> getSpendingAndBudgets(@Path(CUSTOMER_ID) String customerId,
            @Query("cycleId") String cycleId, @Query("budgetId") String budgetId, @Query("periodId") String periodId);

    @GET("vw/v1/customers/{" + CUSTOMER_ID + "}/spending-and-budgets/transactions")
    Single<VWBaseResponse<VWSpendingBudgetTransactionsResponse>> getAllSpendingBudgetsTransactions(
            @Path(CUSTOMER_ID) String customerId, @Query("cycleId") String cycleId,
            @Query("budgetId") String budgetId, @Query("periodId") String periodId);

    @GET("vw/v1/customers/{" + CUSTOMER_ID + "}/spending-and-budgets/details")
    Single<VWBaseResponse<VWSpendingDetailsResponse>> getSpendingDetails(@Path(CUSTOMER_ID) String customerId,
            @Query("cycleId") String cycleId, @Query("budgetId") String budgetId, @Query("periodId") String periodId);

    @GET("vw/v1/spending-and-budgets/categories")
    Single<VWBaseResponse<List<VWSpendingAndBudgetsCategory>>> getSpendingCategoryMasterList();

    @PUT("vw/v1/spending-and-budgets/transactions/{transactionId}/category")
    Completable updateCategoryForBudget(@Path("transactionId") String transactionId,
            @Query("description") String description, @Body VWSpendingBudgetUpdateBudgetRequest request);

    @POST("vw/v1/budgets")
    Single<VWBaseResponse<VWBudgetDetails>> createBudget(@Body VWCreateBudgetRequest request);

    @PUT("vw/v1/budgets")
    Completable editBudget(@Body VWCreateBudgetRequest request);

    @DELETE("vw/v1/customers/{" + CUSTOMER_ID + "}/budgets/{budgetId}")
    Completable deleteBudget(@Path(CUSTOMER_ID) String customerId, @Path("budgetId") Integer budgetId);

    /* Save now and to-do */

    @GET("vw/v1/save-now/punch-the-pig")
    Single<VWBaseResponse<VWPunchThePigResponse>> getPunchThePigCustomizations();

    @PUT("vw/v1/save-now/punch-the-pig/{instanceId}/customizations/{customizationId}")
    Single<VWBaseResponse<VWPunchThePigCustomization>> updatePunchThePigCustomizations(
            @Body VWPunchThePigUpdateCustomizationRequest request, @Path("instanceId") String instanceId,
            @Path("customizationId") String customizationId);

    @GET("vw/v1/todo-notifications")
    Single<VWBaseResponse<com.sytarix.mbl.vwallet.ui.todonotifications.model.VWToDoNotificationsResponse>> getToDoNotifications();

    @PATCH("vw/v1/todo-notifications/fee-waiver")
    Completable updateFeeWaiverNotificationAsRead(@Body TodoNotificationsDismissRequest request);
}
