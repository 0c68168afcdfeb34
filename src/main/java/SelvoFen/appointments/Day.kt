package SelvoFen.appointments

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

/**
 * Data class that stores day information.
 *
 * @param calendarDay Day used by this class
 * @param isActiveDay whether the day is active
 */
data class Day(val calendarDay: Calendar, val isActiveDay: Boolean) :
    Parcelable {
    /** The same Calendar, as the appointment calendar views read it. */
    val day: Calendar get() = calendarDay

    /**
     * Fields are read in the order writeToParcel writes them: first the Calendar through
     * readValue, then isActiveDay as one byte, where any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Calendar::class.java.classLoader) as Calendar,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(calendarDay)
        parcel.writeByte(if (isActiveDay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            return Day(parcel)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }
}
