/*
 * Common type for interest slab rows; getViewType returns one of the RowType constants, which
 * SlabAdapter switches on.
 */
package SelvoFen.interestslab;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface InterestRow {

    int getViewType();

    @Retention(RetentionPolicy.SOURCE)
    @interface RowType {
        int TYPE_HEADER = 0;
        int TYPE_RATE = 1;
    }
}
