/*
 * Holds one week as a list of Day objects and parcels it. The constructor, setDays and copy store
 * the list reference they are given, so changes made by the caller show in this week. equals and
 * hashCode rest on the list alone, so two weeks with equal day lists are equal. writeToParcel
 * writes the list and the Parcel constructor reads it into a new empty list. AppointmentInfo keeps
 * its weeks in an ArrayList and parcels them with writeList, which reaches this class's
 * writeToParcel and CREATOR.
 */
package SelvoFen.appointments;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Week implements Parcelable {
    /**
     * Held by reference; getDays and getDaysList return this same list, not a copy.
     */
    @NonNull
    public ArrayList<Day> days;

    public Week(@NonNull ArrayList<Day> days){
        super();
        this.days = days;
    }

    /**
     * Starts from a new empty list and fills it from the parcel with Day's class loader.
     */
    public Week(@NonNull Parcel parcel){
        this(new ArrayList<Day>());
        parcel.readList(this.days, Day.class.getClassLoader());
    }

    /**
     * Copies the week, keeping the original days when the first bit of the mask is set.
     */
    public static Week copy$default(Week week, ArrayList list, int mask, Object marker) {
        // With mask 0 the given list is used; with bit 1 set this week's own list is reused.
        return week.copy((mask & 1) != 0 ? week.days : list);
    }

    @NonNull
    public final ArrayList<Day> getDays() {
        return this.days;
    }

    public final void setDays(@NonNull ArrayList<Day> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.days = arrayList;
    }

    /**
     * The new week shares the given list; no elements are copied.
     */
    @NonNull
    public final Week copy(@NonNull ArrayList<Day> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "days");
        return new Week(arrayList);
    }

    public String toString() {
        return "Week(days=" + this.days + ')';
    }

    /**
     * Delegates to the list's hash, matching equals, with 0 if the list is null.
     */
    public int hashCode() {
        ArrayList<Day> daysValue = this.days;
        return daysValue != null ? daysValue.hashCode() : 0;
    }

    /**
     * True for the same reference, or for another Week whose day list equals this one element by
     * element.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Week) {
                if (Intrinsics.areEqual(this.days, ((Week)other).days)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NonNull
    public final ArrayList<Day> getDaysList() {
        return this.days;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeList(this.days);
    }

    public static final class WeekCreator implements Parcelable.Creator<Week> {

        public WeekCreator() {
        }

        public WeekCreator(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        @Override
        public Week createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Week(parcel);
        }

        @NonNull
        @Override
        public Week[] newArray(int size) {
            return new Week[size];
        }

    }

    /**
     * Android looks up the static field named CREATOR to unparcel this type.
     */
    public static final WeekCreator CREATOR = new WeekCreator(null);
}
