/*
 * Wraps one String for passing through a Parcel with writeString and readString. The text may be
 * null, and that case changes how equals and toString behave.
 */
package SelvoFen.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class
StringParcel
implements Parcelable {

    public String text;

    public
    StringParcel() { }

    public StringParcel(String text) { setText(text); }

    public StringParcel(Parcel parcel) { readFromParcel(parcel); }

    public void setText(String text) { this.text = text; }

    public String getText() { return text; }

    public void readFromParcel(Parcel parcel) { text = parcel.readString(); }

    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean
    equals(Object object) {

        // When this text is null the check falls back to identity, so two StringParcel objects
        // that both hold null are equal only if they are the same object.
        if((text==null) || (object==null) || !(object instanceof StringParcel))
            return super.equals(object);
        // String.equals returns false when the other object's text is null.
        return text.equals(((StringParcel) object).getText());
    }

    @Override
    public String
    toString() { return text; }

    @Override
    public void
    writeToParcel(Parcel outParcel, int flag) { outParcel.writeString(text); }

    public static final Parcelable.Creator<StringParcel> CREATOR = new Parcelable.Creator<StringParcel>() {

        @Override
        public StringParcel[] newArray(int size) { return new StringParcel[size]; }

        @Override
        public StringParcel createFromParcel(Parcel inParcel) { return new StringParcel(inParcel); }
    };

}
