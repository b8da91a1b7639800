package app.core;

import strings.WindowUtils;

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
        return WindowUtils.appendAndFinish(sb, this.data, "'}");
    }
}
