/*
 * Parcelable value for a date picker request: single date or range, a title, start and end epoch
 * milliseconds and a format pattern. The public constructor maps the type string to a
 * SelectionType and replaces an end that precedes the start. writeToParcel and the Parcel
 * constructor must keep the same field order, and ParcelCreator rebuilds instances from that
 * stream.
 */
package SelvoFen.datepicker;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DateSelection implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(null);

    /**
     * This span is added to startDate when the given end precedes it; it is not written to the
     * parcel.
     */
    public final long maxSpanMillis = 4730400000000L;
    @NonNull
    public final SelectionType selectionType;
    @NonNull
    public final String title;
    public final long startDate;
    public final long endDate;
    @NonNull
    public final String dateFormat;

    public static final class ParcelCreator implements Parcelable.Creator<DateSelection> {
        public ParcelCreator() {
        }

        @Override
        @NonNull
        public DateSelection createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new DateSelection(parcel, null);
        }

        @Override
        @NonNull
        public DateSelection[] newArray(int size) {
            return new DateSelection[size];
        }

        public ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DateSelection(Parcel parcel) {
        // The ordinal written by writeToParcel indexes SelectionType.values(), so reordering that
        // enum breaks stored parcels.
        SelectionType selectionType = SelectionType.values()[parcel.readInt()];
        this.selectionType = selectionType;
        String title = parcel.readString();
        // A missing title becomes the empty string, whereas a missing dateFormat throws a
        // NullPointerException.
        String str = title != null ? title : "";
        this.title = str;
        // The read order must match writeToParcel: ordinal, title, start, end, format.
        this.startDate = parcel.readLong();
        this.endDate = parcel.readLong();
        String dateFormat = parcel.readString();
        if (dateFormat == null) {
            Intrinsics.throwNpe();
        }
        this.dateFormat = dateFormat;
    }

    public DateSelection(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
        this(parcel);
    }

    public final long getEndDate() {
        return this.endDate;
    }

    @NonNull
    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    @NonNull
    public final SelectionType getSelectionType() {
        return this.selectionType;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.selectionType.ordinal());
        parcel.writeString(this.title);
        parcel.writeLong(this.startDate);
        parcel.writeLong(this.endDate);
        parcel.writeString(this.dateFormat);
    }

    public DateSelection(@NonNull String type, @NonNull String title, long startDate, long endDate, @NonNull String dateFormat) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(dateFormat, "dateFormat");
        // Only the exact string range selects RANGE; any other value, including a different case,
        // gives SINGLE. The hash comparison runs before equals.
        SelectionType selectionType = type.hashCode() != 108280125 || !type.equals("range") ? SelectionType.SINGLE : SelectionType.RANGE;
        this.selectionType = selectionType;
        this.title = title;
        this.startDate = startDate;
        // An end earlier than the start becomes start plus the span; an equal end is kept, so a
        // zero-length range is allowed.
        if (endDate < startDate) {
            this.endDate = startDate + 4730400000000L;
        } else {
            this.endDate = endDate;
        }
        this.dateFormat = dateFormat;
    }
}
