/*
 * A Parcelable holder of one kind byte and two byte arrays, content and footer. Setters keep the
 * caller's array references. writeToParcel and CREATOR share the stream order kind, content,
 * footer.
 */
package SelvoFen.emv4;

import android.os.Parcel;
import android.os.Parcelable;

public class TaggedBlock implements Parcelable {

    public byte[] content;
    public byte kind;
    public byte[] footer;

    public void setKind (byte kind) { this.kind = kind; }
    public void setContent (byte[] content) { this.content = content; }
    public byte[] getContent () { return this.content; }
    public void setFooter (byte[] footer) { this.footer = footer; }
    public byte[] getFooter () { return this.footer; }
    public byte getKind () { return this.kind; }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The kind byte is written first, ahead of both arrays. TagBlock instead puts its byte
        // between them, so the layouts are not interchangeable.
        parcel.writeByte(this.kind);
        parcel.writeByteArray(this.content);
        parcel.writeByteArray(this.footer);
    }

    public static final Parcelable.Creator<TaggedBlock> CREATOR = new Parcelable.Creator<TaggedBlock>() {
        public TaggedBlock createFromParcel(Parcel in) {
            TaggedBlock tagBlock = new TaggedBlock();
            // Reads kind, then content, then footer, matching writeToParcel. An array written as
            // null is read back as null.
            tagBlock.setKind(in.readByte());
            tagBlock.setContent(in.createByteArray());
            tagBlock.setFooter(in.createByteArray());
            return tagBlock;
        }

        public TaggedBlock[] newArray(int size) {
            return new TaggedBlock[size];
        }
    };
}
