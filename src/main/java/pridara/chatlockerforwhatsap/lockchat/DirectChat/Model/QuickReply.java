/*
 * Holds a quick reply's id, text and label and carries them between Android components as a
 * Parcelable, with CREATOR rebuilding instances through the Parcel constructor.
 */
package pridara.chatlockerforwhatsap.lockchat.DirectChat.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickReply implements Parcelable {
    public int id;
    public String text;
    public String label;

    public QuickReply() {

    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in the order id, text, label. The Parcel constructor must read them
        // back in this same order, or values land in the wrong fields.
        parcel.writeInt(this.id);
        parcel.writeString(this.text);
        parcel.writeString(this.label);
    }

    public QuickReply(int id, String text, String label) {
        this.id = id;
        this.text = text;
        this.label = label;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public QuickReply(Parcel parcel) {
        this.id = parcel.readInt();
        this.text = parcel.readString();
        this.label = parcel.readString();
    }

    public static final Creator<QuickReply> CREATOR = new Creator<QuickReply>() {
        @Override
        public QuickReply createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes the three values in the order
            // writeToParcel wrote them.
            return new QuickReply(parcel);
        }

        @Override
        public QuickReply[] newArray(int size) {
            // Returns an array of nulls with the requested length, as Parcel needs when it reads
            // typed arrays.
            return new QuickReply[size];
        }
    };
}
