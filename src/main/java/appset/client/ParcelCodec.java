/*
 * Static helpers that keep both sides of a parcel in step: whatever writeParcelable writes,
 * createFromParcel reads back in the same order, flag first.
 */
package appset.client;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of the App Set binder calls. A parcelable goes as a flag int
 * (0 for null, 1 otherwise) followed by the object.
 */
final class ParcelCodec {
    static <T extends Parcelable> T createFromParcel(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag is read first. A 0 returns null without calling the creator, so the next read
        // starts right after the flag.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static void writeStrongBinder(Parcel parcel, IInterface value) {
        // A null interface writes a null binder, which the reading side gets back as null.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
