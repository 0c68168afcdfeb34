/*
 * Holds one transaction identifier as an immutable value whose equality, hash and text form depend
 * only on that identifier. The constructor rejects null, so the other methods use the field
 * without null checks.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

abstract class $AutoValue_ReviewableTransaction extends ReviewableTransaction {
    private final String transactionIdentifier;

    public $AutoValue_ReviewableTransaction(String transactionIdentifier) {
        // A null identifier throws NullPointerException before the field is set, so no instance
        // holds null.
        if (transactionIdentifier != null) {
            this.transactionIdentifier = transactionIdentifier;
            return;
        }
        throw new NullPointerException("Null transactionIdentifier");
    }

    @Override // com.sytarix.mbl.android.module.models.app.model.lowcashmode.ReviewableTransaction
    public String transactionIdentifier() {
        return this.transactionIdentifier;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ReviewableTransaction{transactionIdentifier=" + this.transactionIdentifier + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReviewableTransaction) {
            // Compares through the other object's accessor, so any ReviewableTransaction subclass
            // with an equal identifier counts as equal.
            return this.transactionIdentifier.equals(((ReviewableTransaction) obj).transactionIdentifier());
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // XORs the identifier's hash with 1000003, so equal identifiers always give equal hashes,
        // as equals requires.
        return this.transactionIdentifier.hashCode() ^ 1000003;
    }
}
