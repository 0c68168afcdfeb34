/*
 * Stand-in for the card-reader SDK's field rules (not part of this build): whether a data point's
 * value is required, the largest amount it may be and the pattern it must match, each with the
 * message shown when the value breaks it. InputValidator applies them.
 */
package SelvoFen.activation;

import java.io.Serializable;

public class FieldRules implements Serializable {

    public boolean required;
    public String requiredMessage;
    public String maxValue;
    public String maxValueMessage;
    public String regex;
    public String regexMessage;

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setRequiredMessage(String requiredMessage) {
        this.requiredMessage = requiredMessage;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMaxValueMessage(String maxValueMessage) {
        this.maxValueMessage = maxValueMessage;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setRegexMessage(String regexMessage) {
        this.regexMessage = regexMessage;
    }
}
