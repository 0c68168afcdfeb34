/*
 * Lets an int-to-boolean sparse array pass through an Android Parcel. writeToParcel writes the
 * entry count, then all keys as an int array, then all values as a boolean array, with both arrays
 * in index order. CREATOR reads those three items back in the same order and rebuilds the map. A
 * copy constructor turns a plain SparseBooleanArray into this Parcelable form.
 */
package SelvoFen.parcel2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ParcelableSparseBooleanArray extends SparseBooleanArray implements Parcelable {
    public static final Creator<ParcelableSparseBooleanArray> CREATOR = new Creator<ParcelableSparseBooleanArray>() {

        @NonNull
        public ParcelableSparseBooleanArray createFromParcel(@NonNull Parcel parcel) {
            // The count sets the initial capacity and sizes both read buffers; readIntArray and
            // readBooleanArray fill arrays that already exist, so the lengths must match what was
            // written.
            int readInt = parcel.readInt();
            ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt);
            int[] keys = new int[readInt];
            boolean[] values = new boolean[readInt];
            parcel.readIntArray(keys);
            parcel.readBooleanArray(values);
            // Keys come out of a sparse array in ascending order, so each put appends in the same
            // order.
            for (int i = 0; i < readInt; i++) {
                parcelableSparseBooleanArray.put(keys[i], values[i]);
            }
            return parcelableSparseBooleanArray;
        }

        @NonNull
        public ParcelableSparseBooleanArray[] newArray(int i) {
            return new ParcelableSparseBooleanArray[i];
        }
    };

    public ParcelableSparseBooleanArray() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Keys and values go into two parallel arrays, so entry index i pairs keys[i] with
        // values[i] on the read side.
        int[] keys = new int[size()];
        boolean[] values = new boolean[size()];
        for (int index = 0; index < size(); index++) {
            keys[index] = keyAt(index);
            values[index] = valueAt(index);
        }
        parcel.writeInt(size());
        parcel.writeIntArray(keys);
        parcel.writeBooleanArray(values);
    }

    public ParcelableSparseBooleanArray(int i) {
        super(i);
    }

    /**
     * The source size is passed as the capacity hint, and each entry is copied so the new object
     * keeps no reference to the source.
     */
    public ParcelableSparseBooleanArray(@NonNull SparseBooleanArray sparseBooleanArray) {
        super(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            put(sparseBooleanArray.keyAt(i), sparseBooleanArray.valueAt(i));
        }
    }
}
