/*
 * Holds the four string fields of an open-account product as an immutable value, with title
 * required and the other three optional. Equality, hashing and text form use all four fields in
 * the order title, description, imageUrl, url. The concrete subclass adds only a constructor and
 * the Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_OpenAccountProduct extends OpenAccountProduct {

    private final String description;
    private final String imageUrl;
    private final String title;
    private final String url;

    /**
     * Rejects a null title with NullPointerException before any field is set; the other three
     * fields may be null.
     */
    public $AutoValue_OpenAccountProduct(
            String title,
            @Nullable String description,
            @Nullable String imageUrl,
            @Nullable String url) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Nullable
    @Override
    public String description() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OpenAccountProduct and reads it through its accessors, so instances of other
        // subclasses compare by value. A null field equals only a null field.
        if (o instanceof OpenAccountProduct) {
            OpenAccountProduct that = (OpenAccountProduct) o;
            return (this.title.equals(that.title()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before each field and XORs in that field's hash, using 0 for null;
        // int overflow wraps silently. A null field still shifts the result through the multiply,
        // so field order changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.title.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : this.description.hashCode();
        h$ *= 1000003;
        h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (url == null) ? 0 : this.url.hashCode();
        return h$;
    }

    @Nullable
    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @NonNull
    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "OpenAccountProduct{"
                + "title=" + title + ", "
                + "description=" + description + ", "
                + "imageUrl=" + imageUrl + ", "
                + "url=" + url
                + "}";
    }

    @Nullable
    @Override
    public String url() {
        return url;
    }

}
