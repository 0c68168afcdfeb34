/*
 * Models one quick-reply option: the title shown to the user, the text it sends, and optional JSON
 * metadata. It is Parcelable, and the metadata crosses the parcel as a JSON string, with an empty
 * string meaning there is none.
 */
package SelvoFen.chat;

import androidx.annotation.NonNull;
import SelvoFen.logging.Logger2;
import SelvoFen.errors.ErrorCode;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public final class QuickReply implements Parcelable {
    public static final String TAG = "MessageOption";
    public String title;
    public String text;
    public JSONArray metadata;


    // An empty or blank text falls back to the title.
    public QuickReply(@NonNull String title, @NonNull String text) {
        this.title = title;
        // For example, title "Yes" with text "  " stores text "Yes"; the title itself is kept
        // untrimmed.
        if (text.trim().length() == 0) {
            this.text = title;
        } else {
            this.text = text;
        }
    }

    public QuickReply(@NonNull String title, @NonNull String text, @NonNull JSONArray metadata) {
        this(title, text);
        this.metadata = metadata;
    }

    public QuickReply(Parcel parcel) {
        this.title = parcel.readString();
        this.text = parcel.readString();

        String json = parcel.readString();
        // An empty string, which is what gets written when metadata is null, leaves metadata null;
        // malformed JSON is logged and also leaves it null.
        if (!TextUtils.isEmpty(json)) {
            try {
                this.metadata = new JSONArray(json);
            } catch (JSONException e) {
                Logger2.instance.error(TAG, ErrorCode.ERR_00000043, "Failed to parse JSON.", e);
            }
        }

    }

    public String getTitle() {
        return this.title;
    }

    public JSONArray getMetadata() {
        return this.metadata;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.text);
        // Writes the three values in the order the Parcel constructor reads them.
        String json = this.metadata == null ? "" : this.metadata.toString();
        dest.writeString(json);
    }

    /**
     * Android uses CREATOR to rebuild QuickReply objects from a Parcel.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public QuickReply createFromParcel(Parcel source) {
            return new QuickReply(source);
        }

        @Override
        public QuickReply[] newArray(int size) {
            return new QuickReply[size];
        }
    };

}
