/*
 * Checks form input for savings rules, checks and transfers. Most public methods return one of the
 * string keys declared below; isAmountGreater and hasDuplicateCheck return booleans. Text fields
 * share the private isValid(String) emptiness test and VALID_TEXT_PATTERN, and amounts go through
 * EMPTY_NUMBER and isValid(BigDecimal), which compare via doubleValue. The three savings-rule
 * selectors also reject the text of the R.string.vw_select resource. No state is kept, so the
 * methods can be called in any order.
 */
package SelvoFen.helpers;

import SelvoFen.PageBase.MoneyConstants;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

public class SavingsRuleValidator {

    //Responses Keys
   public final static String SAVINGS_RULE_PAYDAY_VALID = "SAVINGS_RULE_PAYDAY_VALID";
    public final static String SAVINGS_RULE_PAYDAY_INVALID = "SAVINGS_RULE_PAYDAY_INVALID";
    public final static String SAVINGS_RULE_TO_ACCOUNT_VALID = "SAVINGS_RULE_TO_ACCOUNT_VALID";
    public final static String SAVINGS_RULE_TO_ACCOUNT_INVALID = "SAVINGS_RULE_TO_ACCOUNT_INVALID";

    public final static String AMOUNT_VALID = "AMOUNT_IS_VALID";
    public final static String AMOUNT_BELOW_MIN =  "AMOUNT_LESS_THAN_MIN";
    public final static String AMOUNT_EMPTY = "AMOUNT_EMPTY";

    public final static String RECIPIENT_VALID = "RECIPIENT_IS_VALID";
    public final static String RECIPIENT_INVALID =  "RECIPIENT_IS_INVALID";

    public final static String CHECK_NUMBER_EMPTY = "CHECK_NUMBER_EMPTY";
    public final static String CHECK_NUMBER_VALID = "CHECK_NUMBER_IS_VALID";
    public final static String CHECK_UNCASHED = "CHECK_IS_UNCASHED";

    public final static String PAYEE_EMPTY = "PAYEE_EMPTY";
    public final static String PAYEE_INVALID = "PAYEE_IS_INVALID";
    public final static String PAYEE_VALID = "PAYEE_IS_VALID";

    public final static String NICKNAME_EMPTY = "NICKNAME_EMPTY";
    public final static String NICKNAME_INVALID =  "NICKNAME_IS_INVALID";
    public final static String NICKNAME_VALID = "NICKNAME_IS_VALID";

    public final static String NEXT_ON_EMPTY = "NEXT_ON_EMPTY";
    public final static String NEXT_ON_VALID = "NEXT_ON_IS_VALID";

    public final static String DAYS_OF_MONTH_EMPTY = "DAYS_OF_MONTH_EMPTY";
    public final static String DAYS_OF_MONTH_VALID = "DAYS_OF_MONTH_VALID";

    public final static String WEEK_DAYS_OF_MONTH_EMPTY = "WEEK_DAYS_OF_MONTH_EMPTY";
    public final static String WEEK_DAYS_OF_MONTH_VALID = "WEEK_DAYS_OF_MONTH_VALID";

    public final static String DAY_OF_WEEK_EMPTY = "DAY_OF_WEEK_EMPTY";
    public final static String DAY_OF_WEEK_VALID = "DAY_OF_WEEK_VALID";

    /**
     * Returned only by validateTransferAmount, which uses AMOUNT_EMPTY and AMOUNT_VALID for its
     * other outcomes.
     */
    public final static String TRANSFER_ABOVE_BALANCE = "TRANSFERING_AMOUNT_GREATER_THAN_BALANCE";
    public final static String TRANSFER_BELOW_MINIMUM = "TRANSFERING_AMOUNT_LESS_THAN_MINIMUM";

    public final static String SAVINGS_RULE_TYPE_VALID = "SAVINGS_RULE_TYPE_VALID";
    public final static String SAVINGS_RULE_TYPE_INVALID = "SAVINGS_RULE_TYPE_INVALID";

    /**
     * The class also allows a backslash and whitespace. Callers use it through String.matches, so
     * the whole string must match.
     */
    public static final Pattern VALID_TEXT_PATTERN = Pattern.compile("^[ a-zA-Z0-9!@#$%^*()_+=\\\\:;,.\\s?-]*");

    public static boolean isAmountGreater(BigDecimal transactionAmount, BigDecimal amountEntered) {

        // compareTo ignores scale, so 5.0 and 5.00 are equal and give false; both arguments must
        // be non-null.
        return (transactionAmount.compareTo(amountEntered) > 0);
    }

    public static String validateAmount(BigDecimal amount){
        // Null or zero gives AMOUNT_EMPTY; a negative value such as -5 fails isValid's > 0 test
        // and gives AMOUNT_BELOW_MIN.
        if(amount==null || EMPTY_NUMBER(amount)) return AMOUNT_EMPTY;
        else if(!isValid(amount)) return AMOUNT_BELOW_MIN;
        return AMOUNT_VALID;
    }

    public static String validateAmountMin(BigDecimal amount, double minAmount){
        if(amount==null || EMPTY_NUMBER(amount)) return AMOUNT_EMPTY;
        else if(!(amount.doubleValue() >= minAmount)) return AMOUNT_BELOW_MIN;
        return AMOUNT_VALID;
    }

