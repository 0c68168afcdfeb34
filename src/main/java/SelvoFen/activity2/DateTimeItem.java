/*
 * An ActionItem with an optional timestamp. The nested Builder collects the timestamp and build()
 * copies it onto the new item through the static setter. Compared items sort by ascending time,
 * and items with no time go last.
 */
package SelvoFen.activity2;

import SelvoFen.ActionItems.ActionItem;
import androidx.annotation.NonNull;

import java.time.OffsetDateTime;

public class DateTimeItem extends ActionItem implements Comparable<DateTimeItem> {
    public OffsetDateTime dateTime;

    public DateTimeItem(final ActionItem.Builder builder) {
        super(builder);
    }

    public static void setDateTime(final DateTimeItem messageCenterItem,
                                   final OffsetDateTime dateTime) {
        messageCenterItem.dateTime = dateTime;
    }

    @Override
    public int compareTo(@NonNull final DateTimeItem o) {
        // Null times sort after every dated item, so two null items compare as equal.
        if (null == dateTime && null == o.dateTime) {
            return 0;
        } else if (null == dateTime) {
            return 1;
        } else if (null == o.dateTime) {
            return -1;
        }

        if (dateTime.equals(o.dateTime)) {
            return 0;
        } else {
            // Ascending order. An item at 10:00 compared with one at 11:00 returns -1, so the
            // earlier item comes first.
            return dateTime.isAfter(o.dateTime) ? 1 : -1;
        }
    }

    public static class Builder extends ActionItem.Builder {
        public OffsetDateTime dateTime;

        @Override
        public DateTimeItem build() {
            DateTimeItem item = new DateTimeItem(this);
            DateTimeItem.setDateTime(item, dateTime);
            return item;
        }

        /**
         * Returns this typed as ActionItem.Builder, so later chained calls see only the base
         * builder's methods.
         */
        public ActionItem.Builder setDateTime(OffsetDateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }
    }
}
