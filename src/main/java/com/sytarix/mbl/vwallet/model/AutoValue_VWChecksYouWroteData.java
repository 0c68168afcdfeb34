/*
 * Holds an immutable pair: a check-details list and a boxed item position. Its public constructor
 * rejects null for either value with a NullPointerException naming it. equals and hashCode both
 * use the two values, so instances with equal lists and the same position compare equal.
 */
package com.sytarix.mbl.vwallet.model;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;

import java.util.List;

/**
 * AutoValue_VWChecksYouWroteData Auto Generated
 */
@SuppressWarnings("all")
final class AutoValue_VWChecksYouWroteData extends VWChecksYouWroteData {

    /**
     * The list reference is kept as given, so later changes made through that list show up here
     * and in equals and hashCode.
     */
    private final List<VWCheckDetails> checkDetailList;

    private final Integer itemPosition;

    public AutoValue_VWChecksYouWroteData(
            List<VWCheckDetails> checkDetailList,
            Integer itemPosition) {
        if (checkDetailList == null) {
            throw new NullPointerException("Null checkDetailList");
        }
        this.checkDetailList = checkDetailList;
        if (itemPosition == null) {
            throw new NullPointerException("Null itemPosition");
        }
        this.itemPosition = itemPosition;
    }

    @Override
    public List<VWCheckDetails> checkDetailList() {
        return this.checkDetailList;
    }

    @Override
    public String toString() {
        return "VWChecksYouWroteData{"
                + "checkDetailList=" + this.checkDetailList
                + ", itemPosition=" + this.itemPosition
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWChecksYouWroteData) {
            VWChecksYouWroteData that = (VWChecksYouWroteData) o;
            return this.checkDetailList.equals(that.checkDetailList())
                    && this.itemPosition.equals(that.itemPosition());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.checkDetailList.hashCode();
        h$ *= 1000003;
        // An Integer's hash is its own value, so a position of 3 XORs 3 into the running value
        // after the list's hash has been multiplied by 1000003.
        h$ ^= this.itemPosition.hashCode();
        return h$;
    }

    @Override
    public Integer itemPosition() {
        return this.itemPosition;
    }

}