    public static String validateCheckNumber(String value){
        if(!isValid(value)) return CHECK_NUMBER_EMPTY;
        return CHECK_NUMBER_VALID;
    }

    public static boolean hasDuplicateCheck(String strNumber, List<VWCheckDetails> alCheckDetails, String strCheckID) {
        if (alCheckDetails == null) {
            return false;
        }

        for (VWCheckDetails checkBean : alCheckDetails) {

            // Check numbers are compared as their decimal text, so "0101" does not match check
            // 101. A null strNumber never matches, and the method then returns false.
            if (strNumber != null && strNumber.equalsIgnoreCase(Long.toString(checkBean.getCheckNumber()))) {
                // A match with the same id is the check being edited and is skipped, unless the id
                // is "-1", where every match counts. For example, number "101" with id "7" ignores
                // check 101 with id 7, but with id "-1" it returns true.
                if (strCheckID.equals(checkBean.getId()) && !strCheckID.equalsIgnoreCase("-1")) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean isValid(BigDecimal value){
        return !EMPTY_NUMBER(value) && value.doubleValue() > 0;
    }

    private static boolean EMPTY_NUMBER(BigDecimal value){
        // Zero at any scale, such as 0.00, counts as empty because only doubleValue is checked.
        return value==null || value.doubleValue()==0;
    }

    private static boolean isValid(String value){
        return value!=null && value.length()!=0;
    }


    public static String validateDaysOfMonth(String value){
        // The literal "Required", in any case, is treated the same as no input.
        if(!isValid(value) || "Required".equalsIgnoreCase(value)) return DAYS_OF_MONTH_EMPTY ;
        return DAYS_OF_MONTH_VALID;
    }

    public static String validateDayOfWeek(String value){
        if(!isValid(value)) return DAY_OF_WEEK_EMPTY;
        return DAY_OF_WEEK_VALID;
    }

    public static String validateNextOn(String value){
        if(!isValid(value)) return NEXT_ON_EMPTY;
        return NEXT_ON_VALID;
    }


    public static String validateNickname(String value){
        if(!isValid(value)) return NICKNAME_EMPTY;
        // String.valueOf gives the pattern's source text, which String.matches compiles again on
        // each call.
        boolean matchFound = value.matches(String.valueOf(VALID_TEXT_PATTERN));
        if (!matchFound){
            return NICKNAME_INVALID;
        }
        return NICKNAME_VALID;
    }

    public static String validatePayee(String value){
        if(!isValid(value)) return PAYEE_EMPTY;
        boolean matchFound = value.matches(String.valueOf(VALID_TEXT_PATTERN));
        if (!matchFound){
            return PAYEE_INVALID;
        }else {
            return PAYEE_VALID;
        }
    }

    public static String validateRecipient(String value){
        // Does no emptiness check, so the value must be non-null, and an empty string returns
        // RECIPIENT_VALID.
        boolean matchFound = value.matches(String.valueOf(VALID_TEXT_PATTERN));
        if (!matchFound){
            return RECIPIENT_INVALID;
        }else {
            return RECIPIENT_VALID;
        }
    }


    public static String validateSavingsRulePayday(String value){
        String strSelect = WalletUtils.getFormattedString(R.string.vw_select);
        // The localized select text, compared case-insensitively, counts as no choice.
        if (value != null && value.length() > 0 && !(value.equalsIgnoreCase(strSelect))) {
            return SAVINGS_RULE_PAYDAY_VALID;
        }else {
            return SAVINGS_RULE_PAYDAY_INVALID;
        }
    }

    public static String validateSavingsRuleToAccount(String value){
        String strSelect = WalletUtils.getFormattedString(R.string.vw_select);
        if (value != null && value.length() > 0 && !(value.equalsIgnoreCase(strSelect))) {
            return SAVINGS_RULE_TO_ACCOUNT_VALID;
        }else {
            return SAVINGS_RULE_TO_ACCOUNT_INVALID;
        }
    }

    public static String validateSavingsRuleType(String value){
        String strSelect = WalletUtils.getFormattedString(R.string.vw_select);
        if (value != null && value.length() > 0 && !(value.equalsIgnoreCase(strSelect))) {
            return SAVINGS_RULE_TYPE_VALID;
        }else {
            return SAVINGS_RULE_TYPE_INVALID;
        }
    }

    public static String validateTransferAmount(BigDecimal amount, BigDecimal accountBalance) {
        // The checks run in order: zero first, then the balance, then MoneyConstants.MIN_AMOUNT.
        // So an amount that is both above the balance and below the minimum reports
        // TRANSFER_ABOVE_BALANCE. accountBalance must be non-null.
        if (amount == null || MoneyConstants.ZERO_AMOUNT.compareTo(amount) == 0) {
           return AMOUNT_EMPTY;
        } else if (amount.compareTo(accountBalance) > 0) {
           return TRANSFER_ABOVE_BALANCE;
        }else if (amount.compareTo(MoneyConstants.MIN_AMOUNT) < 0) {
           return TRANSFER_BELOW_MINIMUM;
        }else return AMOUNT_VALID;
    }

    public static String validateWeekDaysOfMonth(String value){
        if(!isValid(value)) return WEEK_DAYS_OF_MONTH_EMPTY;
        return WEEK_DAYS_OF_MONTH_VALID;
    }

}
