/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry): the card data a read hands its callback, a parcelable that the
 * terminal's binder (SelvoFen/readcard/ReadCardCallback) carries and no caller fills; it carries its values as a bundle.
 */
package SelvoFen.emvtypes;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CardReadResult implements Parcelable {

    public final Bundle values;

    public CardReadResult() {
        values = new Bundle();
    }

    protected CardReadResult(Parcel in) {
        values = in.readBundle(CardReadResult.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardReadResult> CREATOR = new Creator<CardReadResult>() {
        @Override
        public CardReadResult createFromParcel(Parcel in) {
            return new CardReadResult(in);
        }

        @Override
        public CardReadResult[] newArray(int size) {
            return new CardReadResult[size];
        }
    };
}
