/*
 * Lets an int-keyed sparse array of Parcelable values pass through an Android Parcel.
 * writeToParcel copies the entries, in index order, into a key array and a value array of the same
 * length, then writes the count, the keys and the values. The Parcel constructor reads those three
 * items back in the same order and puts each pair. CREATOR sends both of its creation paths to
 * that constructor.
 */
package SelvoFen.parcel2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    /**
     * The two-argument createFromParcel receives a class loader from the platform, which is needed
     * to resolve app-defined Parcelable value classes; the one-argument form passes null instead.
     */
    public static final Creator<ParcelableSparseArray> CREATOR = new ClassLoaderCreator<ParcelableSparseArray>() {

        @Nullable
        public ParcelableSparseArray createFromParcel(@NonNull Parcel parcel) {
            return new ParcelableSparseArray(parcel, null);
        }

        @NonNull
        public ParcelableSparseArray createFromParcel(@NonNull Parcel parcel, ClassLoader classLoader) {
            return new ParcelableSparseArray(parcel, classLoader);
        }

        @NonNull
        public ParcelableSparseArray[] newArray(int i) {
            return new ParcelableSparseArray[i];
        }
    };

    public ParcelableSparseArray() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int i) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = keyAt(index);
            values[index] = valueAt(index);
        }
        // The count is written ahead of both arrays so the reader can size its key buffer before
        // calling readIntArray.
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, i);
    }

    public ParcelableSparseArray(@NonNull Parcel parcel, @Nullable ClassLoader classLoader) {
        // The reads must follow writeToParcel exactly (count, keys, values); any change to one
        // side has to be mirrored on the other.
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        for (int i = 0; i < readInt; i++) {
            put(keys[i], readParcelableArray[i]);
        }
    }
}
