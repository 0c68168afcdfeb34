/*
 * Carries one update outcome (an id, an int result, a task string and a message) across Binder as
 * a Parcelable, and UpdateService.getUpdateResults returns a list of these. CREATOR rebuilds an
 * instance through the Parcel constructor. writeToParcel writes the same four fields in the same
 * order, so the two must change together.
 */
package SelvoFen.update;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新结果
 */
public class UpdateResult implements Parcelable {
    public static final Creator<UpdateResult> CREATOR = new Creator<UpdateResult>() {
        @Override
        public UpdateResult[] newArray(int size) {
            return new UpdateResult[size];
        }

        @Override
        public UpdateResult createFromParcel(Parcel source) {
            return new UpdateResult(source);
        }
    };
    public String updateId;
    public int result;
    public String updateTask;
    public String message;

    public UpdateResult() {
    }

    /**
     * The read order here must mirror writeToParcel: id, result, task, message. A mismatch would
     * shift every later field, for example reading the task string into the message.
     */
    public UpdateResult(Parcel parcel) {
        this.updateId = parcel.readString();
        this.result = parcel.readInt();
        this.updateTask = parcel.readString();
        this.message = parcel.readString();
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * getTask and setTask access the updateTask field, which is the third value in the parcel
     * order.
     */
    public String getTask() {
        return updateTask;
    }

    public void setTask(String updateTask) {
        this.updateTask = updateTask;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.updateId);
        parcel.writeInt(this.result);
        parcel.writeString(this.updateTask);
        parcel.writeString(this.message);
    }
}
