package app.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import checks.Checks;

@Entity
public final class BleRoomBean {
    /**
     * With autoGenerate, an id of 0 lets the database pick the key: the insert SQL in
     * RoomEntityInsertAdapter wraps the id in nullif(?, 0).
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String name;

    public final String mac;

    public final String planName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BleRoomBean)) return false;
        BleRoomBean o = (BleRoomBean) obj;
        return id == o.id && Checks.areEqual(name, o.name) && Checks.areEqual(mac, o.mac) && Checks.areEqual(planName, o.planName);
    }

    @Override
    public final int hashCode() {
        // Folds id and then each string with factor 31, so two beans that are equal under equals
        // give the same result.
        int result = Integer.hashCode(id);
        result = result * 31 + name.hashCode();
        result = result * 31 + mac.hashCode();
        result = result * 31 + planName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BleRoomBean(id=" + id + ", name=" + name + ", mac=" + mac + ", planName=" + planName + ")";
    }

    public BleRoomBean(int id, String name, String mac, String planName) {
        Checks.checkNotNullParameter("name", name);
        Checks.checkNotNullParameter("mac", mac);
        Checks.checkNotNullParameter("planName", planName);
        this.id = id;
        this.name = name;
        this.mac = mac;
        this.planName = planName;
    }
}
