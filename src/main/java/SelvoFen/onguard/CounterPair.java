/*
 * Carries two ints, a counter and an index, as a Parcelable; openSession in the service interface
 * returns one, rebuilt from the binder reply through CREATOR.
 */
package SelvoFen.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public class CounterPair implements Parcelable {
    public int counter;
    public int index;
    public CounterPair(){

    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public CounterPair(int counter, int index) {
        this.counter = counter;
        this.index = index;
    }

    public int getCounter() {
        return counter;
    }

    /**
     * Reads counter then index, mirroring writeToParcel; both are plain ints, so swapping the
     * order would silently swap the values rather than fail.
     */
    public CounterPair(Parcel parcel) {
        counter = parcel.readInt();
        index = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks this field up by name to rebuild instances; createFromParcel just delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<CounterPair> CREATOR = new Parcelable.Creator<CounterPair>(){
        @Override
        public CounterPair[] newArray(int size){
            return new CounterPair[size];
        }

        @Override
        public CounterPair createFromParcel(Parcel parcel){
            return new CounterPair(parcel);
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(counter);
        dest.writeInt(index);
    }

}
