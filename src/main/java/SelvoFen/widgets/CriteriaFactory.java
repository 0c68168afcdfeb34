/*
 * Builds ordered lists of CriterionItem rows for the password, security answer, voice banking and
 * user ID screens. Each row pairs a localized string with an InputValidator, or with null. The
 * password and user ID builders read isNewCriteriaEnabled from the session storage at call time
 * and pick one of two rule sets, so the same arguments can produce different lists. Rows built
 * with true as the third argument have no validator and hold titles or section labels. A few rule
 * rows also have no validator and only show text.
 */
package SelvoFen.widgets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.resources4.InputValidator;
import SelvoFen.session.SessionStorageKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.changeuserid.CriterionItem;

import java.util.ArrayList;
import java.util.List;

public class CriteriaFactory {

    /**
     * Appends exactly one heading row to the caller's list: password_requirements when the new
     * criteria flag is on, password_criteria when it is off.
     */
    public static void addPasswordHeader(@NonNull Context context, @NonNull List<CriterionItem> list) {
        boolean isNewCriteria = SessionStorageKt.getSessionStorage().isNewCriteriaEnabled();
        list.add(new CriterionItem(context.getString(!isNewCriteria ? R.string.password_criteria : R.string.password_requirements), null, true));
    }

    /**
     * Appends rules to the given list in place and returns that same list. With the flag off it
     * adds seven rows, or eight when hasUserHistorical is true, and only this branch uses str, as
     * the value the NotEqualTo check compares against. With the flag on it always adds seven rows
     * and ignores both str and hasUserHistorical.
     */
    public static List<CriterionItem> addPasswordRules(Context context, String str, List<CriterionItem> list, boolean hasUserHistorical) {
        // Holds the final case-sensitive row of whichever branch runs, so it is appended once
        // after the branch; that row has no validator.
        CriterionItem item;
        if (!SessionStorageKt.getSessionStorage().isNewCriteriaEnabled()) {
            list.add(new CriterionItem(context.getString(R.string.password_criteria_8_20_rule), new InputValidator.PasswordComplexity(), false));
            list.add(new CriterionItem(context.getString(R.string.password_criteria_consecutive_letters_rule), new InputValidator.NoTripleRepeat(), false));
            list.add(new CriterionItem(context.getString(R.string.password_criteria_userid_rule), new InputValidator.NotEqualTo(str), false));
            if (hasUserHistorical) {
                // Placed between the user ID rule and the no-space rule only for users with
                // password history, backed by AcceptAllAlt.
                list.add(new CriterionItem(context.getString(R.string.password_criteria_cannot_use_previous_password), new InputValidator.AcceptAllAlt(), false));
            }
            CriterionItem item2 = new CriterionItem(context.getString(R.string.password_criteria_no_space_rule), new InputValidator.NoSpaces(), false);
            item2.setCriterionTextDescription(context.getString(R.string.password_criteria_no_space_rule_content_description));
            list.add(item2);
            // Heading row placed between the rules above it and the special character row below
            // it, in both branches.
            list.add(new CriterionItem(context.getString(R.string.password_criteria_optional), null, true));
            CriterionItem item3 = new CriterionItem(context.getString(R.string.password_criteria_special_char_rule), new InputValidator.NoSpecialChars(), false);
            item3.setCriterionTextDescription(context.getString(R.string.password_criteria_special_char_rule_content_description));
            list.add(item3);
            item = new CriterionItem(context.getString(R.string.password_criteria_case_sensitive_rule), null, false);
        } else {
            list.add(new CriterionItem(context.getString(R.string.password_criteria_8_20_new_rule), new InputValidator.PasswordComplexity(), false));
            list.add(new CriterionItem(context.getString(R.string.password_criteria_character_rule), new InputValidator.NoTripleRepeat(), false));
            list.add(new CriterionItem(context.getString(R.string.password_criteria_no_space_new_rule), new InputValidator.NoSpaces(), false));
            // In the new set AcceptAllAlt backs the online banking row, and there is no NotEqualTo
            // check.
            list.add(new CriterionItem(context.getString(R.string.password_criteria_online_banking_rule), new InputValidator.AcceptAllAlt(), false));
            list.add(new CriterionItem(context.getString(R.string.password_criteria_optional), null, true));
            CriterionItem item4 = new CriterionItem(context.getString(R.string.password_criteria_special_char_new_rule), new InputValidator.NoSpecialChars(), false);
            item4.setCriterionTextDescription(context.getString(R.string.password_criteria_special_char_new_rule_content_description));
            list.add(item4);
            item = new CriterionItem(context.getString(R.string.password_criteria_case_sensitive_new_rule), null, false);
        }
        list.add(item);
        return list;
    }

