/*
 * Value type for one document entry, with a natural order that puts newer dates first and then
 * sorts by title and identifier. create and typeAdapter are the entry points, and both hand off to
 * the concrete subclass.
 */
package com.sytarix.mbl.android.module.models.account.model.document;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.OffsetDateTime;

@AutoValue
public abstract class Document implements Comparable<Document>
{
    public static TypeAdapter<Document> typeAdapter(Gson gson) {
        return new AutoValue_Document.GsonTypeAdapter(gson);
    }

    public static Document create(@NonNull OffsetDateTime date, @NonNull String documentId, @NonNull String documentTitle) {
        return new AutoValue_Document(date, documentId, documentTitle);
    }

    @NonNull
    public abstract OffsetDateTime date();

    @NonNull
    public abstract String documentId();

    @NonNull
    public abstract String documentTitle();

    @Override
    public int compareTo(@NonNull Document other) {
        // The operands are swapped for the date, making that step descending: if this date is
        // later, other.date().compareTo(date()) is negative, so this sorts first. Ties fall to
        // title and then identifier in ascending order, so 0 only comes back when all three keys
        // match.
        int retVal = other.date().compareTo(date());

        if (retVal == 0)
        {
            retVal = documentTitle().compareTo(other.documentTitle());
        }

        if (retVal == 0)
        {
            retVal = documentId().compareTo(other.documentId());
        }

        return retVal;
    }
}
