/*
 * Holds one decoded BMS broadcast frame of battery readings and state flags, tagged with the
 * sender's MAC, as a value with final fields. The constructor only stores its arguments. equals
 * and hashCode cover the same nineteen fields in the same order, so frames compare by content.
 * toString renders the frame as a multi-line report with Chinese labels and units.
 */
package app.ble;

import checks.Checks;
import kotlin.text.CharsKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class BmsFrame1 {
    public final int alarmMask;
    /**
     * Held as a signed short but printed as unsigned 16-bit, so a stored -1 shows as 65535; the
     * two cell voltages below are printed the same way.
     */
    public final short soc;
    public final short maxCellVoltage;
    public final short minCellVoltage;
    public final int maxTemperature;
    public final int minTemperature;
    public final String mac;
    public final byte frameId;
    public final float totalVoltage;
    public final float current;
    public final boolean charging;
    public final boolean discharging;
    public final boolean heating;
    public final boolean balancing;
    public final boolean node1;
    public final boolean node2;
    /**
     * Takes part in equals and hashCode but is not printed by toString.
     */
    public final int reservedValue;
    public final int maxCellDiff;
    public final byte crc8;

    /**
     * temp1 and temp2 become the max and min temperature, and v1 and v2 the max and min cell
     * voltage, so callers must pass them in that order.
     */
    public BmsFrame1(
            String mac,
            byte frameId,
            float totalVoltage,
            float current,
            short soc,
            int temp1,
            int temp2,
            short v1,
            short v2,
            int alarmMask,
            boolean charging,
            boolean discharging,
            boolean heating,
            boolean balancing,
            boolean node1,
            boolean node2,
            int reservedValue,
            int maxCellDiff,
            byte crc8
    ) {
        this.mac = mac;
        this.frameId = frameId;
        this.totalVoltage = totalVoltage;
        this.current = current;
        this.soc = soc;
        this.maxTemperature = temp1;
        this.minTemperature = temp2;
        this.maxCellVoltage = v1;
        this.minCellVoltage = v2;
        this.alarmMask = alarmMask;
        this.charging = charging;
        this.discharging = discharging;
        this.heating = heating;
        this.balancing = balancing;
        this.node1 = node1;
        this.node2 = node2;
        this.reservedValue = reservedValue;
        this.maxCellDiff = maxCellDiff;
        this.crc8 = crc8;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BmsFrame1)) return false;

        BmsFrame1 that = (BmsFrame1) other;

        // Float.compare is used instead of ==, so NaN readings compare equal and 0.0 differs from
        // -0.0, matching what Float.hashCode produces.
        return Checks.areEqual(this.mac, that.mac)
                && this.frameId == that.frameId
                && Float.compare(this.totalVoltage, that.totalVoltage) == 0
                && Float.compare(this.current, that.current) == 0
                && this.soc == that.soc
                && this.maxTemperature == that.maxTemperature
                && this.minTemperature == that.minTemperature
                && this.maxCellVoltage == that.maxCellVoltage
                && this.minCellVoltage == that.minCellVoltage
                && this.alarmMask == that.alarmMask
                && this.charging == that.charging
                && this.discharging == that.discharging
                && this.heating == that.heating
                && this.balancing == that.balancing
                && this.node1 == that.node1
                && this.node2 == that.node2
                && this.reservedValue == that.reservedValue
                && this.maxCellDiff == that.maxCellDiff
                && this.crc8 == that.crc8;
    }

    @Override
    public int hashCode() {
        // Mixes every field compared in equals, in the same order, with the usual multiply-by-31
        // step, so equal frames hash equally.
        int result = mac.hashCode();
        result = 31 * result + Byte.hashCode(frameId);
        result = 31 * result + Float.hashCode(totalVoltage);
        result = 31 * result + Float.hashCode(current);
        result = 31 * result + Short.hashCode(soc);
        result = 31 * result + Integer.hashCode(maxTemperature);
        result = 31 * result + Integer.hashCode(minTemperature);
        result = 31 * result + Short.hashCode(maxCellVoltage);
        result = 31 * result + Short.hashCode(minCellVoltage);
        result = 31 * result + Integer.hashCode(alarmMask);
        result = 31 * result + Boolean.hashCode(charging);
        result = 31 * result + Boolean.hashCode(discharging);
        result = 31 * result + Boolean.hashCode(heating);
        result = 31 * result + Boolean.hashCode(balancing);
        result = 31 * result + Boolean.hashCode(node1);
        result = 31 * result + Boolean.hashCode(node2);
        result = 31 * result + Integer.hashCode(reservedValue);
        result = 31 * result + Integer.hashCode(maxCellDiff);
        result = 31 * result + Byte.hashCode(crc8);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The leading and trailing newlines only create empty first and last lines, which
        // trimIndent at the end removes; no line is indented, so nothing else is stripped.
        sb.append("\n===== BMS广播帧1解析结果 =====\n");
        sb.append("MAC地址: ").append(mac).append("\n");
        // Kotlin's default HexFormat gives the byte as two hex digits, upper-cased here, so frame
        // ID -1 prints 0xFF and 5 prints 0x05.
        sb.append("帧ID: 0x").append(HexExtensionsKt.toHexString(frameId, HexFormat.Companion.getDefault()).toUpperCase(Locale.ROOT)).append("\n");
        sb.append("电池总电压: ").append(totalVoltage).append(" V\n");
        sb.append("电池电流: ").append(current).append(" A\n");
        sb.append("剩余电量SOC: ").append((soc & 0xFFFF)).append(" %\n");
        sb.append("最高温度: ").append(maxTemperature).append(" ℃\n");
        sb.append("最低温度: ").append(minTemperature).append(" ℃\n");
        sb.append("最高单体电压: ").append((maxCellVoltage & 0xFFFF)).append(" mV\n");
        sb.append("最低单体电压: ").append((minCellVoltage & 0xFFFF)).append(" mV\n");
        sb.append("单体最大压差: ").append(maxCellDiff).append(" mV\n");

        sb.append("系统告警掩码: 0x");
        // checkRadix only throws for radices outside 2..36, so this call always passes. The digits
        // below are not zero-padded: mask 16 prints 0x10 and -1 prints 0xFFFFFFFF.
        CharsKt.checkRadix(16);
        // Mask is printed as an unsigned 32-bit value
        sb.append(Long.toString(alarmMask & 0xFFFFFFFFL, 16)
                .toUpperCase(Locale.ROOT))
                .append("\n");

        // Each flag prints one of two fixed words, the first one for true.
        sb.append("充电状态: ").append(charging ? "开启" : "关闭").append("\n");
        sb.append("放电状态: ").append(discharging ? "开启" : "关闭").append("\n");
        sb.append("加热状态: ").append(heating ? "开启" : "关闭").append("\n");
        sb.append("均衡状态: ").append(balancing ? "开启" : "关闭").append("\n");
        sb.append("干节点1: ").append(node1 ? "开启" : "关闭").append("\n");
        sb.append("干节点2: ").append(node2 ? "开启" : "关闭").append("\n");

        sb.append("CRC8校验值: 0x")
                .append(HexExtensionsKt.toHexString(crc8, HexFormat.Companion.getDefault()).toUpperCase(Locale.ROOT))
                .append("\n");

        return StringsKt.trimIndent(sb.toString());
    }
}
