/*
 * Holds one remote-deposit failure and turns its string code into a readable title. A static map,
 * filled once when the class loads, links each code string to a title: some titles are literals
 * here and the rest come from ErrMsgShortDesc. The caller creates an instance with the default
 * constructor and fills it through setters. getErrorTitle then looks up the stored code, and the
 * dialog fields and cause are kept apart from that lookup. The class implements PageData and
 * passes its bundle and tracking methods to PageDataUtils and GlassboxTracking, handing over the
 * whole instance.
 */
package com.sytarix.mbl.functionality.model.deposit;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * A mutable value object with no explicit constructor, so every field starts as null. Each setter
 * overwrites one value and runs no checks, so callers choose which parts to fill and in what
 * order.
 */
public class RemoteDepositError implements PageData {
    /**
     * Static and shared by every instance, keyed by the ErrorCode strings. Lookups use
     * String.equals, so a match must be exact and case-sensitive: "mbl.remotedeposit.3003" finds
     * its title, but the same code with a trailing space does not. The map is only written in the
     * static block below, and if a key were put twice the later put would win.
     */
    private static final HashMap<String, String> errCdTitleMap = new HashMap<>();

    static {
        // Some entries use a literal title and others use an ErrMsgShortDesc constant. Editing an
        // ErrMsgShortDesc value therefore changes only the titles of codes wired to that constant
        // here. For example, UNKNOWN_DEPOSIT_ERROR shows "Unknown Deposit Error", whatever
        // ErrMsgShortDesc.UNKNOWN_DEPOSIT_ERROR says.
        errCdTitleMap.put(ErrorCode.JSON_PARSING_ERROR, "JSON Parsing Error");
        errCdTitleMap.put(ErrorCode.USER_CANNOT_ACCESS_RESOURCE, "User cannot access the resource");
        errCdTitleMap.put(ErrorCode.ERROR_FETCHING_API_KEY_STATUS, "Error fetching agreement apiKeyStatus");
        // ErrMsgShortDesc fields are compile-time constants, so this entry stores the same string
        // value that the constant holds.
        errCdTitleMap.put(ErrorCode.FAILED_TO_UPDATE_RDC_AGREEMENT, ErrMsgShortDesc.FAILED_TO_UPDATE_RDC_AGREEMENT);
        errCdTitleMap.put(ErrorCode.ERROR_UPDATING_AGREEMENT_VERSION, ErrMsgShortDesc.ERROR_UPDATING_AGREEMENT_VERSION);
        errCdTitleMap.put(ErrorCode.ERROR_FETCHING_RDC_ATTRIBUTES, "Error fetching customer RDC attributes");
        errCdTitleMap.put(ErrorCode.FAILED_ELIGIBILITY_CHECK,
                "Failed to check if the customer is eligible for Remote Deposit");
        errCdTitleMap.put(ErrorCode.NOT_ELIGIBLE_FOR_MOBILE_DEPOSIT, "Customer is not eligible for mobile deposit");
        errCdTitleMap.put(ErrorCode.ERROR_FETCHING_ACCOUNT, "Error fetching accounts");
        errCdTitleMap.put(ErrorCode.UNKNOWN_DEPOSIT_ERROR, "Unknown Deposit Error");
        errCdTitleMap.put(ErrorCode.NO_ELIGIBLE_ACCOUNTS, "No eligible accounts");
        errCdTitleMap.put(ErrorCode.NO_ACCOUNT_WITH_PROVIDED_ID, "Failed to find an account with the provided account ID");
        errCdTitleMap.put(ErrorCode.INVALID_ACCOUNT_ID, "Invalid Account ID");
        errCdTitleMap.put(
                ErrorCode.ACCOUNT_NOT_VALID_FOR_MOBILE_DEPOSIT, "Account is not valid for Mobile Deposit");
        errCdTitleMap.put(ErrorCode.DEPOSIT_EXCEEDS_LIMITS, "Deposit exceeds limits");
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_ENDORSEMENT_MISSING, "Check endorsement not found");
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_DUPLICATE_CHECKS, ErrMsgShortDesc.DEPOSIT_ERROR_DUPLICATE_CHECKS);
        errCdTitleMap.put(ErrorCode.CHECK_IMAGE_OUT_OF_FOCUS, ErrMsgShortDesc.CHECK_IMAGE_OUT_OF_FOCUS);
        errCdTitleMap.put(ErrorCode.CHECK_IMAGE_UNCLEAR, "Check image unclear");
        errCdTitleMap.put(ErrorCode.CHECK_IMAGE_TOO_FAR_AWAY, ErrMsgShortDesc.CHECK_IMAGE_TOO_FAR_AWAY);
        errCdTitleMap.put(ErrorCode.CHECK_IMAGE_NOT_ENOUGH_LIGHT, ErrMsgShortDesc.CHECK_IMAGE_NOT_ENOUGH_LIGHT);
        errCdTitleMap.put(ErrorCode.CHECK_IMAGE_TOO_MUCH_LIGHT, ErrMsgShortDesc.CHECK_IMAGE_TOO_MUCH_LIGHT);
        // This code shares the title "Check image unclear" with CHECK_IMAGE_UNCLEAR, so titles are
        // not unique and a title cannot be mapped back to a single code.
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_IMAGE_BACK_NOT_CLEAR, "Check image unclear");
        errCdTitleMap.put(ErrorCode.CHECK_IMAGE_BAD_ROTATION_ANGLE, ErrMsgShortDesc.CHECK_IMAGE_BAD_ROTATION_ANGLE);
        errCdTitleMap.put(ErrorCode.CHECK_IMAGE_BAD_VIEW_ANGLE, ErrMsgShortDesc.CHECK_IMAGE_BAD_VIEW_ANGLE);
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_VALIDATE_AMOUNT, ErrMsgShortDesc.DEPOSIT_ERROR_VALIDATE_AMOUNT);
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_FOREIGN_CHECK, ErrMsgShortDesc.DEPOSIT_ERROR_FOREIGN_CHECK);
        errCdTitleMap.put(
                ErrorCode.DEPOSIT_ERROR_PNC_ENDORSEMENT_MISSING,
                "For Examplebank Mobile Deposit Only endorsement is missing");
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_IMAGES_NOT_CLEAR, ErrMsgShortDesc.DEPOSIT_ERROR_IMAGES_NOT_CLEAR);
        errCdTitleMap.put(
                ErrorCode.ACCOUNT_INELIGIBLE_FOR_MOBILE_DEPOSIT, ErrMsgShortDesc.ACCOUNT_INELIGIBLE_FOR_MOBILE_DEPOSIT);
        errCdTitleMap.put(ErrorCode.UNKNOWN_CHECK_DEPOSIT_ERROR, ErrMsgShortDesc.UNKNOWN_CHECK_DEPOSIT_ERROR);
        errCdTitleMap.put(ErrorCode.MISSING_DEPOSIT_OBJECT, "Missing deposit object");
        errCdTitleMap.put(ErrorCode.CHECK_AMOUNT_BELOW_MINIMUM, "Amount is below minimum accepted");
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_TOO_MANY_ATTEMPTS, ErrMsgShortDesc.DEPOSIT_ERROR_TOO_MANY_ATTEMPTS);
        errCdTitleMap.put(ErrorCode.ACCOUNT_ID_NOT_ELIGIBLE, ErrMsgShortDesc.ACCOUNT_ID_NOT_ELIGIBLE);
        errCdTitleMap.put(ErrorCode.UNABLE_TO_DEPOSIT_CHECK, "Unable To Deposit Check.");
        // The title contains a %s placeholder, and getErrorTitle returns it as stored, placeholder
        // included, because no formatting happens in this class.
        errCdTitleMap.put(ErrorCode.FIELD_IS_MISSING, "%s field is missing");
        errCdTitleMap.put(ErrorCode.CHECK_DEPOSIT_REMOTE_ERROR,
                "Issue with the Remote Check Deposit using Examplebank Express Funds");
        errCdTitleMap.put(ErrorCode.CHECK_NOT_SUPPORTED_ERROR, ErrMsgShortDesc.CHECK_NOT_SUPPORTED_ERROR);
        errCdTitleMap.put(ErrorCode.DEPOSIT_ERROR_IMAGE_FRONT_NOT_CLEAR, ErrMsgShortDesc.DEPOSIT_ERROR_IMAGE_FRONT_NOT_CLEAR);
        errCdTitleMap.put(ErrorCode.OUTER_LIMIT_EXCEED_ERROR, ErrMsgShortDesc.OUTER_LIMIT_EXCEED_ERROR);
        errCdTitleMap.put(ErrorCode.OUTER_NO_ENDORSEMENT_FOUND_ERROR, ErrMsgShortDesc.OUTER_NO_ENDORSEMENT_FOUND_ERROR);
        errCdTitleMap.put(ErrorCode.OUTER_DUPLICATE_CHECK_ERROR, ErrMsgShortDesc.OUTER_DUPLICATE_CHECK_ERROR);
        errCdTitleMap.put(ErrorCode.OUTER_AMOUNT_MISMATCH_ERROR, ErrMsgShortDesc.OUTER_AMOUNT_MISMATCH_ERROR);
        errCdTitleMap.put(ErrorCode.OUTER_CHECK_CONTAIN_ERROR, ErrMsgShortDesc.OUTER_CHECK_CONTAIN_ERROR);
        errCdTitleMap.put(ErrorCode.OUTER_CONTENT_TYPE_ERROR,
                "CThe returned response had an error that did not use Content-Type: application/json");
        errCdTitleMap.put(ErrorCode.OUTER_CHECK_NOT_SUPPORTED_ERROR, ErrMsgShortDesc.OUTER_CHECK_NOT_SUPPORTED_ERROR);
        errCdTitleMap.put(ErrorCode.OUTER_FOREIGN_CHECK_ERROR, ErrMsgShortDesc.OUTER_FOREIGN_CHECK_ERROR);
        errCdTitleMap.put(ErrorCode.OUTER_ELIGIBLE_ACCOUNTS, ErrMsgShortDesc.OUTER_ELIGIBLE_ACCOUNTS);
    }

    /**
     * The only input to getErrorTitle. It stays null until setCode is called, and a null code
     * yields the fallback title.
     */
    private String code;
    /**
     * Set through setMessage and returned unchanged by getMessage. getErrorTitle never reads it,
     * so the message and the title can describe different things.
     */
    private String message;
    /**
     * Set only together with dialogTitle through setDialog, and independent of code, so a dialog
     * can show text unrelated to the mapped title.
     */
    private String dialogMessage;
    private String dialogTitle;
    /**
     * Stored only through setCause. The class implements PageData and is not a Throwable, so
     * getCause is a plain getter rather than an override of Throwable.getCause.
     */
    private Throwable cause;

    /**
     * Error title
     *
     * @return title
     */
    @NonNull
    public String getErrorTitle() {
        // HashMap.get returns null both for a null code and for a code with no entry, such as
        // REQUEST_URI_NOT_FOUND or CHECK_DEPOSIT_SUCCESSFUL.
        String errorTitle = errCdTitleMap.get(code);
        // Replaces a missing entry with ErrMsgShortDesc.UNKNOWN so the @NonNull promise holds. For
        // example, code "mbl.remotedeposit.1006" finds no entry, and the method returns "UNKNOWN".
        return (errorTitle == null) ? ErrMsgShortDesc.UNKNOWN : errorTitle;
    }

    /**
     * Overwrites any earlier cause. Passing null clears it.
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }

    /**
     * Passes this whole instance to GlassboxTracking.buildClassTrackingMap, so which fields appear
     * in the tracking map is decided there. The return type is a raw Map.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    /**
     * Set code to remote deposit error
     *
     * @param code error code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Set system message to remote deposit error
     *
     * @param message system message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the raw stored code, which may be null or a code that the title map does not
     * contain.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDialogMessage() {
        return this.dialogMessage;
    }

    public String getDialogTitle() {
        return this.dialogTitle;
    }

    /**
     * The bundle check and the cast below both go to PageDataUtils with this instance, so both
     * answers come from that helper.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    /**
     * Sets the title and the message in a single call. A null argument clears the matching field,
     * so updating only one of them means passing the current value of the other back in.
     */
    public void setDialog(String title, String message) {
        this.dialogTitle = title;
        this.dialogMessage = message;
    }

    /**
     * Callers would normally check isPageDataBundle before calling this, because the result of the
     * cast is decided entirely by PageDataUtils.castToPageDataBundle.
     */
    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Used as a namespace for constants: fields declared in an annotation type are implicitly
     * public, static and final. Most codes follow the pattern "mbl.remotedeposit." plus four
     * digits. Outer codes use "mbf." prefixes, and the success code has its own form.
     */
    public @interface ErrorCode {
        String JSON_PARSING_ERROR = "mbl.remotedeposit.9999";
        /**
         * Has no entry in the title map, so an error carrying this code gets the title "UNKNOWN".
         */
        String REQUEST_URI_NOT_FOUND = "mbl.remotedeposit.1006";
        String USER_CANNOT_ACCESS_RESOURCE = "mbl.remotedeposit.0000";
        String ERROR_FETCHING_API_KEY_STATUS = "mbl.remotedeposit.0001";
        String FAILED_TO_UPDATE_RDC_AGREEMENT = "mbl.remotedeposit.0002";
        String ERROR_UPDATING_AGREEMENT_VERSION = "mbl.remotedeposit.0003";
        String ERROR_FETCHING_RDC_ATTRIBUTES = "mbl.remotedeposit.0004";
        String FAILED_ELIGIBILITY_CHECK = "mbl.remotedeposit.0005";
        String NOT_ELIGIBLE_FOR_MOBILE_DEPOSIT = "mbl.remotedeposit.0006";
        String ERROR_FETCHING_ACCOUNT = "mbl.remotedeposit.0007";
        String UNKNOWN_DEPOSIT_ERROR = "mbl.remotedeposit.0008";
        String NO_ELIGIBLE_ACCOUNTS = "mbl.remotedeposit.0009";
        String NO_ACCOUNT_WITH_PROVIDED_ID = "mbl.remotedeposit.3000";
        String INVALID_ACCOUNT_ID = "mbl.remotedeposit.3001";
        String ACCOUNT_NOT_VALID_FOR_MOBILE_DEPOSIT = "mbl.remotedeposit.3002";
        String DEPOSIT_EXCEEDS_LIMITS = "mbl.remotedeposit.3003";
        String DEPOSIT_ERROR_ENDORSEMENT_MISSING = "mbl.remotedeposit.3004";
        String DEPOSIT_ERROR_DUPLICATE_CHECKS = "mbl.remotedeposit.3005";
        String CHECK_IMAGE_OUT_OF_FOCUS = "mbl.remotedeposit.3006";
        String CHECK_IMAGE_UNCLEAR = "mbl.remotedeposit.3007";
        String CHECK_IMAGE_TOO_FAR_AWAY = "mbl.remotedeposit.3008";
        String CHECK_IMAGE_NOT_ENOUGH_LIGHT = "mbl.remotedeposit.3009";
        String CHECK_IMAGE_TOO_MUCH_LIGHT = "mbl.remotedeposit.3010";
        String DEPOSIT_ERROR_IMAGE_BACK_NOT_CLEAR = "mbl.remotedeposit.3011";
        String CHECK_IMAGE_BAD_ROTATION_ANGLE = "mbl.remotedeposit.3012";
        String CHECK_IMAGE_BAD_VIEW_ANGLE = "mbl.remotedeposit.3013";
        String DEPOSIT_ERROR_VALIDATE_AMOUNT = "mbl.remotedeposit.3014";
        String DEPOSIT_ERROR_FOREIGN_CHECK = "mbl.remotedeposit.3015";
        String DEPOSIT_ERROR_PNC_ENDORSEMENT_MISSING = "mbl.remotedeposit.3016";
        String DEPOSIT_ERROR_IMAGES_NOT_CLEAR = "mbl.remotedeposit.3017";
        String ACCOUNT_INELIGIBLE_FOR_MOBILE_DEPOSIT = "mbl.remotedeposit.3018";
        String UNKNOWN_CHECK_DEPOSIT_ERROR = "mbl.remotedeposit.3019";
        String MISSING_DEPOSIT_OBJECT = "mbl.remotedeposit.3020";
        String CHECK_AMOUNT_BELOW_MINIMUM = "mbl.remotedeposit.3021";
        String DEPOSIT_ERROR_TOO_MANY_ATTEMPTS = "mbl.remotedeposit.3022";
        String ACCOUNT_ID_NOT_ELIGIBLE = "mbl.remotedeposit.3023";
        String UNABLE_TO_DEPOSIT_CHECK = "mbl.remotedeposit.3024";
        String FIELD_IS_MISSING = "mbl.remotedeposit.3025";
        String CHECK_DEPOSIT_REMOTE_ERROR =  "mbl.remotedeposit.3026";
        /**
         * Also has no entry in the title map, so getErrorTitle returns "UNKNOWN" for this code.
         * The matching text lives in ErrorMessage.CHECK_DEPOSIT_SUCCESSFUL.
         */
        String CHECK_DEPOSIT_SUCCESSFUL = "RMT_DPST_OK";
        String CHECK_NOT_SUPPORTED_ERROR = "mbl.remotedeposit.3027";
        String DEPOSIT_ERROR_IMAGE_FRONT_NOT_CLEAR = "mbl.remotedeposit.3028";
        /**
         * The outer codes form separate prefixed families, and each one is listed in the title
         * map. All of their titles come from ErrMsgShortDesc except OUTER_CONTENT_TYPE_ERROR,
         * whose title is a literal.
         */
        String OUTER_LIMIT_EXCEED_ERROR = "mbf.remote-deposit.capture.2000";
        String OUTER_NO_ENDORSEMENT_FOUND_ERROR = "mbf.remote-deposit.capture.2001";
        String OUTER_DUPLICATE_CHECK_ERROR = "mbf.remote-deposit.capture.2002";
        String OUTER_AMOUNT_MISMATCH_ERROR = "mbf.remote-deposit.capture.2003";
        String OUTER_CHECK_CONTAIN_ERROR = "mbf.remote-deposit.capture.2004";
        String OUTER_CHECK_NOT_SUPPORTED_ERROR = "mbf.remote-deposit.capture.2005";
        String OUTER_FOREIGN_CHECK_ERROR = "mbf.remote-deposit.capture.2006";
        /**
         * Shares the numeric suffix 3000 with NO_ACCOUNT_WITH_PROVIDED_ID, but the full strings
         * differ, so the map keeps the two codes as separate keys.
         */
        String OUTER_CONTENT_TYPE_ERROR = "mbf.retrieve-check-image.3000";
        String OUTER_ELIGIBLE_ACCOUNTS = "mbf.remote-deposit.initiation.2001";
        /**
         * Has no entry in the title map, so a code equal to this constant also gets the fallback
         * title from getErrorTitle.
         */
        String UNKNOWN = "";
    }

    /**
     * Short texts keyed by the same names as ErrorCode, with one exception: the JSON parsing text
     * is named MBL_REMOTEDEPOSIT_9999. Only the constants referenced in the static block affect
     * titles. The rest are values that other code can read directly.
     */
    public @interface ErrMsgShortDesc {
        /**
         * The static block does not use this constant. The JSON parsing code's title comes from
         * the literal "JSON Parsing Error" instead.
         */
        String MBL_REMOTEDEPOSIT_9999 = "Json Parsing Error";
        String USER_CANNOT_ACCESS_RESOURCE = "User cannot access resource";
        String ERROR_FETCHING_API_KEY_STATUS = "Error fetching api key status";
        String FAILED_TO_UPDATE_RDC_AGREEMENT = "Failed to update RDC agreement";
        String ERROR_UPDATING_AGREEMENT_VERSION = "Error updating agreement version";
        String ERROR_FETCHING_RDC_ATTRIBUTES = "Error fetching RDC attributes";
        String FAILED_ELIGIBILITY_CHECK = "Failed Eligibility Check";
        String NOT_ELIGIBLE_FOR_MOBILE_DEPOSIT = "Not eligible for mobile deposit";
        String ERROR_FETCHING_ACCOUNT = "Mobile Deposit is currently unavailable";
        String UNKNOWN_DEPOSIT_ERROR = "Mobile Deposit is currently unavailable";
        String NO_ELIGIBLE_ACCOUNTS = "No accounts authorized for check deposit";
        /**
         * The fallback title that getErrorTitle returns for any code with no map entry. It is a
         * different constant from ErrorCode.UNKNOWN.
         */
        String UNKNOWN = "UNKNOWN";
        String NO_ACCOUNT_WITH_PROVIDED_ID = "No Accounts with Provided Id";
        String INVALID_ACCOUNT_ID = "Invalid Account Id";
        /**
         * Spelled with a lowercase final "t", unlike the ErrorCode name. References must match
         * this exact spelling. The title map uses its own literal for this code.
         */
        String ACCOUNT_NOT_VALID_FOR_MOBILE_DEPOSIt = "No accounts authorized for check deposit";
        String DEPOSIT_EXCEEDS_LIMITS = "Check amount is larger than we can accept";
        String DEPOSIT_ERROR_ENDORSEMENT_MISSING = "Check endorsements not found";
        String DEPOSIT_ERROR_DUPLICATE_CHECKS = "Check has already been deposited";
        String CHECK_IMAGE_OUT_OF_FOCUS = "Check image out of focus";
        String CHECK_IMAGE_UNCLEAR = "Check image out of focus";
        String CHECK_IMAGE_TOO_FAR_AWAY = "Check image too far away";
        String CHECK_IMAGE_NOT_ENOUGH_LIGHT = "Not enough light";
        String CHECK_IMAGE_TOO_MUCH_LIGHT = "Too much light";
        String DEPOSIT_ERROR_IMAGE_BACK_NOT_CLEAR = "Check back image unclear";
        String CHECK_IMAGE_BAD_ROTATION_ANGLE = "Bad check image rotation angle";
        String CHECK_IMAGE_BAD_VIEW_ANGLE = "Bad check image view angle";
        String DEPOSIT_ERROR_VALIDATE_AMOUNT = "Check amount mismatch";
        String DEPOSIT_ERROR_FOREIGN_CHECK = "Foreign checks are not supported";
        String DEPOSIT_ERROR_PNC_ENDORSEMENT_MISSING = "'For Examplebank Mobile Deposit Only' endorsement is misssing";
        String DEPOSIT_ERROR_IMAGES_NOT_CLEAR = "Check image unclear";
        String ACCOUNT_INELIGIBLE_FOR_MOBILE_DEPOSIT = "Selected deposit account is not valid for Mobile Deposit";
        String UNKNOWN_CHECK_DEPOSIT_ERROR = "Unknown check deposit error";
        String MISSING_DEPOSIT_OBJECT = "Missing Deposit Object";
        String CHECK_AMOUNT_BELOW_MINIMUM = "Check amount below minimum";
        String DEPOSIT_ERROR_TOO_MANY_ATTEMPTS = "Deposit attempt exceeds customer limits";
        String ACCOUNT_ID_NOT_ELIGIBLE = "Account ID is not eligible for mobile deposit";
        String CHECK_DEPOSIT_REMOTE_ERROR = "Issue with Remote Check Deposit using Examplebank Express Funds";
        String CHECK_NOT_SUPPORTED_ERROR = "Check Not Supported";
        String DEPOSIT_ERROR_IMAGE_FRONT_NOT_CLEAR = "Check front image unclear";
        String OUTER_LIMIT_EXCEED_ERROR = "The limit for deposit was exceeded, please lower deposit amount.";
        String OUTER_NO_ENDORSEMENT_FOUND_ERROR = "No endorsement found, please sign the check and retake pictures of check.";
        String OUTER_DUPLICATE_CHECK_ERROR = "Duplicate check, check has already been deposited.";
        String OUTER_AMOUNT_MISMATCH_ERROR = "Check amount mismatch, amount on check does not match what was entered.";
        String OUTER_CHECK_CONTAIN_ERROR = "Check contains image errors, please try again and retake pictures of check.";
        String OUTER_CONTENT_TYPE_ERROR = "The returned response had an error that did not use Content-Type: application/json";
        String OUTER_CHECK_NOT_SUPPORTED_ERROR = "This is an unsupported check type";
        String OUTER_FOREIGN_CHECK_ERROR = "This is a foreign check that is not accepted by remote deposit";
        String OUTER_ELIGIBLE_ACCOUNTS = "There are no eligible accounts for remote deposit";
    }

    /**
     * Holds the same texts as ErrMsgShortDesc under the same names. It differs in naming the
     * parse-error text JSON_PARSING_ERROR, in adding CHECK_DEPOSIT_SUCCESSFUL and in having no
     * UNKNOWN. getErrorTitle does not consult these values, so editing them leaves titles
     * unchanged.
     */
    public @interface ErrorMessage {
        String JSON_PARSING_ERROR = "Json Parsing Error";
        String USER_CANNOT_ACCESS_RESOURCE = "User cannot access resource";
        String ERROR_FETCHING_API_KEY_STATUS = "Error fetching api key status";
        String FAILED_TO_UPDATE_RDC_AGREEMENT = "Failed to update RDC agreement";
        String ERROR_UPDATING_AGREEMENT_VERSION = "Error updating agreement version";
        String ERROR_FETCHING_RDC_ATTRIBUTES = "Error fetching RDC attributes";
        String FAILED_ELIGIBILITY_CHECK = "Failed Eligibility Check";
        String NOT_ELIGIBLE_FOR_MOBILE_DEPOSIT = "Not eligible for mobile deposit";
        String ERROR_FETCHING_ACCOUNT = "Mobile Deposit is currently unavailable";
        String UNKNOWN_DEPOSIT_ERROR = "Mobile Deposit is currently unavailable";
        String NO_ELIGIBLE_ACCOUNTS = "No accounts authorized for check deposit";
        String NO_ACCOUNT_WITH_PROVIDED_ID = "No Accounts with Provided Id";
        String INVALID_ACCOUNT_ID = "Invalid Account Id";
        /**
         * Uses the same lowercase-final-"t" spelling as the ErrMsgShortDesc constant of the same
         * name.
         */
        String ACCOUNT_NOT_VALID_FOR_MOBILE_DEPOSIt = "No accounts authorized for check deposit";
        String DEPOSIT_EXCEEDS_LIMITS = "Check amount is larger than we can accept";
        String DEPOSIT_ERROR_ENDORSEMENT_MISSING = "Check endorsements not found";
        String DEPOSIT_ERROR_DUPLICATE_CHECKS = "Check has already been deposited";
        String CHECK_IMAGE_OUT_OF_FOCUS = "Check image out of focus";
        String CHECK_IMAGE_UNCLEAR = "Check image out of focus";
        String CHECK_IMAGE_TOO_FAR_AWAY = "Check image too far away";
        String CHECK_IMAGE_NOT_ENOUGH_LIGHT = "Not enough light";
        String CHECK_IMAGE_TOO_MUCH_LIGHT = "Too much light";
        String DEPOSIT_ERROR_IMAGE_BACK_NOT_CLEAR = "Check back image unclear";
        String CHECK_IMAGE_BAD_ROTATION_ANGLE = "Bad check image rotation angle";
        String CHECK_IMAGE_BAD_VIEW_ANGLE = "Bad check image view angle";
        String DEPOSIT_ERROR_VALIDATE_AMOUNT = "Check amount mismatch";
        String DEPOSIT_ERROR_FOREIGN_CHECK = "Foreign checks are not supported";
        String DEPOSIT_ERROR_PNC_ENDORSEMENT_MISSING = "'For Examplebank Mobile Deposit Only' endorsement is misssing";
        String DEPOSIT_ERROR_IMAGES_NOT_CLEAR = "Check image unclear";
        String ACCOUNT_INELIGIBLE_FOR_MOBILE_DEPOSIT = "Selected deposit account is not valid for Mobile Deposit";
        String UNKNOWN_CHECK_DEPOSIT_ERROR = "Unknown check deposit error";
        String MISSING_DEPOSIT_OBJECT = "Missing Deposit Object";
        String CHECK_AMOUNT_BELOW_MINIMUM = "Check amount below minimum";
        String DEPOSIT_ERROR_TOO_MANY_ATTEMPTS = "Deposit attempt exceeds customer limits";
        String ACCOUNT_ID_NOT_ELIGIBLE = "Account ID is not eligible for mobile deposit";
        String CHECK_DEPOSIT_REMOTE_ERROR = "Issue with Remote Check Deposit using Examplebank Express Funds";
        /**
         * Pairs with ErrorCode.CHECK_DEPOSIT_SUCCESSFUL. It is the only success text across the
         * three constant holders.
         */
        String CHECK_DEPOSIT_SUCCESSFUL = "Success";
        String CHECK_NOT_SUPPORTED_ERROR = "Check Not Supported";
        String DEPOSIT_ERROR_IMAGE_FRONT_NOT_CLEAR = "Check front image unclear";
        String OUTER_LIMIT_EXCEED_ERROR = "The limit for deposit was exceeded, please lower deposit amount.";
        String OUTER_NO_ENDORSEMENT_FOUND_ERROR = "No endorsement found, please sign the check and retake pictures of check.";
        String OUTER_DUPLICATE_CHECK_ERROR = "Duplicate check, check has already been deposited.";
        String OUTER_AMOUNT_MISMATCH_ERROR = "Check amount mismatch, amount on check does not match what was entered.";
        String OUTER_CHECK_CONTAIN_ERROR = "Check contains image errors, please try again and retake pictures of check.";
        String OUTER_CONTENT_TYPE_ERROR = "The returned response had an error that did not use Content-Type: application/json";
        String OUTER_CHECK_NOT_SUPPORTED_ERROR = "This is an unsupported check type";
        String OUTER_FOREIGN_CHECK_ERROR = "This is a foreign check that is not accepted by remote deposit";
        String OUTER_ELIGIBLE_ACCOUNTS = "There are no eligible accounts for remote deposit";
    }
}
