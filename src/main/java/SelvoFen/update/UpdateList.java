/*
 * Holds a type string and a list of item strings and moves them across processes as a Parcelable.
 * writeToParcel writes the two fields, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package SelvoFen.update;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UpdateList implements Parcelable {
    public static final Creator<UpdateList> CREATOR = new Creator<UpdateList>() {
        @Override
        public UpdateList[] newArray(int size) {
            return new UpdateList[size];
        }

        @Override
        public UpdateList createFromParcel(Parcel source) {
            return new UpdateList(source);
        }
    };
    public String type;
    public ArrayList<String> items;

    /**
     * Both fields stay null until the setters assign them.
     */
    public UpdateList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, type then items. Reordering either side
     * would make every later read misinterpret the parcel.
     */
    public UpdateList(Parcel parcel) {
        this.type = parcel.readString();
        this.items = parcel.createStringArrayList();
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<String> getItems() {
        return this.items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        parcel.writeStringList(this.items);
    }
}
