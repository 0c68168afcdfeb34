/*
 * Holds one selectable appointment: type, id, start and end in milliseconds, title, description
 * and image URL, all fixed at construction. It parcels these seven fields in one order and reads
 * them back in the same order. equals and hashCode look only at type, id, start and end, so two
 * slots differing only in title, description or image URL count as equal. AppointmentInfo builds
 * slots from JSON, groups them by date, sorts them with StartTimeComparator and passes the chosen
 * one to listeners.
 */
package SelvoFen.appointments;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.calendarui.CalendarUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * Data Class representing individual selectable appointment date/time.
 *
 */
public final class AppointmentSlot implements Parcelable {
    /**
     * Strings may be null here, though AppointmentInfo passes "" for any field the JSON lacks.
     */
    @Nullable
    public final String type;
    @Nullable
    public final String id;
    /**
     * Both in milliseconds; AppointmentInfo passes an end of 0 when the JSON gives none.
     */
    public final long startTime;
    public final long endTime;
    @Nullable
    public final String title;
    @Nullable
    public final String description;
    @Nullable
    public final String imageUrl;

    public AppointmentSlot(@Nullable String type, @Nullable String id, long startTime, long endTime, @Nullable String title, @Nullable String desc, @Nullable String imageUrl){
        this.type = type;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = desc;
        this.imageUrl = imageUrl;
    }

    public AppointmentSlot(@NonNull Parcel parcel){
        // Java evaluates arguments left to right, so the reads follow the order writeToParcel
        // writes: two strings, two longs, three strings.
        this(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    /**
     * Copies the slot, keeping the original value of every field whose bit is set in the mask.
     */
    public static AppointmentSlot copy$default(AppointmentSlot slot, String type, String id, long startTime, long endTime, String title, String description, String imageUrl, int mask, Object marker) {
        // For example mask 0x14 sets bits 4 and 0x10, so startTime and title come from slot and
        // the other five from the arguments; the marker is not read.
        return slot.copy((mask & 1) != 0 ? slot.type : type, (mask & 2) != 0 ? slot.id : id, (mask & 4) != 0 ? slot.startTime : startTime,
                (mask & 8) != 0 ? slot.endTime : endTime, (mask & 0x10) != 0 ? slot.title : title, (mask & 0x20) != 0 ? slot.description : description,
                (mask & 0x40) != 0 ? slot.imageUrl : imageUrl);
    }

    /**
     * Builds a new slot from the arguments alone; nothing is read from this instance.
     */
    @NonNull
    public final AppointmentSlot copy(@Nullable String type, @Nullable String id, long startTime, long endTime, @Nullable String title, @Nullable String description, @Nullable String imageUrl){
        return new AppointmentSlot(type, id, startTime, endTime, title, description, imageUrl);
    }

    // Whether this slot starts on the given day.
    public final boolean isOnDay(@NonNull Day day){
        // Compares only the start against the day's calendar through CalendarUtils.isSameDay; the
        // end time plays no part.
        Intrinsics.checkNotNullParameter(day, "day");
        CalendarUtils calendarUtils = CalendarUtils.INSTANCE;
        Calendar calendarFromMillis = calendarUtils.calendarFromMillis(this.startTime);
        return calendarUtils.isSameDay(day.getCalendarDay(), calendarFromMillis);
    }

    @NonNull
    @Override
    public String toString() {
        return "AppointmentSlot(type=" + this.type + ", id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", title=" + this.title + ", description=" + this.description + ", imageURL=" + this.imageUrl + ')';
    }

    @Override
    public int hashCode() {
        // Mixes the fields equals compares (type, id, startTime, endTime) with multiplier 31; a null string adds 0.
        String value = this.type;
        int result = (value != null ? value.hashCode() : 0) * 31;
        String idValue = this.id;
        // Uses the same four fields as equals, so equal slots always hash alike; for example
        // all-null strings with start 0 and end 0 give 0.
        result = ((result + (idValue != null ? idValue.hashCode() : 0)) * 31 + Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.endTime);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof AppointmentSlot) {
            // Type and id compare null-safely, so two slots with null ids can be equal; title,
            // description and image URL are ignored.
            if (Intrinsics.areEqual(((AppointmentSlot)obj).type, this.type) && Intrinsics.areEqual(((AppointmentSlot)obj).id, this.id) && ((AppointmentSlot)obj).startTime == this.startTime && ((AppointmentSlot)obj).endTime == this.endTime) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * The alias getters return the same fields as the plain getters; StartTimeComparator reads
     * getStartTimeAlias.
     */
    @Nullable
    public final String getTypeAlias() {
        return this.type;
    }

    @Nullable
    public final String getIdAlias() {
        return this.id;
    }

    public final long getStartTimeAlias() {
        return this.startTime;
    }

    public final long getEndTimeAlias() {
        return this.endTime;
    }

    @Nullable
    public final String getTitleAlias() {
        return this.title;
    }

    @Nullable
    public final String getDescriptionAlias() {
        return this.description;
    }

    @Nullable
    public final String getImageUrlAlias() {
        return this.imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The Parcel constructor reads these seven values in this same order.
        parcel.writeString(type);
        parcel.writeString(id);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(imageUrl);
    }

    /**
     * Rebuilds a slot through the Parcel constructor; newArray only allocates.
     */
    public static final class AppointmentSlotCreator implements Parcelable.Creator<AppointmentSlot> {

        public AppointmentSlotCreator() {
        }

        public AppointmentSlotCreator(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        @Override
        public AppointmentSlot createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AppointmentSlot(parcel);
        }

        @NonNull
        @Override
        public AppointmentSlot[] newArray(int size) {
            return new AppointmentSlot[size];
        }
    }

    /**
     * Android looks up the static field named CREATOR to unparcel this type.
     */
    public static final AppointmentSlotCreator CREATOR = new AppointmentSlotCreator(null);
}
