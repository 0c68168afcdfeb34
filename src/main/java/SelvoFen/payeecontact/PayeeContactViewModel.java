/*
 * Holds the payee contact form: an email field, a domestic and an international phone field, and
 * an observable choice of phone type. Each phone field has its own formatter,
 * DomesticPhoneFormatter for domestic and the digits-only InternationalPhoneFormatter for
 * international. hasInput accepts the form when any one of the three fields reports a value, and
 * getActivePhone reads only the phone field that matches the selected type.
 */
package SelvoFen.payeecontact;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.rules.EmailRule.EmailFormatRule;
import SelvoFen.rules.EmailRule.ShortTextAlt;
import SelvoFen.rules.EmailRule.ShortTextRule;
import SelvoFen.form.SimpleObservableField;
import SelvoFen.form.TextField;

public final class PayeeContactViewModel {
    
    @Nonnull
    public final TextField<ShortTextRule> domesticPhone = new TextField<ShortTextRule>(
            ShortTextRule.converter, DomesticPhoneFormatter.instance);
    
    @Nonnull
    public final TextField<EmailFormatRule> contactType = new TextField<EmailFormatRule>(EmailFormatRule.converter, null, 2, null);
    
    
    /**
     * Starts without a value, so getActivePhone returns null until a type is chosen.
     */
    @Nonnull
    public final SimpleObservableField<PhoneType> phoneTypeState = new SimpleObservableField<>();
    
    @Nonnull
    public final TextField<ShortTextAlt> internationalPhone = new TextField<ShortTextAlt>(
            ShortTextAlt.converter, InternationalPhoneFormatter.instance);
    
    /**
     * Reports invalid only when none of the three fields reports a value; the fields' format rules
     * are not consulted here.
     */
    public final boolean isInvalid() {
        return !hasInput();
    }
    
    public final boolean hasInput() {
        return contactType.hasValue() || domesticPhone.hasValue() || internationalPhone.hasValue();
    }
    
    @Nonnull
    public final TextField<EmailFormatRule> getContactType() {
        return contactType;
    }
    
    @Nonnull
    public final TextField<ShortTextRule> getDomesticPhone() {
        return domesticPhone;
    }
    
    @Nonnull
    public final TextField<ShortTextAlt> getInternationalPhone() {
        return internationalPhone;
    }
    
    @Nonnull
    public final SimpleObservableField<PhoneType> getPhoneTypeState() {
        return phoneTypeState;
    }
    
    /**
     * Returns null while no phone type is selected; otherwise returns the matching field's text,
     * so with International selected it returns the international text even when the domestic
     * field is also filled.
     */
    @Nullable
    public final String getActivePhone() {
        final PhoneType type = phoneTypeState.getValue();
        String activePhone = null;
        if (type != null) {
            switch (type) {
                case Domestic:
                    activePhone = domesticPhone.getText();
                    break;
                case International:
                    activePhone = internationalPhone.getText();
                    break;
                // Unreachable with the two current constants; a new PhoneType constant added
                // without its own case would throw here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        
        return activePhone;
    }
}
