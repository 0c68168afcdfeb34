/*
 * Wraps a required list of products as a value whose equality, hashing and text form all defer to
 * the list itself.
 */
package com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model;

import androidx.annotation.NonNull;

import java.util.List;

abstract class $AutoValue_OpenAccountProductsResponse extends OpenAccountProductsResponse {

    private final List<OpenAccountProduct> products;

    /**
     * Throws NullPointerException on a null list. The list reference is stored as given, so later
     * changes the caller makes to that list show through this value.
     */
    public $AutoValue_OpenAccountProductsResponse(
            List<OpenAccountProduct> products) {
        if (products == null) {
            throw new NullPointerException("Null products");
        }
        this.products = products;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OpenAccountProductsResponse) {
            OpenAccountProductsResponse that = (OpenAccountProductsResponse) o;
            return this.products.equals(that.products());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1, so the result is 1000003 XOR 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.products.hashCode();
        return h$;
    }

    @NonNull
    @Override
    public List<OpenAccountProduct> products() {
        return products;
    }

    @Override
    public String toString() {
        return "OpenAccountProductsResponse{"
                + "products=" + products
                + "}";
    }

}
