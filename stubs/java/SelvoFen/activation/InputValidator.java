/*
 * Stand-in for the card-reader SDK's data point validator (not part of this build): checks a value
 * against its FieldRules and gives the message of each rule it breaks (none when it passes). A
 * missing value breaks only the required rule.
 */
package SelvoFen.activation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InputValidator {

    private final String value;
    private final FieldRules rules;

    public InputValidator(String value, FieldRules rules) {
        this.value = value;
        this.rules = rules;
    }

    public String[] validate() {
        List<String> feedback = new ArrayList<>();
        if (rules != null) {
            if (value == null || value.trim().isEmpty()) {
                if (rules.required) {
                    feedback.add(rules.requiredMessage);
                }
            } else {
                if (rules.regex != null && !value.matches(rules.regex)) {
                    feedback.add(rules.regexMessage);
                } else if (rules.maxValue != null && new BigDecimal(value).compareTo(new BigDecimal(rules.maxValue)) > 0) {
                    feedback.add(rules.maxValueMessage);
                }
            }
        }
        return feedback.toArray(new String[0]);
    }
}
