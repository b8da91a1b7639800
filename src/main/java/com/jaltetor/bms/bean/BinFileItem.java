/*
 * Immutable parcelable record of a Uri, a file name, a long size, a document id and a file path.
 * Every field takes part in equals, hashCode, toString and the parcel layout, so two items are
 * equal only when all five match.
 */
package com.jaltetor.bms.bean;

import flags.BitFlags;

import checks.Checks;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.garneno.ParcelableCreator;

public final class BinFileItem
        implements Parcelable {

    public static final Parcelable.Creator<BinFileItem> CREATOR = new ParcelableCreator(18);

    public final Uri uri;

    public final String fileName;

    public final long size;

    public final String documentId;

    public final String filePath;

    public BinFileItem(Uri uri, String fileName, long size, String documentId, String filePath) {
        // All reference fields must be non-null, so hashCode calls hashCode on uri and filePath
        // without null checks.
        Checks.checkNotNullParameter("uri", uri);
        Checks.checkNotNullParameter("fileName", fileName);
        Checks.checkNotNullParameter("documentId", documentId);
        Checks.checkNotNullParameter("filePath", filePath);
        this.uri = uri;
        this.fileName = fileName;
        this.size = size;
        this.documentId = documentId;
        this.filePath = filePath;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BinFileItem)) {
            return false;
        }
        BinFileItem other2 = (BinFileItem) other;
        if (!Checks.areEqual(this.uri, other2.uri)) {
            return false;
        }
        if (!Checks.areEqual(this.fileName, other2.fileName)) {
            return false;
        }
        // size is a primitive long, so it is compared by value.
        if (this.size != other2.size) {
            return false;
        }
        if (!Checks.areEqual(this.documentId, other2.documentId)) {
            return false;
        }
        return Checks.areEqual(this.filePath, other2.filePath);
    }

    public int hashCode() {
        int iHashCode = this.uri.hashCode();
        int i = BitFlags.combine(this.fileName, iHashCode * 31, 31) + Long.hashCode(this.size);
        return this.filePath.hashCode() + BitFlags.combine(this.documentId, i  * 31, 31);
    }

    public String toString() {
        return "BinFileItem(uri=" + this.uri + ", fileName=" + this.fileName + ", size=" + this.size + ", documentId=" + this.documentId + ", filePath=" + this.filePath + ")";
    }

    /**
     * Fields are written as uri, fileName, size, documentId, filePath, and the Uri goes through
     * writeParcelable with the caller's flags. Reading must follow the same order and types, or
     * every later field comes back shifted.
     */
    public void writeToParcel(Parcel out, int i) {
        Checks.checkNotNullParameter("dest", out);
        out.writeParcelable(this.uri, i);
        out.writeString(this.fileName);
        out.writeLong(this.size);
        out.writeString(this.documentId);
        out.writeString(this.filePath);
    }
}
