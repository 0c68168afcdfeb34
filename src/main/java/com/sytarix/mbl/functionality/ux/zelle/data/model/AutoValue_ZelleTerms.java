/*
 * Immutable pair of strings implementing ZelleTerms: the terms text and its content type. Both are
 * required, and toString, equals and hashing cover both, in that order.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model;

final class AutoValue_ZelleTerms extends ZelleTerms {

    private final String terms;
    private final String contentType;

    /**
     * Only null is rejected, and the message names the first null argument. Empty strings pass
     * both checks.
     */
    public AutoValue_ZelleTerms(
            String terms,
            String contentType) {
        if (terms == null) {
            throw new NullPointerException("Null terms");
        }
        this.terms = terms;
        if (contentType == null) {
            throw new NullPointerException("Null contentType");
        }
        this.contentType = contentType;
    }

    @Override
    public String terms() {
        return terms;
    }

    @Override
    public String contentType() {
        return contentType;
    }

    @Override
    public String toString() {
        return "ZelleTerms{"
                + "terms=" + terms + ", "
                + "contentType=" + contentType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZelleTerms) {
            ZelleTerms that = (ZelleTerms) o;
            // String.equals makes the comparison exact and case-sensitive on both values.
            return this.terms.equals(that.terms())
                    && this.contentType.equals(that.contentType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= terms.hashCode();
        h$ *= 1000003;
        h$ ^= contentType.hashCode();
        return h$;
    }
}
