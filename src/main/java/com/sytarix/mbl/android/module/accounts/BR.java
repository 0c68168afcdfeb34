package com.sytarix.mbl.android.module.accounts;

/**
 * Each name maps to an integer id. The ids run from 0 to 153 with no gaps, one per name, in ASCII
 * order of the names. For example, zBadgeVisibility (145) sorts before zelleHubButtonModel (146)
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
    public static final int amount = 5;
    public static final int amountForm = 6;
    public static final int amountModel = 7;
    public static final int amountRow = 8;
    public static final int apiReader = 9;
    public static final int applicableInterestRange = 10;
    public static final int applicableInterestRangeAPY = 11;
    public static final int awaAppName = 12;
    public static final int businessInfoVisibility = 13;
    public static final int buttonMap = 14;
    public static final int buttonText = 15;
    public static final int cancelReason = 16;
    public static final int cancelable = 17;
    public static final int cardNoRow = 18;
    public static final int cardNumberFormRow = 19;
    public static final int categoryItem = 20;
    public static final int cbAggregator = 21;
    public static final int cbAppName = 22;
    public static final int clickHandler = 23;
    public static final int combinedLoadState = 24;
    public static final int component = 25;
    public static final int confirmDepositModel = 26;
    public static final int contactUsVisibility = 27;
    public static final int currentMonthName = 28;
    public static final int cvvFormRow = 29;
    public static final int data = 30;
    public static final int dataItem = 31;
    public static final int dataModel = 32;
    public static final int dateRow = 33;
    public static final int depositModel = 34;
    public static final int detailItem = 35;
    public static final int displayableItem = 36;
    public static final int dividerVisibility = 37;
    public static final int enabled = 38;
    public static final int errorModel = 39;
    public static final int expirationFormRow = 40;
    public static final int feature = 41;
    public static final int firstModel = 42;
    public static final int formRow = 43;
    public static final int fourthModel = 44;
    public static final int fragment = 45;
    public static final int hasDiscoveredReaders = 46;
    public static final int hasPairedReaders = 47;
    public static final int header = 48;
    public static final int imageTile = 49;
    public static final int infoGraphicVisibility = 50;
    public static final int isAmountErrorVisible = 51;
    public static final int isDirectDeposit = 52;
    public static final int isDividerNeeded = 53;
    public static final int isDummyCategory = 54;
    public static final int isEditButtonVisible = 55;
    public static final int isFreeBalanceZero = 56;
    public static final int isLoading = 57;
    public static final int isOverBudget = 58;
    public static final int isPilotAuth = 59;
    public static final int isScanning = 60;
    public static final int isServiceAvailable = 61;
    public static final int isShowCheckbox = 62;
    public static final int isShowOverBudgetAmount = 63;
    public static final int isSubCategory = 64;
    public static final int isViewMoreVisible = 65;
    public static final int item = 66;
    public static final int labelValuePair = 67;
    public static final int lastMonthName = 68;
    public static final int launcherState = 69;
    public static final int linkedAccounts = 70;
    public static final int listActionsData = 71;
    public static final int listTips = 72;
    public static final int memoForm = 73;
    public static final int mobileAcceptPaymentHistoryViewModel = 74;
    public static final int mobileAcceptPaymentViewModel = 75;
    public static final int modalData = 76;
    public static final int model = 77;
    public static final int monthName = 78;
    public static final int monthSelected = 79;
    public static final int nextMonthName = 80;
    public static final int onClick = 81;
    public static final int pageData = 82;
    public static final int pagingAdapterBinding = 83;
    public static final int partnerAtmVisibility = 84;
    public static final int payment = 85;
    public static final int paymentCancelEvent = 86;
    public static final int paymentCompleteState = 87;
    public static final int paymentHistorySummary = 88;
    public static final int pazeEligibleCard = 89;
    public static final int pazeEnrolledCard = 90;
    public static final int pazeViewModel = 91;
    public static final int permissionRationale = 92;
    public static final int permissions = 93;
    public static final int position = 94;
    public static final int preMigrationData = 95;
    public static final int presenter = 96;
    public static final int presenterModel = 97;
    public static final int primaryVisible = 98;
    public static final int reader = 99;
    public static final int runningTotals = 100;
    public static final int searchDates = 101;
    public static final int searchViewModel = 102;
    public static final int secondModel = 103;
    public static final int secondaryVisible = 104;
    public static final int selectableStatus = 105;
    public static final int selectableTax = 106;
    public static final int selectedItem = 107;
    public static final int selectedOption = 108;
    public static final int selectedPhoneNumber = 109;
    public static final int selectedPingPhoneNumber = 110;
    public static final int selectedTax = 111;
    public static final int selectionObservable = 112;
    public static final int selectorModel = 113;
    public static final int showDetails = 114;
    public static final int showIndicator = 115;
    public static final int spendingTile = 116;
    public static final int stateModel = 117;
    public static final int stateView = 118;
    public static final int summaryData = 119;
    public static final int summaryModel = 120;
    public static final int summaryStyle = 121;
    public static final int taxForm = 122;
    public static final int taxInfo = 123;
    public static final int taxItem = 124;
    public static final int taxListModel = 125;
    public static final int taxModel = 126;
    public static final int taxSelector = 127;
    public static final int taxesState = 128;
    public static final int textValue = 129;
    public static final int thirdModel = 130;
    public static final int tileData = 131;
    public static final int tipsViewModel = 132;
    public static final int title = 133;
    public static final int toAccount = 134;
    public static final int transaction = 135;
    public static final int transactionTile = 136;
    public static final int transactionWrapper = 137;
    public static final int transferAmount = 138;
    public static final int uiState = 139;
    public static final int userName = 140;
    public static final int viewModel = 141;
    public static final int viewState = 142;
    public static final int visibility = 143;
    public static final int vwPtpState = 144;
    public static final int zBadgeVisibility = 145;
    public static final int zelleHubButtonModel = 146;
    public static final int zelleHubButtonRequest = 147;
    public static final int zelleHubButtonSend = 148;
    public static final int zelleHubButtonSplit = 149;
    public static final int zelleReadyHelpModel = 150;
    public static final int zelleRegistered = 151;
    public static final int zelleUnRegistered = 152;
    public static final int zipCodeFormRow = 153;
}
