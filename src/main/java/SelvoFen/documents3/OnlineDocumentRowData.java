/*
 * Concrete row that stores each value in a public final field and implements the getters, value
 * equality, hashing and text form over all seven values. Equality is checked against any
 * OnlineDocumentRow through its getters, and hashCode folds in the same seven values, so rows that
 * compare equal also hash alike.
 */
package SelvoFen.documents3;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.OffsetDateTime;

public final class OnlineDocumentRowData extends OnlineDocumentRow {

    public final int type;
    public final String year;
    public final CharSequence documentTitle;
    public final OffsetDateTime documentDate;
    public final String documentId;
    public final String accountId;
    public final String contractId;

    public OnlineDocumentRowData(
            int type,
            @Nullable String year,
            @Nullable CharSequence documentTitle,
            @Nullable OffsetDateTime documentDate,
            String documentId,
            @Nullable String accountId,
            @Nullable String contractId
    ) {
        this.type = type;
        this.year = year;
        this.documentTitle = documentTitle;
        this.documentDate = documentDate;
        // documentId is the only required value: a null throws NullPointerException, from create
        // as well. Because of this check, equals and hashCode can dereference it without a null
        // check.
        if (documentId == null) {
            throw new NullPointerException("Null documentId");
        }
        this.documentId = documentId;
        this.accountId = accountId;
        this.contractId = contractId;
    }

    @Nullable
    @Override
    public String getAccountId() {
        return accountId;
    }

    @Nullable
    @Override
    public String getContractId() {
        return contractId;
    }

    @Nullable
    @Override
    public OffsetDateTime getDocumentDate() {
        return documentDate;
    }

    @Nonnull
    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any OnlineDocumentRow, not just this class, and reads the other side through its
        // getters; a nullable value counts as equal when both sides are null.
        if (o instanceof OnlineDocumentRow) {
            OnlineDocumentRow that = (OnlineDocumentRow) o;
            return this.type == that.getType()
                    && (this.year == null ? that.getYear() == null : this.year.equals(that.getYear()))
                    && (this.documentTitle == null ? that.getDocumentTitle() == null : this.documentTitle.equals(that.getDocumentTitle()))
                    && (this.documentDate == null ? that.getDocumentDate() == null : this.documentDate.equals(that.getDocumentDate()))
                    && this.documentId.equals(that.getDocumentId())
                    && (this.accountId == null ? that.getAccountId() == null : this.accountId.equals(that.getAccountId()))
                    && (this.contractId == null ? that.getContractId() == null : this.contractId.equals(that.getContractId()));
        }
        return false;
    }

    @Nullable
    @Override
    public CharSequence getDocumentTitle() {
        return documentTitle;
    }

    @Override
    public int getType() {
        return type;
    }

    @Nullable
    @Override
    public String getYear() {
        return year;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each value in declaration order, multiplies by 1000003 and then
        // XORs in that value's hash, using 0 for null. For example, the first step gives 1 *
        // 1000003 = 1000003, and XOR with type 1 gives 1000002; overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= type;
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (documentTitle == null) ? 0 : documentTitle.hashCode();
        h *= 1000003;
        h ^= (documentDate == null) ? 0 : documentDate.hashCode();
        h *= 1000003;
        h ^= documentId.hashCode();
        h *= 1000003;
        h ^= (accountId == null) ? 0 : accountId.hashCode();
        h *= 1000003;
        h ^= (contractId == null) ? 0 : contractId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints every value, showing nulls as the text null, and prints the title through its own
        // toString.
        return "OnlineDocumentRowData{"
                + "type=" + type + ", "
                + "year=" + year + ", "
                + "documentTitle=" + documentTitle + ", "
                + "documentDate=" + documentDate + ", "
                + "documentId=" + documentId + ", "
                + "accountId=" + accountId + ", "
                + "contractId=" + contractId
                + "}";
    }

}
