/*
 * Lets an int-to-int sparse array pass through an Android Parcel. writeToParcel writes the entry
 * count, then the keys, then the values, as two int arrays in index order. CREATOR reads them back
 * in the same order, pre-sizing the result with the count. A copy constructor converts a plain
 * SparseIntArray entry by entry.
 */
package SelvoFen.parcel2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ParcelableSparseIntArray extends SparseIntArray implements Parcelable {
    public static final Creator<ParcelableSparseIntArray> CREATOR = new Creator<ParcelableSparseIntArray>() {

        @NonNull
        public ParcelableSparseIntArray createFromParcel(@NonNull Parcel parcel) {
            // The count sizes the result and both buffers; the keys must be read before the values
            // to match the write order.
            int readInt = parcel.readInt();
            ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt);
            int[] keys = new int[readInt];
            int[] values = new int[readInt];
            parcel.readIntArray(keys);
            parcel.readIntArray(values);
            for (int i = 0; i < readInt; i++) {
                parcelableSparseIntArray.put(keys[i], values[i]);
            }
            return parcelableSparseIntArray;
        }

        @NonNull
        public ParcelableSparseIntArray[] newArray(int i) {
            return new ParcelableSparseIntArray[i];
        }
    };

    public ParcelableSparseIntArray() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Both arrays hold entries in index order; for example, the map {3→7, 9→1} is written as 2,
     * [3, 9], [7, 1].
     */
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        int[] keys = new int[size()];
        int[] values = new int[size()];
        for (int index = 0; index < size(); index++) {
            keys[index] = keyAt(index);
            values[index] = valueAt(index);
        }
        parcel.writeInt(size());
        parcel.writeIntArray(keys);
        parcel.writeIntArray(values);
    }

    public ParcelableSparseIntArray(int i) {
        super(i);
    }

    /**
     * Unlike the int-capacity constructor, this one calls the default super constructor, so the
     * array grows as entries are put.
     */
    public ParcelableSparseIntArray(@NonNull SparseIntArray sparseIntArray) {
        for (int i = 0; i < sparseIntArray.size(); i++) {
            put(sparseIntArray.keyAt(i), sparseIntArray.valueAt(i));
        }
    }
}
