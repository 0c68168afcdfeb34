package com.sytarix.mbl.android.module.accounts;

/**
 * Each name maps to an integer id. The ids run from 0 to 132 with no gaps, one per name, in ASCII
 * order of the names. For example, zBadgeVisibility (124) sorts before zelleHubButtonModel (125)
 * because the uppercase B sorts below the lowercase e. Adding or removing a name therefore shifts
 * the id of every name after it.
 */
public class BR {
    /**
     * _all sorts first because the underscore sorts below every lowercase letter, so it always
     * gets 0.
     */
    public static final int _all = 0;
    /**
     * These are static final int constants, so Java copies the value into any class that uses them
     * at compile time. If the ids shift, code compiled against the old ids keeps the old numbers
     * until it is recompiled. Refer to the names, never to the raw numbers.
     */
    public static final int account = 1;
    public static final int accountNumberListLineSeparated = 2;
    public static final int accountTileData = 3;
    public static final int actions = 4;
    public static final int amountForm = 5;
    public static final int amountRow = 6;
    public static final int apiReader = 7;
    public static final int applicableInterestRange = 8;
    public static final int applicableInterestRangeAPY = 9;
    public static final int awaAppName = 10;
    public static final int businessInfoVisibility = 11;
    public static final int buttonMap = 12;
    public static final int buttonText = 13;
    public static final int cardNoRow = 14;
    public static final int cardNumberFormRow = 15;
    public static final int categoryItem = 16;
    public static final int cbAggregator = 17;
    public static final int cbAppName = 18;
    public static final int clickHandler = 19;
    public static final int combinedLoadState = 20;
    public static final int component = 21;
    public static final int confirmDepositModel = 22;
    public static final int contactUsVisibility = 23;
    public static final int currentMonthName = 24;
    public static final int cvvFormRow = 25;
    public static final int data = 26;
    public static final int dataItem = 27;
    public static final int dataModel = 28;
    public static final int dateRow = 29;
    public static final int depositModel = 30;
    public static final int detailItem = 31;
    public static final int dividerVisibility = 32;
    public static final int expirationFormRow = 33;
    public static final int feature = 34;
    public static final int formRow = 35;
    public static final int fragment = 36;
    public static final int hasDiscoveredReaders = 37;
    public static final int hasPairedReaders = 38;
    public static final int header = 39;
    public static final int imageTile = 40;
    public static final int infoGraphicVisibility = 41;
    public static final int isAmountErrorVisible = 42;
    public static final int isDirectDeposit = 43;
    public static final int isDividerNeeded = 44;
    public static final int isDummyCategory = 45;
    public static final int isEditButtonVisible = 46;
    public static final int isFreeBalanceZero = 47;
    public static final int isLoading = 48;
    public static final int isOverBudget = 49;
    public static final int isPilotAuth = 50;
    public static final int isScanning = 51;
    public static final int isServiceAvailable = 52;
    public static final int isShowCheckbox = 53;
    public static final int isShowOverBudgetAmount = 54;
    public static final int isSubCategory = 55;
    public static final int isViewMoreVisible = 56;
    public static final int item = 57;
    public static final int labelValuePair = 58;
    public static final int lastMonthName = 59;
    public static final int launcherState = 60;
    public static final int linkedAccounts = 61;
    public static final int listActionsData = 62;
    public static final int listTips = 63;
    public static final int memoForm = 64;
    public static final int mobileAcceptPaymentHistoryViewModel = 65;
    public static final int mobileAcceptPaymentViewModel = 66;
    public static final int modalData = 67;
    public static final int model = 68;
    public static final int monthName = 69;
    public static final int monthSelected = 70;
    public static final int nextMonthName = 71;
    public static final int onClick = 72;
    public static final int pageData = 73;
    public static final int pagingAdapterBinding = 74;
    public static final int partnerAtmVisibility = 75;
    public static final int payment = 76;
    public static final int paymentCancelEvent = 77;
    public static final int paymentCompleteState = 78;
    public static final int paymentHistorySummary = 79;
    public static final int pazeEligibleCard = 80;
    public static final int pazeEnrolledCard = 81;
    public static final int pazeViewModel = 82;
    public static final int permissionRationale = 83;
    public static final int permissions = 84;
    public static final int position = 85;
    public static final int preMigrationData = 86;
    public static final int presenter = 87;
    public static final int presenterModel = 88;
    public static final int runningTotals = 89;
    public static final int searchDates = 90;
    public static final int searchViewModel = 91;
    public static final int selectableStatus = 92;
    public static final int selectableTax = 93;
    public static final int selectedItem = 94;
    public static final int selectedOption = 95;
    public static final int selectedPhoneNumber = 96;
    public static final int selectedPingPhoneNumber = 97;
    public static final int selectedTax = 98;
    public static final int selectionObservable = 99;
    public static final int showDetails = 100;
    public static final int showIndicator = 101;
    public static final int spendingTile = 102;
    public static final int stateView = 103;
    public static final int taxForm = 104;
    public static final int taxInfo = 105;
    public static final int taxListModel = 106;
    public static final int taxSelector = 107;
    public static final int taxesState = 108;
    public static final int textValue = 109;
    public static final int tileData = 110;
    public static final int tipsViewModel = 111;
    public static final int title = 112;
    public static final int toAccount = 113;
    public static final int transaction = 114;
    public static final int transactionTile = 115;
    public static final int transactionWrapper = 116;
    public static final int transferAmount = 117;
    public static final int uiState = 118;
    public static final int userName = 119;
    public static final int viewModel = 120;
    public static final int viewState = 121;
    public static final int visibility = 122;
    public static final int vwPtpState = 123;
    public static final int zBadgeVisibility = 124;
    public static final int zelleHubButtonModel = 125;
    public static final int zelleHubButtonRequest = 126;
    public static final int zelleHubButtonSend = 127;
    public static final int zelleHubButtonSplit = 128;
    public static final int zelleReadyHelpModel = 129;
    public static final int zelleRegistered = 130;
    public static final int zelleUnRegistered = 131;
    public static final int zipCodeFormRow = 132;
}
