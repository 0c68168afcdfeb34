/*
 * Concrete account identifier page data holding one nullable identifier, with equality, hash and
 * text based on it alone.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import javax.annotation.Nullable;

/**
 * Page data for the VW BBVA payday modal.
 */
public final class PaydayModalPageData extends AccountIdentifierModalPageData {
    public final String accountIdentifier;

    public PaydayModalPageData(
            @Nullable
            final String accountIdentifier
    ) {
        this.accountIdentifier = accountIdentifier;
    }

    @Nullable
    @Override
    public String getAccountIdentifier() {
        return accountIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any AccountIdentifierModalPageData with the same identifier; two null
        // identifiers also match.
        if (o instanceof AccountIdentifierModalPageData) {
            AccountIdentifierModalPageData that = (AccountIdentifierModalPageData) o;
            return (this.accountIdentifier == null ? that.getAccountIdentifier() == null : this.accountIdentifier.equals(that.getAccountIdentifier()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1 times 1000003, XORed with the identifier's hash; a null identifier gives exactly
        // 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (accountIdentifier == null) ? 0 : accountIdentifier.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "VWBBVAPaydayModalPageData{" + "accountIdentifier=" + accountIdentifier + "}";
    }
}
