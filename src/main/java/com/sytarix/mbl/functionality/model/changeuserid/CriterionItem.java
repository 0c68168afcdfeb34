/*
 * Models one criterion line for user ID input: fixed text, an optional rule and a header flag set
 * at construction, plus a mutable error flag and description. validate runs the rule against the
 * input and stores the outcome in isError, which isError() then exposes.
 */
package com.sytarix.mbl.functionality.model.changeuserid;

import SelvoFen.resources4.InputValidator;

public class CriterionItem {
    private final String criterionText;
    private final InputValidator.Rule rule;
    private final boolean isHeader;
    private String criterionTextDescription;
    private boolean isError;

    public CriterionItem(String criterionText, InputValidator.Rule rule, boolean isHeader) {
        this.criterionText = criterionText;
        this.rule = rule;
        this.isHeader = isHeader;
    }

    public String getCriterionText() {
        return this.criterionText;
    }

    public String getCriterionTextDescription() {
        return this.criterionTextDescription;
    }

    public InputValidator.Rule getRule() {
        return this.rule;
    }

    public boolean isError() {
        return this.isError;
    }

    public boolean isHeader() {
        return this.isHeader;
    }

    public void setCriterionTextDescription(String conditionalText) {
        this.criterionTextDescription = conditionalText;
    }

    public void setError(boolean error) {
        this.isError = error;
    }

    public void validate(String text) {
        // With a null rule nothing changes, so isError keeps its last value, which is false until
        // set.
        if (this.rule != null) {
            this.isError = !this.rule.validate(text);
        }
    }
}
