/*
 * Immutable parcelable value holding an id, an optional name and a required mac string. Equality,
 * hashing and the parcel layout all use these same three fields.
 */
package com.jaltetor.bms.bean;

import flags.BitFlags;

import checks.Checks;

import android.os.Parcel;
import android.os.Parcelable;

import app.garneno.ParcelableCreator;

public final class BatterBean
        implements Parcelable {

    public static final Parcelable.Creator<BatterBean> CREATOR = new ParcelableCreator(17);

    public final String name;

    public final String mac;

    public final int id;

    public BatterBean(int id, String name, String mac) {
        // Only mac is checked; name may be null, and hashCode then counts it as 0.
        Checks.checkNotNullParameter("Mac", mac);
        this.name = name;
        this.mac = mac;
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatterBean)) {
            return false;
        }
        BatterBean other2 = (BatterBean) other;
        if (!Checks.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!Checks.areEqual(this.mac, other2.mac)) {
            return false;
        }
        // Comparing the same fields that hashCode uses keeps equal beans hashing alike.
        return this.id == other2.id;
    }

    public int hashCode() {
        String str = this.name;
        return Integer.hashCode(this.id) + BitFlags.combine(this.mac, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    public String toString() {
        return "BatterBean(name=" + this.name + ", Mac=" + this.mac + ", id=" + this.id + ")";
    }

    /**
     * Fields are written as name, mac, id, and the CREATOR must read them back in this order.
     */
    public void writeToParcel(Parcel out, int i) {
        Checks.checkNotNullParameter("dest", out);
        out.writeString(this.name);
        out.writeString(this.mac);
        out.writeInt(this.id);
    }
}
