package app.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import checks.Checks;

@Entity
public final class PlanRoomBean {
    @PrimaryKey(autoGenerate = true)
    public final int id;
    public final String name;

    public final String batter;

    public final String linkType;

    /**
     * The Java field is batterS but the table column is batter_S, matching the CREATE TABLE text
     * and column check in RoomDatabaseOpenHelper. It is the only nullable column.
     */
    @ColumnInfo(name = "batter_S")
    public final Integer batterS;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlanRoomBean)) return false;
        PlanRoomBean o = (PlanRoomBean) obj;
        return id == o.id && Checks.areEqual(name, o.name) && Checks.areEqual(batter, o.batter) && Checks.areEqual(linkType, o.linkType) && Checks.areEqual(batterS, o.batterS);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + name.hashCode();
        result = result * 31 + batter.hashCode();
        result = result * 31 + linkType.hashCode();
        // A null batterS contributes 0, since it is the one field the constructor leaves
        // unchecked.
        result = result * 31 + (batterS == null ? 0 : batterS.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PlanRoomBean(id=" + id + ", name=" + name + ", batter=" + batter + ", linkType=" + linkType + ", batter_S=" + batterS + ")";
    }

    public PlanRoomBean(int id, String name, String batter, String linkType, Integer batterS) {
        Checks.checkNotNullParameter("name", name);
        Checks.checkNotNullParameter("batter", batter);
        Checks.checkNotNullParameter("linkType", linkType);
        this.id = id;
        this.name = name;
        this.batter = batter;
        this.linkType = linkType;
        this.batterS = batterS;
    }
}
