package app.room;

public final class BleRoomBean {
    public final int id;
    public final String name;

    public final String mac;

    public final String planName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BleRoomBean)) return false;
        BleRoomBean o = (BleRoomBean) obj;
        return id == o.id && V5.h.a(name, o.name) && V5.h.a(mac, o.mac) && V5.h.a(planName, o.planName);
    }

    @Override
    public final int hashCode() {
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
        V5.h.e("name", name);
        V5.h.e("mac", mac);
        V5.h.e("planName", planName);
        this.id = id;
        this.name = name;
        this.mac = mac;
        this.planName = planName;
    }
}
