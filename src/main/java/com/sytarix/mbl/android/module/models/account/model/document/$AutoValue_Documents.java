/*
 * Wraps one optional sorted set of Document values and compares instances by that set's contents;
 * unlike Document, a null set is accepted and stored as given.
 */
package com.sytarix.mbl.android.module.models.account.model.document;

import androidx.annotation.Nullable;

import java.util.TreeSet;

abstract class $AutoValue_Documents extends Documents {

    private final TreeSet<Document> documents;

    public $AutoValue_Documents(
            @Nullable TreeSet<Document> documents) {
        this.documents = documents;
    }

    @Nullable
    @Override
    public TreeSet<Document> documents() {
        return documents;
    }

    @Override
    public String toString() {
        return "Documents{"
                + "documents=" + documents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Documents) {
            Documents that = (Documents) o;
            // Two null sets count as equal; otherwise the decision is left to the set's own
            // equals.
            return (this.documents == null ? that.documents() == null : this.documents.equals(that.documents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Worked case: a null set gives 1 * 1000003 ^ 0 = 1000003.
        h$ ^= (documents == null) ? 0 : this.documents.hashCode();
        return h$;
    }

}
