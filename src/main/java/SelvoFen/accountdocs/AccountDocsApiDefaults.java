/*
 * Provides static entry points that fill in a default Accept value before calling one of three
 * AccountDocsAndStatementsApi methods. Each takes the api instance, two strings, an accept value,
 * an int mask of defaulted arguments and a super-call marker. When the mask has the 4 bit set, the
 * given accept is replaced by "application/pdf". The call is then forwarded with the same two
 * strings. A non-null marker throws before the api is touched.
 */
package SelvoFen.accountdocs;

import com.sytarix.mbl.android.module.accounts.data.api.AccountDocsAndStatementsApi;

import io.reactivex.rxjava3.core.Single;

public final class AccountDocsApiDefaults {
    static {
        // Loads the API's companion object together with this class.
        AccountDocsAndStatementsApi.Companion companion = AccountDocsAndStatementsApi.Companion;
    }

    // Bit 3 of the mask selects the default "application/pdf" type.
    public static Single getAccountDocumentOuter$default(AccountDocsAndStatementsApi api, String first, String second, String accept, int mask, Object superCall) {
        // Callers must pass null here; any other object ends in an UnsupportedOperationException
        // and no request is made.
        if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAccountDocumentOuter");
        }
        // A mask of 4 or 7 swaps in the PDF type, while a mask of 3 keeps whatever accept the
        // caller passed.
        if((mask & 4) != 0) {
            accept = "application/pdf";
        }
        return api.getAccountDocumentOuter(first, second, accept);
    }

    /**
     * Same default rule as the method above, forwarded to the statement-details call.
     */
    public static Single getCurrentAccountStatementDetails$default(AccountDocsAndStatementsApi api, String first, String second, String accept, int mask, Object superCall) {
        if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentAccountStatementDetails");
        }
        if((mask & 4) != 0) {
            accept = "application/pdf";
        }
        return api.getCurrentAccountStatementDetails(first, second, accept);
    }

    /**
     * Same default rule again, forwarded to the customer-document call.
     */
    public static Single getCustomerDocument$default(AccountDocsAndStatementsApi api, String first, String second, String accept, int mask, Object superCall) {
        if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCustomerDocument");
        }
        if((mask & 4) != 0) {
            accept = "application/pdf";
        }
        return api.getCustomerDocument(first, second, accept);
    }
}
