/*
 * Holds a date, an identifier and a title as immutable, non-null values, and gives them value
 * semantics: two instances are equal when all three fields are equal, whatever concrete Document
 * subclass either one is. The constructor rejects a null in any field, so the accessors, equals
 * and hashCode use the fields without further null checks.
 */
package com.sytarix.mbl.android.module.models.account.model.document;

import androidx.annotation.NonNull;

import java.time.OffsetDateTime;

abstract class $AutoValue_Document extends Document {

    private final OffsetDateTime date;
    private final String documentId;
    private final String documentTitle;

    public $AutoValue_Document(
            OffsetDateTime date,
            String documentId,
            String documentTitle) {
        // Each field is checked just before it is stored, so the exception message names the first
        // null argument in parameter order and no instance is created.
        if (date == null) {
            throw new NullPointerException("Null date");
        }
        this.date = date;
        if (documentId == null) {
            throw new NullPointerException("Null documentId");
        }
        this.documentId = documentId;
        if (documentTitle == null) {
            throw new NullPointerException("Null documentTitle");
        }
        this.documentTitle = documentTitle;
    }

    @NonNull
    @Override
    public OffsetDateTime date() {
        return date;
    }

    @NonNull
    @Override
    public String documentId() {
        return documentId;
    }

    @NonNull
    @Override
    public String documentTitle() {
        return documentTitle;
    }

    @Override
    public String toString() {
        return "Document{"
                + "date=" + date + ", "
                + "documentId=" + documentId + ", "
                + "documentTitle=" + documentTitle
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Document) {
            Document that = (Document) o;
            // The other side is read through its accessors rather than its fields, so any Document
            // subclass can match; OffsetDateTime.equals also requires the same offset, not just
            // the same instant.
            return (this.date.equals(that.date()))
                    && (this.documentId.equals(that.documentId()))
                    && (this.documentTitle.equals(that.documentTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each round multiplies by 1000003 and XORs the next field's hash, in the same field order
        // as equals; int overflow wraps silently, and the first round starts from 1 * 1000003 =
        // 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.date.hashCode();
        h$ *= 1000003;
        h$ ^= this.documentId.hashCode();
        h$ *= 1000003;
        h$ ^= this.documentTitle.hashCode();
        return h$;
    }

}