    /**
     * Returns a fresh list with the heading followed by the rules: eight rows with the flag off
     * and no history, nine with history, and eight whenever the flag is on.
     */
    public static List<CriterionItem> createPasswordCriteria(@NonNull Context context, @NonNull String str, boolean hasUserHistorical){
        ArrayList<CriterionItem> arrayList = new ArrayList<>();
        addPasswordHeader(context, arrayList);
        return addPasswordRules(context, str, arrayList, hasUserHistorical);
    }

    public static List<CriterionItem> createSecurityAnswerCriteria(Context context, boolean isFirstTimeUser){
        List<CriterionItem> arrayList = new ArrayList<>();
        // A true isFirstTimeUser selects security_answer_criteria_header and false selects
        // ftu_answer_criteria; the list always has three rows: heading, UsernameLength check and
        // AlphanumericSpaces check.
        String string = context.getString(isFirstTimeUser ? R.string.security_answer_criteria_header : R.string.ftu_answer_criteria);
        arrayList.add(new CriterionItem(string, null, true));
        arrayList.add(new CriterionItem(context.getString(R.string.ftu_answer_criteria_one), new InputValidator.UsernameLength(), false));
        arrayList.add(new CriterionItem(context.getString(R.string.ftu_answer_criteria_two), new InputValidator.AlphanumericSpaces(), false));
        return arrayList;
    }

    /**
     * Always three rows, independent of the session flag: the title, a DigitsOnly rule and an
     * AcceptAll rule.
     */
    public static List<CriterionItem> createVoiceBankingCriteria(Context context){
        List<CriterionItem> arrayList = new ArrayList<>();
        arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_voice_banking_title), null, true));
        arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_obl_1), new InputValidator.DigitsOnly(), false));
        arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_obl_3), new InputValidator.AcceptAll(), false));
        return arrayList;
    }

    /**
     * With the flag on the list has eight rows and str is ignored. With the flag off it has ten
     * rows, or eleven when str is non-null, which adds a NotEqualTo(str) rule after
     * userid_criteria_4. The new set puts NoEdgeSpecialChars before UniqueSeparators and
     * NoAdjacentSeparators, while the old set ends with it.
     */
    public static List<CriterionItem> createUserIdCriteria(Context context, @Nullable String str){
        CriterionItem item;
        List<CriterionItem> arrayList = new ArrayList<>();
        if (SessionStorageKt.getSessionStorage().isNewCriteriaEnabled()){
            arrayList.add(new CriterionItem(context.getString(R.string.new_userid_title), null, true));
            arrayList.add(new CriterionItem(context.getString(R.string.new_userid_criteria_1), new InputValidator.PasswordLengthNoSpace(false), false));
            arrayList.add(new CriterionItem(context.getString(R.string.new_userid_criteria_2), new InputValidator.NoSpaces(), false));
            arrayList.add(new CriterionItem(context.getString(R.string.new_userid_special_characters), null, true));
            arrayList.add(new CriterionItem(context.getString(R.string.new_userid_criteria_3), new InputValidator.AllowedCharsOnly(), false));
            arrayList.add(new CriterionItem(context.getString(R.string.new_userid_criteria_4), new InputValidator.NoEdgeSpecialChars(), false));
            arrayList.add(new CriterionItem(context.getString(R.string.new_userid_criteria_5), new InputValidator.UniqueSeparators(), false));
            item = new CriterionItem(context.getString(R.string.new_userid_criteria_6), new InputValidator.NoAdjacentSeparators(), false);
        } else {
            arrayList.add(new CriterionItem(context.getString(R.string.userid_title), null, true));
            arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_1), new InputValidator.PasswordLengthNoSpace(false), false));
            // userid_criteria_2 and userid_criteria_4 are text-only rule rows without a validator,
            // present only in the old set.
            arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_2), null, false));
            arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_3), new InputValidator.NoSpaces(), false));
            arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_4), null, false));
            if (str != null) {
                arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_9), new InputValidator.NotEqualTo(str), false));
            }
            arrayList.add(new CriterionItem(context.getString(R.string.userid_special_characters), null, true));
            arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_5), new InputValidator.AllowedCharsOnly(), false));
            arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_6), new InputValidator.UniqueSeparators(), false));
            arrayList.add(new CriterionItem(context.getString(R.string.userid_criteria_7), new InputValidator.NoAdjacentSeparators(), false));
            item = new CriterionItem(context.getString(R.string.userid_criteria_8), new InputValidator.NoEdgeSpecialChars(), false);
        }
        arrayList.add(item);
        return arrayList;
    }
}
