/*
 * Holds the state of one Zelle send, request or split flow as it moves between pages: the chosen
 * recipient and its cleaned names, a separate recipient kept for the API call, the amount, memo,
 * selected account, group details and navigation flags. Every name setter strips characters
 * outside the letter, punctuation, number, separator and symbol classes and turns null into "", so
 * the display first and last names are never null. Split and group recipients collect in two maps
 * keyed by each recipient's token string, so adding the same token again replaces the earlier
 * entry. The two-argument constructor also writes the matching payment type into the shared Zelle
 * state, and the three-argument one does not.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.navigation.PageData;
import SelvoFen.payments2.PaymentType;
import SelvoFen.zelle13.ZelleTransactionDataUseCase;
import SelvoFen.zelle5.ZelleStateFacade;

import androidx.annotation.Keep;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.zelle.data.model.base.ZelleBaseTransactionData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class ZelleTransactionData extends ZelleTransactionDataUseCase implements PageData, SafeUseAlertTransactionData, FlowModel {

    /**
     * Delegates with isFirstTimeZelleUser set to false, then records the flow's payment type in
     * the object returned by ZelleStateFacade.getZelleState(); for example, SPLIT sets
     * ZELLE_SPLIT_PAYMENTS. A string other than the three TransactionType constants falls into the
     * empty default branch and leaves that shared state as it was.
     */
    public ZelleTransactionData(@NonNull @TransactionType String transactionType,
                                boolean isTransactionRequest) {
        this(transactionType, false, isTransactionRequest);
        switch (transactionType) {
            case TransactionType.SPLIT -> ZelleStateFacade.getZelleState().setTransactionType(PaymentType.ZELLE_SPLIT_PAYMENTS);
            case TransactionType.REQUEST -> ZelleStateFacade.getZelleState().setTransactionType(PaymentType.ZELLE_REQUEST_PAYMENTS);
            case TransactionType.SEND -> ZelleStateFacade.getZelleState().setTransactionType(PaymentType.ZELLE_SEND_PAYMENTS);
            default -> {
            }
        }
    }

    /**
     * Limit checked by isMaxRecipientCountReached against the individual split map only; entries
     * in the group map are not counted.
     */
    private static final int MAX_SPLIT_RECIPIENTS = 10;
    @NonNull
    private final String transactionType;
    @Nullable
    private BigDecimal fullTransferAmount;
    @Nullable
    private ZelleBaseTransactionData transactionSubType;
    private boolean overrideDuplicatePayment = false;
    /**
     * Starts at FTS_DEFAULT, so getScamIndicator, which is marked NonNull, has a value before any
     * setter runs.
     */
    private ZelleScamIndicator scamIndicator = ZelleScamIndicator.FTS_DEFAULT;
    @NonNull
    private final ZellePaymentSendData zelleSendPaymentData;
    @NonNull
    private final ZellePaymentRequestData zelleRequestPaymentData;
    private ZelleRecipient recipient;
    /**
     * Second recipient, filled only by setRecipientForApiCall; it and its two name fields stay
     * null until then, and clearRecipientData does not reset them.
     */
    private ZelleRecipient recipientForApiCall;
    private String recipientFirstName;
    private String recipientFirstNameForApiCall;
    private String recipientLastName;
    private String recipientLastNameForApiCall;
    @Nullable
    private String memo;
    private List<TransferDestination> zelleEnrolledAccounts;
    @Nullable
    private ZelleUserTokens zelleUserTokens;
    /**
     * Both maps are final and created empty in the constructor, and the getters return these same
     * instances, so a caller that changes a returned map changes this object's state.
     */
    private final Map<String, ZelleRecipient> splitRecipientList;
    private final Map<String, ZelleRecipient> splitGroupRecipientList;
    @Nullable
    private String zelleGroupIconUrl;
    @NonNull
    private String zelleGroupName;
    private boolean isComingHereForGroupMemberSelection;
    private boolean isComingHereForZelleGroupSplit;
    private boolean isComingHereFromAfterCreateGroup;
    @Nullable
    private ZellePointRewardsPageData zellePointRewardsPageData;
    private boolean isQRZelleTransaction = false;
    private boolean isNameMisMatchAlertShown = false;
    /**
     * Starts as "" so getEnrolledAsName returns an empty string until set; the setter stores
     * whatever it receives, including null.
     */
    private String enrolledAsName = "";
    private boolean isActiveProfileApiSuccess = true;

    @Nullable
    private TransferDestination selectedZelleAccount;

    public ZelleTransactionData(@NonNull @TransactionType String transactionType,
                                boolean isFirstTimeZelleUser,
                                boolean isTransactionRequest) {

        super(transactionType, isFirstTimeZelleUser, isTransactionRequest);
        this.transactionType = transactionType;
        this.zelleSendPaymentData = new ZellePaymentSendData();
        this.zelleRequestPaymentData = new ZellePaymentRequestData();
        // Only the display names, the group name and both maps get starting values here; the
        // amount, memo, recipients, tokens and selected account stay null until their setters run.
        this.recipientFirstName = "";
        this.recipientLastName = "";
        this.splitRecipientList = new HashMap<>();
        this.splitGroupRecipientList = new HashMap<>();
        this.zelleGroupName = "";
    }

    /**
     * Keeps only characters in the Unicode letter, punctuation, number, separator and symbol
     * categories, so control, format, private-use and combining-mark characters are dropped. It
     * then trims the result and passes it to TextFormatter.removeFormatCharacters. A null name
     * becomes "" before that call. Example: "Ann", a tab, then "Lee " gives "AnnLee" before
     * formatting.
     */
    private String removingNonPrintableCharacter(String zelleName) {
        String emailPattern = "[^\\p{L}\\p{P}\\p{N}\\p{Z}\\p{S}]";
        if (zelleName != null) {
            zelleName = zelleName.replaceAll(emailPattern, "").trim();
        } else {
            zelleName = "";
        }
        return TextFormatter.removeFormatCharacters(zelleName);
    }

    /**
     * Null parts become "" here before they reach the setters, which then clean them through
     * removingNonPrintableCharacter.
     */
    private void setRecipientFirstAndLastName(@NonNull ZelleRecipient recipient) {
        String firstName = recipient.firstName();
        if (firstName == null) {
            firstName = "";
        }
        String lastName = recipient.lastName();
        if (lastName == null) {
            lastName = "";
        }

        setRecipientFirstName(firstName);
        setRecipientLastName(lastName);
    }

    /**
     * Resets only the current recipient and its display names; the API-call recipient, its names
     * and both split maps keep their values.
     */
    @Override
    public void clearRecipientData() {
        super.clearRecipientData();
        this.recipient = null;
        this.recipientFirstName = "";
        this.recipientLastName = "";
    }

    public String getEnrolledAsName() {
        return enrolledAsName;
    }

    @Nullable
    public String getMemo() {
        return memo;
    }

    public ZelleRecipient getRecipient() {
        return recipient;
    }

    @NonNull
    public String getRecipientFirstName() {
        return recipientFirstName;
    }

    public String getRecipientFirstNameForApiCall() {
        return recipientFirstNameForApiCall;
    }

    public ZelleRecipient getRecipientForApiCall() {
        return recipientForApiCall;
    }

    /**
     * Generates and returns initials from the first name and the last name of recipient (person sending/receiving Zelle payment)
     */
    @NonNull
    public String getRecipientInitials() {
        // Example: first name "ann" and last name "lee" give "AL"; an empty first name gives just
        // "L", and two empty names give "". The isEmpty calls cannot meet null because the
        // constructor and every name setter store "" in place of null.
        String initials = "";
        if (!recipientFirstName.isEmpty()) {
            initials += recipientFirstName.substring(0, 1).toUpperCase();
        }
        if (!recipientLastName.isEmpty()) {
            initials += recipientLastName.substring(0, 1).toUpperCase();
        }
        return initials;
    }

    @NonNull
    public String getRecipientLastName() {
        return recipientLastName;
    }

    public String getRecipientLastNameForApiCall() {
        return recipientLastNameForApiCall;
    }

    @NonNull
    @Override
    public ZelleScamIndicator getScamIndicator() {
        return scamIndicator;
    }

    @Nullable
    public TransferDestination getSelectedZelleAccount() {
        return selectedZelleAccount;
    }

    @NonNull
    public Map<String, ZelleRecipient> getSplitGroupRecipientList() {
        return splitGroupRecipientList;
    }

    @NonNull
    public Map<String, ZelleRecipient> getSplitRecipientList() {
        return splitRecipientList;
    }

    @Nullable
    public ZelleBaseTransactionData getTransactionSubType() {
        return transactionSubType;
    }

    @NonNull
    public String getTransactionType() {
        return transactionType;
    }

    @Nullable
    public BigDecimal getTransferAmount() {
        return fullTransferAmount;
    }

    public List<TransferDestination> getZelleEnrolledAccounts() {
        return zelleEnrolledAccounts;
    }

    @Nullable
    public String getZelleGroupIconUrl() {
        return zelleGroupIconUrl;
    }

    public String getZelleGroupName() {
        return zelleGroupName;
    }

    @Nullable
    public ZellePointRewardsPageData getZellePointRewardsPageData() {
        return zellePointRewardsPageData;
    }

    @NonNull
    public ZellePaymentRequestData getZelleRequestPaymentData() {
        return this.zelleRequestPaymentData;
    }

    @NonNull
    public ZellePaymentSendData getZelleSendPaymentData() {
        return this.zelleSendPaymentData;
    }

    @Nullable
    public ZelleUserTokens getZelleUserTokens() {
        return zelleUserTokens;
    }

    public boolean isActiveProfileApiSuccess() {
        return isActiveProfileApiSuccess;
    }

    public boolean isBusinessAccountSelected() {
        // Returns false when no account has been chosen, so callers need no separate null check.
        return selectedZelleAccount != null && selectedZelleAccount.isBusinessAccount();
    }

    public boolean isComingHereForGroupMemberSelection() {
        return isComingHereForGroupMemberSelection;
    }

    public boolean isComingHereForZelleGroupSplit() {
        return isComingHereForZelleGroupSplit;
    }

    public boolean isComingHereFromAfterCreateGroup() {
        return isComingHereFromAfterCreateGroup;
    }

    public boolean isMaxRecipientCountReached() {
        // Returns true at 10 or more entries. setRecipient does not check this limit, so the map
        // can grow past it if callers keep adding recipients.
        return splitRecipientList.size() >= MAX_SPLIT_RECIPIENTS;
    }

    @Override
    public boolean isNameMismatchAlertShown() {
        return isNameMisMatchAlertShown;
    }

    public boolean isOverrideDuplicatePayment() {
        return overrideDuplicatePayment;
    }

    public boolean isQRZelleTransaction() {
        return isQRZelleTransaction;
    }

    public boolean isTransactionRequest() {
        // The result comes from transactionType, not from the isTransactionRequest constructor
        // argument handed to the superclass.
        return transactionType.equals(TransactionType.REQUEST);
    }

    public boolean isTransactionSend() {
        return transactionType.equals(TransactionType.SEND);
    }

    public boolean isTransactionSplit() {
        return transactionType.equals(TransactionType.SPLIT);
    }

    public void setActiveProfileApiSuccess(boolean activeProfileApiSuccess) {
        isActiveProfileApiSuccess = activeProfileApiSuccess;
    }

    public void setComingHereForGroupMemberSelection(boolean comingHereForGroupMemberSelection) {
        isComingHereForGroupMemberSelection = comingHereForGroupMemberSelection;
    }

    public void setComingHereForZelleGroupSplit(boolean comingHereForZelleGroupSplit) {
        isComingHereForZelleGroupSplit = comingHereForZelleGroupSplit;
    }

    public void setComingHereFromAfterCreateGroup(boolean comingHereFromAfterCreateGroupSplit) {
        isComingHereFromAfterCreateGroup = comingHereFromAfterCreateGroupSplit;
    }

    public void setEnrolledAsName(String enrolledAFirstInitialLastName) {
        this.enrolledAsName = enrolledAFirstInitialLastName;
    }

    /**
     * Translate the recipient defined by a group member in a group payment contact
     *
     * @param recipient ZelleRecipient object
     */
    public void setGroupRecipient(@NonNull ZelleRecipient recipient) {
        // Only split flows record group members in the map, but every flow copies the member's
        // names into the display name fields. Unlike setRecipient, this does not replace the
        // current recipient.
        if (transactionType.equalsIgnoreCase(TransactionType.SPLIT)) {
            splitGroupRecipientList.put(recipient.token().token(), recipient);
        }
        setRecipientFirstAndLastName(recipient);
    }

    public void setMemo(@Nullable String memo) {
        this.memo = memo;
    }

    @Override
    public void setNameMismatchAlertShown(boolean nameMisMatchAlertShown) {
        this.isNameMisMatchAlertShown = nameMisMatchAlertShown;
    }

    public void setOverrideDuplicatePayment(boolean overrideDuplicatePayment) {
        this.overrideDuplicatePayment = overrideDuplicatePayment;
    }

    public void setQRZelleTransaction(boolean qrZelleTransaction) {
        isQRZelleTransaction = qrZelleTransaction;
    }

    public void setRecipient(@NonNull ZelleRecipient recipient) {
        // A split recipient joins the map only when it needs no prompt for contact details, and
        // one that does still becomes the current recipient below. The token string is the key, so
        // adding the same contact again overwrites its entry.
        if (transactionType.equalsIgnoreCase(TransactionType.SPLIT) && !recipient.shouldPromptUserForContactDetails()) {
            splitRecipientList.put(recipient.token().token(), recipient);
        }

        this.recipient = recipient;
        setRecipientFirstAndLastName(recipient);
    }

    public void setRecipientFirstName(@NonNull String recipientFirstName) {
        this.recipientFirstName = removingNonPrintableCharacter(recipientFirstName);
    }

    public void setRecipientFirstNameForApiCall(String recipientFirstName) {
        this.recipientFirstNameForApiCall = removingNonPrintableCharacter(recipientFirstName);
    }

    public void setRecipientForApiCall(@NonNull ZelleRecipient recipientForApiCall) {
        // The names come from this recipient, and the setters store null first or last names as
        // "".
        this.recipientForApiCall = recipientForApiCall;
        setRecipientFirstNameForApiCall(recipientForApiCall.firstName());
        setRecipientLastNameForApiCall(recipientForApiCall.lastName());
    }

    public void setRecipientLastName(String recipientLastName) {
        this.recipientLastName = removingNonPrintableCharacter(recipientLastName);
    }

    public void setRecipientLastNameForApiCall(String recipientLastName) {
        this.recipientLastNameForApiCall = removingNonPrintableCharacter(recipientLastName);
    }

    @Override
    public void setScamIndicator(@NonNull ZelleScamIndicator scamIndicator) {
        this.scamIndicator = scamIndicator;
    }

    public void setSelectedZelleAccount(@Nullable TransferDestination selectedZelleAccount) {
        this.selectedZelleAccount = selectedZelleAccount;
    }

    public void setTransactionSubType(@Nullable ZelleBaseTransactionData transactionSubType) {
        this.transactionSubType = transactionSubType;
    }

    public void setTransferAmount(@NonNull BigDecimal transferAmount) {
        // Stored in fullTransferAmount, which getTransferAmount returns; it stays null until this
        // is called.
        this.fullTransferAmount = transferAmount;
    }

    public void setZelleEnrolledAccounts(List<TransferDestination> zelleEnrolledAccounts) {
        this.zelleEnrolledAccounts = zelleEnrolledAccounts;
    }

    public void setZelleGroupIconUrl(@NonNull String zelleGroupIconUrl) {
        this.zelleGroupIconUrl = zelleGroupIconUrl;
    }

    public void setZelleGroupName(@NonNull String zelleGroupName) {
        this.zelleGroupName = zelleGroupName;
    }

    public void setZellePointRewardsPageData(@Nullable ZellePointRewardsPageData zellePointRewardsPageData) {
        this.zellePointRewardsPageData = zellePointRewardsPageData;
    }

    public void setZelleUserTokens(@Nullable ZelleUserTokens zelleUserTokens) {
        this.zelleUserTokens = zelleUserTokens;
    }

    /**
     * With SOURCE retention the annotation only guides tooling on String parameters and is dropped
     * at compile time. Its constants are the values compared in the constructor switch and in the
     * isTransaction methods.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransactionType {
        String REQUEST = "REQUEST";
        String SEND = "SEND";
        String SPLIT = "SPLIT";
    }
}
