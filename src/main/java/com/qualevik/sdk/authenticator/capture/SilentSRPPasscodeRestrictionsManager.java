/*
 * Checks a candidate passcode against rules taken from an options Bundle and returns a localized
 * error for the first rule it breaks, or null when none is broken. The constructor reads every
 * setting once, and numbered regex rule lists are built through loadRules. validatePasscode is the
 * public entry point. It rejects an empty string at once. Otherwise checkPasscode runs the
 * disallowed, required and allowed pattern checks and then the character-class counts, stopping at
 * the first failing ValidationResult. The Context supplies every fallback message string.
 */
package com.qualevik.sdk.authenticator.capture;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.qualevik.sdk.authenticator.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class SilentSRPPasscodeRestrictionsManager {
  private static String defaultType = "NUMERIC";
  private static int defaultMaxLength = 32;

  private boolean hasRequirements;
  private int requiredVarietyCount;
  private int requiredDigitCount;
  private int requiredUpperCaseCount;
  private int requiredLowerCaseCount;
  private int requiredSymbolCount;
  private int maxLength;
  private String type;
  private boolean denyConsecutive;
  private List<PatternRule> disallowedPatterns;
  private List<PatternRule> requiredPatterns;
  private List<PatternRule> allowedPatterns;
  private Bundle options;
  private Context context;

  public SilentSRPPasscodeRestrictionsManager(Bundle options, Context context) {
    this.options = options;
    this.context = context;

    allowedPatterns = loadRules("allowedRegEx", null);
    requiredPatterns = loadRules("requiredRegEx", null);
    disallowedPatterns = loadRules("disallowedRegEx", null);

    requiredDigitCount = com.qualevik.sdk.authenticator.util.b.a(options, "requiredDigitCount", 0);
    requiredUpperCaseCount = com.qualevik.sdk.authenticator.util.b.a(options, "requiredUpperCaseCount", 0);
    requiredLowerCaseCount = com.qualevik.sdk.authenticator.util.b.a(options, "requiredLowerCaseCount", 0);
    requiredSymbolCount = com.qualevik.sdk.authenticator.util.b.a(options, "requiredSymbolCount", 0);
    requiredVarietyCount = com.qualevik.sdk.authenticator.util.b.a(options, "requiredVarietyCount", 0);
    // loadRules has already run for all three lists, so hasRequirements may already be true here;
    // this step only ever sets it and never clears it back to false.
    if (requiredDigitCount > 0 || requiredUpperCaseCount > 0 || requiredLowerCaseCount > 0 ||
            requiredSymbolCount > 0 || requiredVarietyCount > 0) {
      hasRequirements = true;
    }

    denyConsecutive = com.qualevik.sdk.authenticator.util.b.a(options, "denyConsecutive", false);

    maxLength = com.qualevik.sdk.authenticator.util.b.a(options, "length.max", defaultMaxLength);
    // Anything above 256 is clamped, so 300 becomes 256, while 256 or less is kept as given.
    if (maxLength > 256) {
      new StringBuilder().append("Supplied maximum passcode input length is greater than 256. Truncating the supplied value (").append(maxLength).append(") to 256.");
      maxLength = 256;
    }

    type = com.qualevik.sdk.authenticator.util.b.a(options, "type", defaultType);
  }

  /**
   * Reads keys basePath.1, basePath.2 and so on, stopping at the first index that yields no regex.
   * For example, with allowedRegEx.1 and allowedRegEx.3 present but allowedRegEx.2 absent, only
   * rule 1 is loaded. When nothing is found it returns defaultRules, which is null at every call
   * here, and the check methods treat a null list as having no rules of that kind.
   */
  private List<PatternRule> loadRules(String basePath, List<PatternRule> defaultRules) {
    String path;
    String message;
    String regex;

    List<PatternRule> rules = new ArrayList<PatternRule>();
    int indexCount = 0;

    // indices start at 1 and stop at the first missing one
    do {
      indexCount++;
      String index = Integer.valueOf(indexCount).toString();

      // build the base path
      String currentPath = basePath + "." + index;

      //read the passcode regular expression for current index
      regex = com.qualevik.sdk.authenticator.util.b.a(options, currentPath, null);

      if(regex != null) {

        PatternRule rule = new PatternRule(regex);

        // A rule's message key is its regex key plus ".message", for example
        // disallowedRegEx.1.message; the message may stay null.
        path = currentPath + ".message";
        message = com.qualevik.sdk.authenticator.util.b.a(options, path, null);

        rule.message = message;
        rules.add(rule);
      }

    } while (regex != null);

    if (rules.isEmpty()) {
      return defaultRules;
    }
    hasRequirements = true;
    return rules;
  }

  /**
   * Returns 0 to 4, one for each character class with a nonzero count; for example, "ab1" gives 2.
   */
  private int countVarieties(CharacterCounts counts) {
    int varieties = 0;

    if (counts.getSymbols() > 0) {
      varieties++;
    }
    if (counts.getUpperCase() > 0) {
      varieties++;
    }
    if (counts.getLowerCase() > 0) {
      varieties++;
    }
    if (counts.getDigits() > 0) {
      varieties++;
    }

    return varieties;
  }

  /**
   * Each char lands in exactly one class, tested in the order digit, upper case, lower case.
   * Everything else, including spaces and punctuation, counts as a symbol, so "Ab1!" gives one of
   * each.
   */
  private CharacterCounts countCharacterTypes(String passcode) {

    CharacterCounts counts = new CharacterCounts();

    for (int idx = 0; idx < passcode.length(); idx++) {

      char character = passcode.charAt(idx);

      if (Character.isDigit(character)) {
        counts.incrementDigits();
      } else if (Character.isUpperCase(character)) {
        counts.incrementUpperCase();
      } else if (Character.isLowerCase(character)) {
        counts.incrementLowerCase();
      } else {
        counts.incrementSymbols();
      }
    }

    return counts;
  }

  private ValidationResult invalidRegexResult(PatternRule rule, Exception e) {
    new StringBuilder().append("Invalid regex value: ").append(rule.regex);
    // The failure message is the invalid_regex string formatted with the offending pattern.
    return new ValidationResult(false, context.getString(R.string.invalid_regex, rule.regex));
  }

  /**
   * The passcode fails on the first disallowed rule it fully matches, carrying that rule's
   * message, which may be null.
   */
  private ValidationResult checkDisallowedPatterns(String passcode) {
    if (disallowedPatterns != null) {
      Iterator<PatternRule> iterator = disallowedPatterns.iterator();
      while(iterator.hasNext()) {
        PatternRule rule = iterator.next();

        try {
          // String.matches must match the whole passcode, so the pattern \d+ rejects "123" but not
          // "12a".
          if(passcode.matches(rule.regex)){
            return new ValidationResult(false, rule.message);
          }
        }
        catch (PatternSyntaxException pse) {
          return invalidRegexResult(rule, pse);
        }
      }
    }
    return new ValidationResult(true);
  }

  /**
   * Every required rule must match the whole passcode. The first one that does not supplies the
   * failure message.
   */
  private ValidationResult checkRequiredPatterns(String passcode) {
    if (requiredPatterns != null) {
      Iterator<PatternRule> iterator = requiredPatterns.iterator();
      while(iterator.hasNext()) {
        PatternRule rule = iterator.next();

        try {
          if(!passcode.matches(rule.regex)) {
            return new ValidationResult(false, rule.message);
          }
        }
        catch (PatternSyntaxException pse) {
          return invalidRegexResult(rule, pse);
        }
      }
    }

    return new ValidationResult(true);
  }

  /**
   * Passes as soon as any allowed rule matches. If none match, the message is the last non-null
   * message among the rules tried, or the generic passcode_not_allowed string when all of them
   * lack one. A bad regex returns an error at once, even if a later rule would have matched.
   */
  private ValidationResult checkAllowedPatterns(String passcode) {
    String finalMessage = context.getString(R.string.passcode_not_allowed);
    if (allowedPatterns != null) {
      Iterator<PatternRule> iterator = allowedPatterns.iterator();
      while(iterator.hasNext()) {
        PatternRule rule = iterator.next();

        try {
          if(passcode.matches(rule.regex)) {
            return new ValidationResult(true);
          } else if (rule.message != null) {
            finalMessage = rule.message;
          }
        }
        catch (PatternSyntaxException pse) {
          return invalidRegexResult(rule, pse);
        }
      }
      return new ValidationResult(false, finalMessage);
    }

    return new ValidationResult(true);
  }

  /**
   * The variety count is checked first, then digits, lower case, upper case and symbols, and the
   * first shortfall is reported. For example, requiredDigitCount 2 with "abc" finds 0 digits and
   * returns the requiredDigits plural with quantity 2.
   */
  private ValidationResult checkCharacterCounts(String passcode) {

    CharacterCounts counts = countCharacterTypes(passcode);

    if (countVarieties(counts) < requiredVarietyCount) {
      return new ValidationResult(false, context.getString(R.string.passcode_not_enough_variety));
    }
    if (counts.getDigits() < requiredDigitCount) {
      // The required count serves both as the plural quantity and as the format argument, so the
      // text can read "2 digits" against "1 digit".
      String message = context.getResources().getQuantityString(R.plurals.requiredDigits, requiredDigitCount, requiredDigitCount);
      return new ValidationResult(false, message);
    }
    if (counts.getLowerCase() < requiredLowerCaseCount) {
      String message = context.getResources().getQuantityString(R.plurals.requiredLowerCaseChars, requiredLowerCaseCount, requiredLowerCaseCount);
      return new ValidationResult(false, message);
    }
    if (counts.getUpperCase() < requiredUpperCaseCount) {
      String message = context.getResources().getQuantityString(R.plurals.requiredUpperCaseChars, requiredUpperCaseCount, requiredUpperCaseCount);
      return new ValidationResult(false, message);
    }
    if (counts.getSymbols() < requiredSymbolCount) {
      String message = context.getResources().getQuantityString(R.plurals.requiredSymbols, requiredSymbolCount, requiredSymbolCount);
      return new ValidationResult(false, message);
    }

    return new ValidationResult(true);
  }

  /**
   * This order decides which message the user sees: a passcode that matches both a disallowed and
   * an allowed rule gets the disallowed rule's message.
   */
  private ValidationResult checkPasscode(String passcode) {

    // Disallowed patterns are checked first
    ValidationResult result = checkDisallowedPatterns(passcode);
    if (!result.valid) {
      return result;
    }

    result = checkRequiredPatterns(passcode);
    if (!result.valid) {
      return result;
    }

    result = checkAllowedPatterns(passcode);
    if (!result.valid) {
      return result;
    }

    result = checkCharacterCounts(passcode);
    if (!result.valid) {
      return result;
    }

    return result;
  }

  /**
   * A null return means the passcode is acceptable; otherwise the returned error carries the
   * message to show.
   */
  public IPasscodeRestrictionsManager.PasscodeValidationError validatePasscode(String passcode) {

        if (passcode.length() == 0) {
            IPasscodeRestrictionsManager.PasscodeValidationError error = new IPasscodeRestrictionsManager.PasscodeValidationError();
            String empty = context.getString(R.string.passcode_empty);
            error.setMessage(empty);
            return error;
        } else {
            ValidationResult result = checkPasscode(passcode);
            if (!result.valid) {
                IPasscodeRestrictionsManager.PasscodeValidationError error = new IPasscodeRestrictionsManager.PasscodeValidationError();
                // Pattern rules without a configured message produce a null message here, which is
                // replaced by the generic passcode_invalid string.
                String msg = result.message == null ? context.getString(R.string.passcode_invalid) : result.message;
                error.setMessage(msg);
                return error;
            }
        }
        return null;
    }

    /*
     * Public classes
     */
  public static class PatternRule {
    String regex;
    String message;

    public PatternRule() {
    }

    public PatternRule(String regex) {
      this.regex = regex;
    }

  }

  /**
   * A ValidationResult built with one argument has a null message. Only failing results are
   * expected to carry text.
   */
  public class ValidationResult {
    boolean valid;
    String message;

    public ValidationResult(boolean valid) {
      this.valid = valid;
    }

    public ValidationResult(boolean valid, String message) {
      this.valid = valid;
      this.message = message;
    }

  }

  /**
   * Holds one tally for each class that countCharacterTypes assigns; each tally only ever
   * increases and starts at 0.
   */
  public class CharacterCounts {
    private int digits;
    private int lowerCase;
    private int upperCase;
    private int symbols;

    public int getDigits() {
      return digits;
    }

    public void incrementDigits() {
      ++digits;
    }

    public int getLowerCase() {
      return lowerCase;
    }

    public void incrementLowerCase() {
      ++lowerCase;
    }

    public int getUpperCase() {
      return upperCase;
    }

    public void incrementUpperCase() {
      ++upperCase;
    }

    public int getSymbols() {
      return symbols;
    }

    public void incrementSymbols() {
      ++symbols;
    }
  }

}
