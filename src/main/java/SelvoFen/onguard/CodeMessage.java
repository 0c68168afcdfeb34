/*
 * Holds an int code paired with a text message and carries them across processes as a Parcelable,
 * writing the int first and the string second so that the Parcel constructor can read them back in
 * the same order.
 */
package SelvoFen.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public class CodeMessage implements Parcelable {
    public int code;
    public String message;

    public CodeMessage(){

    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Must read in the exact order writeToParcel writes, int then string, or the stream is
     * misread.
     */
    public CodeMessage(Parcel parcel) {
        code = parcel.readInt();
        message=parcel.readString();
    }

    public int getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CodeMessage> CREATOR = new Creator<CodeMessage>() {
        @Override
        public CodeMessage[] newArray(int size){
            return new CodeMessage[size];
        }

        @Override
        public CodeMessage createFromParcel(Parcel parcel){
            return new CodeMessage(parcel);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }

}
