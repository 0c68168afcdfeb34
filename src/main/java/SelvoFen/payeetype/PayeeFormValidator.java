/*
 * Holds the three name fields of a payee form and judges them against the payee type chosen in the
 * shared PayeeType step view model. isMissingName and hasValidName both branch on that type, and
 * hasInvalidName combines the two, so each check reads the current selection again. With no
 * selection, getPayeeType throws through the not-null check. A type other than Person or Business
 * throws NoWhenBranchMatchedException.
 */
package SelvoFen.payeetype;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.payee2.PayeeStep;
import SelvoFen.payee2.PayeeViewModelProvider;
import SelvoFen.rules.TextRule;
import SelvoFen.payee5.PayeeType;
import SelvoFen.payee5.PayeeTypeViewModel;
import SelvoFen.form.TextField;

public final class PayeeFormValidator {

    @NotNull
    public final TextField<TextRule> firstName = new TextField<>(TextRule.converter, null, 2, null);

    @NotNull
    public final TextField<TextRule> lastName = new TextField<>(TextRule.converter, null, 2, null);

    @NotNull
    public final TextField<TextRule> businessName = new TextField<>(TextRule.converter, null, 2, null);

    @NotNull
    public final PayeeType getPayeeType() {
        // Reads the live selection instead of caching it, so a change made in the type step takes
        // effect on the next check.
        PayeeType selectedType = ((PayeeTypeViewModel) PayeeViewModelProvider.INSTANCE.getViewModel(PayeeStep.PayeeType)).getSelectedType();
        Intrinsics.checkNotNull(selectedType);
        return selectedType;
    }

    @NotNull
    public final TextField<TextRule> getFirstName() {
        return this.firstName;
    }

    @NotNull
    public final TextField<TextRule> getLastName() {
        return this.lastName;
    }

    @NotNull
    public final TextField<TextRule> getBusinessName() {
        return this.businessName;
    }

    /**
     * A person needs both first and last name text non-null and non-empty. A business needs
     * business name text. Any other type throws NoWhenBranchMatchedException.
     */
    public final boolean isMissingName() {
        PayeeType payeeType = this.getPayeeType();
        boolean result = false;
        switch (payeeType) {
            case Person:
                CharSequence text = this.firstName.getText();
                if (text != null) {
                    if (text.length() != 0) {
                        text = this.lastName.getText();
                        if (text != null) {
                            // Reached only when the first name is non-empty and the last name is
                            // non-null, so the result depends on the last name alone.
                            if (text.length() == 0) {
                                result = true;
                            }
                            return result;
                        }
                    }
                }
                result = true;
                return result;
            case Business:
                text = this.businessName.getText();
                if (text != null) {
                    if (text.length() == 0) {
                        result = true;
                    }
                    return result;
                }
                result = true;
                return result;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * For a person, a value in either the first-name or the last-name field is enough to return
     * true. For a business, only the business name counts.
     */
    public final boolean hasValidName() {
        boolean result = false;
        PayeeType payeeType = this.getPayeeType();
        switch (payeeType) {
            case Person:
                if (this.firstName.hasValue()) {
                    return true;
                }
                if (this.lastName.hasValue()) {
                    return true;
                }
                return result;
            case Business:
                result = this.businessName.hasValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public final boolean hasInvalidName() {
        // True when isMissingName finds the needed text present yet hasValidName finds no counted
        // field with a value.
        return !this.isMissingName() && !this.hasValidName();
    }
}
