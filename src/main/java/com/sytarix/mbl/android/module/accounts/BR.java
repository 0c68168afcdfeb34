/*
 * Fixes one int id for each name as a static final constant, with no state and no methods. Java
 * copies the value of such a constant into any code that reads it at build time, so a renumbered
 * name only takes effect in code compiled again against this class. Every id from 0 to 159 appears
 * exactly once, so an id maps back to a single name.
 */
package com.sytarix.mbl.android.module.accounts;

/**
 * Each name maps to an integer id. The ids run from 0 to 159 with no gaps, one per name, up to 156 in ASCII
 * order of the names. For example, zBadgeVisibility (148) sorts before zelleHubButtonModel (149)
 * because the uppercase B sorts below the lowercase e. Adding or removing a name therefore shifts
 * the id of every name after it.
 */
public class BR {
    /**
     * The underscore sorts below the lowercase letters that begin every other name, so _all comes
     * first in the ordering and takes 0.
     */
    public static final int _all = 0;
    public static final int account = 1;
    public static final int accountNumberListLineSeparated = 2;
    public static final int accountTileData = 3;
    public static final int actions = 4;
    public static final int amount = 5;
    public static final int amountForm = 6;
    public static final int amountModel = 7;
    public static final int amountRow = 8;
    public static final int apiReader = 9;
    /**
     * applicableInterestRange (10) comes before applicableInterestRangeAPY (11) because a name
     * that is a prefix of another sorts first.
     */
    public static final int applicableInterestRange = 10;
    public static final int applicableInterestRangeAPY = 11;
    public static final int awaAppName = 12;
    public static final int businessInfoVisibility = 13;
    public static final int buttonMap = 14;
    public static final int buttonText = 15;
    public static final int callback = 16;
    /**
     * cancelReason (17) comes before cancelable (18). Both names match up to cancel, and after
     * that the uppercase R sorts below the lowercase a.
     */
    public static final int cancelReason = 17;
    public static final int cancelable = 18;
    public static final int cardNoRow = 19;
    public static final int cardNumberFormRow = 20;
    public static final int categoryItem = 21;
    public static final int cbAggregator = 22;
    public static final int cbAppName = 23;
    public static final int clickHandler = 24;
    public static final int combinedLoadState = 25;
    public static final int component = 26;
    public static final int confirmDepositModel = 27;
    public static final int contactUsVisibility = 28;
    public static final int currentMonthName = 29;
    public static final int cvvFormRow = 30;
    public static final int data = 31;
    public static final int dataItem = 32;
    public static final int dataModel = 33;
    public static final int dateRow = 34;
    public static final int depositModel = 35;
    public static final int detailItem = 36;
    public static final int displayableItem = 37;
    public static final int dividerVisibility = 38;
    public static final int enabled = 39;
    public static final int errorModel = 40;
    public static final int expirationFormRow = 41;
    public static final int feature = 42;
    public static final int firstModel = 43;
    public static final int formRow = 44;
    public static final int fourthModel = 45;
    public static final int fragment = 46;
    public static final int hasDiscoveredReaders = 47;
    public static final int hasPairedReaders = 48;
    public static final int header = 49;
    public static final int imageTile = 50;
    public static final int infoGraphicVisibility = 51;
    /**
     * The names that begin with is take the unbroken run 52 to 66. Within that run,
     * isAmountErrorVisible comes before isDirectDeposit because A sorts below D.
     */
    public static final int isAmountErrorVisible = 52;
    public static final int isDirectDeposit = 53;
    public static final int isDividerNeeded = 54;
    public static final int isDummyCategory = 55;
    public static final int isEditButtonVisible = 56;
    public static final int isFreeBalanceZero = 57;
    public static final int isLoading = 58;
    public static final int isOverBudget = 59;
    public static final int isPilotAuth = 60;
    public static final int isScanning = 61;
    public static final int isServiceAvailable = 62;
    public static final int isShowCheckbox = 63;
    public static final int isShowOverBudgetAmount = 64;
    public static final int isSubCategory = 65;
    public static final int isViewMoreVisible = 66;
    public static final int item = 67;
    public static final int labelValuePair = 68;
    public static final int lastMonthName = 69;
    public static final int launcherState = 70;
    public static final int linkedAccounts = 71;
    public static final int listActionsData = 72;
    public static final int listTips = 73;
    public static final int memoForm = 74;
    /**
     * mobileAcceptPaymentHistoryViewModel (75) comes before mobileAcceptPaymentViewModel (76)
     * because, after the shared mobileAcceptPayment, H sorts below V.
     */
    public static final int mobileAcceptPaymentHistoryViewModel = 75;
    public static final int mobileAcceptPaymentViewModel = 76;
    public static final int modalData = 77;
    public static final int model = 78;
    public static final int monthName = 79;
    public static final int monthSelected = 80;
    public static final int nextMonthName = 81;
    public static final int onClick = 82;
    public static final int pageData = 83;
    public static final int pagingAdapterBinding = 84;
    public static final int partnerAtmVisibility = 85;
    public static final int payment = 86;
    public static final int paymentCancelEvent = 87;
    public static final int paymentCompleteState = 88;
    public static final int paymentHistorySummary = 89;
    public static final int paymentModel = 90;
    public static final int pazeEligibleCard = 91;
    public static final int pazeEnrolledCard = 92;
    public static final int pazeViewModel = 93;
    public static final int permissionRationale = 94;
    public static final int permissions = 95;
    public static final int position = 96;
    public static final int preMigrationData = 97;
    public static final int presenter = 98;
    public static final int presenterModel = 99;
    public static final int primaryVisible = 100;
    public static final int progressStatus = 101;
    public static final int reader = 102;
    public static final int runningTotals = 103;
    public static final int searchDates = 104;
    public static final int searchViewModel = 105;
    public static final int secondModel = 106;
    public static final int secondaryVisible = 107;
    public static final int selectableStatus = 108;
    public static final int selectableTax = 109;
    public static final int selectedItem = 110;
    public static final int selectedOption = 111;
    /**
     * selectedPhoneNumber (112) comes before selectedPingPhoneNumber (113) because the letters
     * after selectedP are h and i.
     */
    public static final int selectedPhoneNumber = 112;
    public static final int selectedPingPhoneNumber = 113;
    public static final int selectedTax = 114;
    public static final int selectionObservable = 115;
    public static final int selectorModel = 116;
    public static final int showDetails = 117;
    public static final int showIndicator = 118;
    public static final int spendingTile = 119;
    public static final int stateModel = 120;
    public static final int stateView = 121;
    public static final int summaryData = 122;
    public static final int summaryModel = 123;
    public static final int summaryStyle = 124;
    public static final int taxForm = 125;
    public static final int taxInfo = 126;
    public static final int taxItem = 127;
    public static final int taxListModel = 128;
    public static final int taxModel = 129;
    /**
     * taxSelector (130) comes ahead of taxesState (131) because the uppercase S sorts below the
     * lowercase e.
     */
    public static final int taxSelector = 130;
    public static final int taxesState = 131;
    public static final int textValue = 132;
    public static final int thirdModel = 133;
    public static final int tileData = 134;
    public static final int tipsViewModel = 135;
    public static final int title = 136;
    public static final int toAccount = 137;
    public static final int transaction = 138;
    public static final int transactionTile = 139;
    public static final int transactionWrapper = 140;
    public static final int transferAmount = 141;
    public static final int uiState = 142;
    public static final int userName = 143;
    public static final int viewModel = 144;
    public static final int viewState = 145;
    public static final int visibility = 146;
    public static final int vwPtpState = 147;
    public static final int zBadgeVisibility = 148;
    public static final int zelleHubButtonModel = 149;
    public static final int zelleHubButtonRequest = 150;
    public static final int zelleHubButtonSend = 151;
    public static final int zelleHubButtonSplit = 152;
    /**
     * The same rule orders zelleReadyHelpModel (153), zelleRegistered (154) and zelleUnRegistered
     * (155): a sorts below g, and then R sorts below U.
     */
    public static final int zelleReadyHelpModel = 153;
    public static final int zelleRegistered = 154;
    public static final int zelleUnRegistered = 155;
    /**
     * zipCodeFormRow (156) is the last name kept in sorted order, since i follows e after the
     * shared z. The ids after it do not follow the alphabetical order.
     */
    public static final int zipCodeFormRow = 156;
    // The reader pairing screen's visibility flags (MobileAcceptDetailsBinding2), after the others so
    // that no id above moves.
    public static final int actionVisible = 157;
    public static final int detailsVisible = 158;
    /**
     * In sorted position, summaryVisible would sit just after summaryStyle (124) and push taxForm
     * and every name after it up by one. Giving it 159 leaves ids 125 to 156 as they are.
     */
    public static final int summaryVisible = 159;
}
