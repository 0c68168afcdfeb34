/*
 * Phone formatter used by the domestic phone field: it maps null input to null and passes any
 * other text to TextFormatter.digitsWithoutLeadingOne.
 */
package SelvoFen.payeecontact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nullable;

/*
 * DomesticPhoneFormatter
 *
 * Formats input for domestic phone number type
 */
@SourceDebugExtension("SMAP\nPayeeContactViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayeeContactViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/payee_detail/contact/PayeeContactViewModel$phoneDomestic$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,34:1\n1#2:35\n*E\n")
public final class DomesticPhoneFormatter extends Lambda<String> implements Function1<String, String> {
    /**
     * One shared instance is enough because the formatter keeps no state.
     */
    public static final DomesticPhoneFormatter instance = new DomesticPhoneFormatter();
    
    public DomesticPhoneFormatter() {
        // Declares an arity of one, matching the single String argument of invoke.
        super(1);
    }
    
    @Override
    @Nullable
    public final String invoke(@Nullable String it) {
        return it != null ? TextFormatter.digitsWithoutLeadingOne(it) : null;
    }
}
