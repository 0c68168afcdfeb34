/*
 * Holds one offers response: four nullable strings, a list of propositions, a list of locations
 * and a throttle string, set once and then read through accessors. Values come from the
 * constructor or from the nested Builder, whose build passes the collected fields to
 * AutoValue_CimOffers. equals and hashCode use every field and handle nulls, so two instances with
 * equal field values act the same as map keys or set members.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_CimOffers extends CimOffers {

    private final String locationKey;
    private final String relationshipKey;
    private final String sessionId;
    private final String interactionId;
    private final List<CimProposition> listOfMBLPropositions;
    private final List<CimLocation> locations;
    private final String throttle;

    /**
     * Every argument may be null; each reference is stored as given, without a copy or a null
     * check.
     */
    public $AutoValue_CimOffers(
            @Nullable String locationKey,
            @Nullable String relationshipKey,
            @Nullable String sessionId,
            @Nullable String interactionId,
            @Nullable List<CimProposition> listOfMBLPropositions,
            @Nullable List<CimLocation> locations,
            @Nullable String throttle) {
        this.locationKey = locationKey;
        this.relationshipKey = relationshipKey;
        this.sessionId = sessionId;
        this.interactionId = interactionId;
        this.listOfMBLPropositions = listOfMBLPropositions;
        this.locations = locations;
        this.throttle = throttle;
    }

    @Nullable
    @Override
    public String locationKey() {
        return locationKey;
    }

    @Nullable
    @Override
    public String relationshipKey() {
        return relationshipKey;
    }

    @Nullable
    @Override
    public String sessionId() {
        return sessionId;
    }

    @Nullable
    @Override
    public String interactionId() {
        return interactionId;
    }

    @Nullable
    @Override
    public List<CimProposition> listOfMBLPropositions() {
        return listOfMBLPropositions;
    }

    @Nullable
    @Override
    public List<CimLocation> locations() {
        return locations;
    }

    @Nullable
    @Override
    public String throttle() {
        return throttle;
    }

    /**
     * Lists every field in declaration order; a null field prints as null, and each list prints
     * through its own toString.
     */
    @Override
    public String toString() {
        return "CimOffers{"
                + "locationKey=" + locationKey + ", "
                + "relationshipKey=" + relationshipKey + ", "
                + "sessionId=" + sessionId + ", "
                + "interactionId=" + interactionId + ", "
                + "listOfMBLPropositions=" + listOfMBLPropositions + ", "
                + "locations=" + locations + ", "
                + "throttle=" + throttle
                + "}";
    }

    /**
     * Accepts any CimOffers, not only this class, and compares through the other side's accessors.
     * A field matches when both sides are null or equals holds; lists compare element by element,
     * in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CimOffers) {
            CimOffers that = (CimOffers) o;
            return (this.locationKey == null ? that.locationKey() == null : this.locationKey.equals(that.locationKey()))
                    && (this.relationshipKey == null ? that.relationshipKey() == null : this.relationshipKey.equals(that.relationshipKey()))
                    && (this.sessionId == null ? that.sessionId() == null : this.sessionId.equals(that.sessionId()))
                    && (this.interactionId == null ? that.interactionId() == null : this.interactionId.equals(that.interactionId()))
                    && (this.listOfMBLPropositions == null ? that.listOfMBLPropositions() == null : this.listOfMBLPropositions.equals(that.listOfMBLPropositions()))
                    && (this.locations == null ? that.locations() == null : this.locations.equals(that.locations()))
                    && (this.throttle == null ? that.throttle() == null : this.throttle.equals(that.throttle()));
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in the order equals checks them, multiplies by 1000003 and
     * XORs in that field's hash, with 0 for null; the int arithmetic may overflow and wrap. Equal
     * objects have equal fields and so get equal hashes. Changing the field order changes every
     * hash value.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (locationKey == null) ? 0 : this.locationKey.hashCode();
        h$ *= 1000003;
        h$ ^= (relationshipKey == null) ? 0 : this.relationshipKey.hashCode();
        h$ *= 1000003;
        h$ ^= (sessionId == null) ? 0 : this.sessionId.hashCode();
        h$ *= 1000003;
        h$ ^= (interactionId == null) ? 0 : this.interactionId.hashCode();
        h$ *= 1000003;
        h$ ^= (listOfMBLPropositions == null) ? 0 : this.listOfMBLPropositions.hashCode();
        h$ *= 1000003;
        h$ ^= (locations == null) ? 0 : this.locations.hashCode();
        h$ *= 1000003;
        h$ ^= (throttle == null) ? 0 : this.throttle.hashCode();
        return h$;
    }

    /**
     * Mutable collector for the seven fields; each setter stores its argument, null included, and
     * returns the builder so calls can be chained. Any field that is never set stays null.
     */
    public static class Builder extends CimOffers.Builder {
        private String locationKey;
        private String relationshipKey;
        private String sessionId;
        private String interactionId;
        private List<CimProposition> listOfMBLPropositions;
        private List<CimLocation> locations;
        private String throttle;

        @Override
        public CimOffers.Builder locationKey(String locationKey) {
            this.locationKey = locationKey;
            return this;
        }

        @Override
        public CimOffers.Builder relationshipKey(String relationshipKey) {
            this.relationshipKey = relationshipKey;
            return this;
        }

        @Override
        public CimOffers.Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        @Override
        public CimOffers.Builder interactionId(String interactionId) {
            this.interactionId = interactionId;
            return this;
        }

        @Override
        public CimOffers.Builder listOfMBLPropositions(List<CimProposition> listOfMBLPropositions) {
            this.listOfMBLPropositions = listOfMBLPropositions;
            return this;
        }

        @Override
        public CimOffers.Builder locations(List<CimLocation> locations) {
            this.locations = locations;
            return this;
        }

        @Override
        public CimOffers.Builder throttle(String throttle) {
            this.throttle = throttle;
            return this;
        }

        @Override
        public CimOffers build() {
            return new AutoValue_CimOffers(
                    this.locationKey,
                    this.relationshipKey,
                    this.sessionId,
                    this.interactionId,
                    this.listOfMBLPropositions,
                    this.locations,
                    this.throttle);
        }
    }

}
