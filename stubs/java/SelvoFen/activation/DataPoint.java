/*
 * Stand-in for the card-reader SDK's data point (not part of this build): one value the data prompt
 * screen asks for: the value, its key, the label shown, the keyboard (QWERTY or NUMERICONLY), its
 * type (String, Currency, DefaultDecimalCurrency or Spinner), the rules it must meet and a spinner's
 * options. It travels to that screen and back in a Serializable list.
 */
package SelvoFen.activation;

import java.io.Serializable;

public class DataPoint implements Serializable {

    private String value;
    private final String key;
    private final String label;
    private final String inputType;
    private final String type;
    private final FieldRules validationRule;
    private final String[] options;

    public DataPoint(String value, String key, String label, String type, FieldRules validationRule, String[] options) {
        this(value, key, label, "QWERTY", type, validationRule, options);
    }

    public DataPoint(String value, String key, String label, String inputType, String type, FieldRules validationRule, String[] options) {
        this.value = value;
        this.key = key;
        this.label = label;
        this.inputType = inputType;
        this.type = type;
        this.validationRule = validationRule;
        this.options = options;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getInputType() {
        return inputType;
    }

    public String getType() {
        return type;
    }

    public FieldRules getValidationRule() {
        return validationRule;
    }

    public String[] getOptions() {
        return options;
    }
}
