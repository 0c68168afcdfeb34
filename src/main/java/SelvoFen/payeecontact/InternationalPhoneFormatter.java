/*
 * Phone formatter used by the international phone field that keeps only the digit characters of
 * the input, in order. Null input returns null, and input with no digits returns an empty string.
 */
package SelvoFen.payeecontact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import javax.annotation.Nullable;

/*
 * InternationalPhoneFormatter
 *
 * Formats international phone number input type
 */
@SourceDebugExtension("SMAP\nPayeeContactViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayeeContactViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/payee_detail/contact/PayeeContactViewModel$phoneInternational$1\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,34:1\n429#2:35\n502#2,5:36\n*S KotlinDebug\n*F\n+ 1 PayeeContactViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/payee_detail/contact/PayeeContactViewModel$phoneInternational$1\n*L\n20#1:35\n20#1:36,5\n*E\n")
public final class InternationalPhoneFormatter extends Lambda<String> implements Function1<String, String> {
    /**
     * One shared instance is enough because the formatter keeps no state.
     */
    public static final InternationalPhoneFormatter instance = new InternationalPhoneFormatter();
    
    public InternationalPhoneFormatter() {
        super(1);
    }
    
    @Override
    @Nullable
    public final String invoke(@Nullable String it) {
        String string;
        if (it != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Scans each character once; for input +44 (20) 7946 the plus sign, spaces and
            // parentheses are dropped, giving 44207946.
            for (int i = 0, length = it.length(); i < length; i++) {
                char charAt = it.charAt(i);
                
                // keep digits only
                if (Character.isDigit(charAt)) {
                    stringBuilder.append(charAt);
                }
            }
            
            string = stringBuilder.toString();
            // StringBuilder.toString never returns null, so this check always passes.
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        } else {
            string = null;
        }
        
        return string;
    }
}
