/*
 * Holds a uuid, a time and a data string; toString renders them as SLAData{uuid='u', time=t,
 * data='d'} with the strings quoted.
 */
package app.core;

public final class SlaData {
    public String uuid;
    public long time;
    public String data;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SLAData{uuid='");
        sb.append(this.uuid);
        sb.append("', time=");
        sb.append(this.time);
        sb.append(", data='");
        return sb.append(this.data).append("'}").toString();
    }
}
