/*
 * Holds one decoded BMS broadcast frame of battery ratings, limits and enable flags, tagged with
 * the sender's MAC, in final fields. equals and hashCode cover all fifteen fields and compare the
 * reserved bytes by content. toString renders a multi-line report with Chinese labels and maps the
 * numeric battery type to a name.
 */
package app.ble;

import checks.Checks;
import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Locale;

public final class BmsFrame2 {
    public final byte frameId;
    public final float ratedCapacity;
    public final float maxDischargeCurrent;
    public final float maxChargeCurrent;
    public final short deviceAddress;
    public final int seriesCount;
    public final short cycleCount;
    public final short sohPercent;
    public final int batteryType;
    public final boolean chargeEnable;
    public final boolean dischargeEnable;
    public final boolean balanceEnable;
    /**
     * Only the reference is final: the constructor keeps the caller's array, so writing to it
     * later changes equals, hashCode and the printed text.
     */
    public final byte[] reservedBytes;
    public final byte crc8;
    public final String mac;

    /**
     * Argument order differs from field order: cycle count and SOH come right after rated
     * capacity, before the two current limits.
     */
    public BmsFrame2(
            String mac,
            byte frameId,
            float ratedCapacity,
            short cycleCount,
            short sohPercent,
            float maxDischargeCurrent,
            float maxChargeCurrent,
            short deviceAddress,
            int seriesCount,
            int batteryType,
            boolean chargeEnable,
            boolean dischargeEnable,
            boolean balanceEnable,
            byte[] reservedBytes,
            byte crc8
    ) {
        this.mac = mac;
        this.frameId = frameId;
        this.ratedCapacity = ratedCapacity;
        this.cycleCount = cycleCount;
        this.sohPercent = sohPercent;
        this.maxDischargeCurrent = maxDischargeCurrent;
        this.maxChargeCurrent = maxChargeCurrent;
        this.deviceAddress = deviceAddress;
        this.seriesCount = seriesCount;
        this.batteryType = batteryType;
        this.chargeEnable = chargeEnable;
        this.dischargeEnable = dischargeEnable;
        this.balanceEnable = balanceEnable;
        this.reservedBytes = reservedBytes;
        this.crc8 = crc8;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BmsFrame2)) return false;
        BmsFrame2 that = (BmsFrame2) other;

        if (!Checks.areEqual(this.mac, that.mac)) return false;
        if (this.frameId != that.frameId) return false;
        if (Float.compare(this.ratedCapacity, that.ratedCapacity) != 0) return false;
        if (this.cycleCount != that.cycleCount) return false;
        if (this.sohPercent != that.sohPercent) return false;
        if (Float.compare(this.maxDischargeCurrent, that.maxDischargeCurrent) != 0) return false;
        if (Float.compare(this.maxChargeCurrent, that.maxChargeCurrent) != 0) return false;
        if (this.deviceAddress != that.deviceAddress) return false;
        if (this.seriesCount != that.seriesCount) return false;
        if (this.batteryType != that.batteryType) return false;
        if (this.chargeEnable != that.chargeEnable) return false;
        if (this.dischargeEnable != that.dischargeEnable) return false;
        if (this.balanceEnable != that.balanceEnable) return false;
        // Arrays.equals compares contents, so two frames built from separate but identical arrays
        // are equal, and two null arrays also match.
        if (!Arrays.equals(this.reservedBytes, that.reservedBytes)) return false;
        return this.crc8 == that.crc8;
    }

    @Override
    public int hashCode() {
        int result = mac.hashCode();
        result = 31 * result + Byte.hashCode(frameId);
        result = 31 * result + Float.hashCode(ratedCapacity);
        result = 31 * result + Short.hashCode(cycleCount);
        result = 31 * result + Short.hashCode(sohPercent);
        result = 31 * result + Float.hashCode(maxDischargeCurrent);
        result = 31 * result + Float.hashCode(maxChargeCurrent);
        result = 31 * result + Short.hashCode(deviceAddress);
        result = 31 * result + Integer.hashCode(seriesCount);
        result = 31 * result + Integer.hashCode(batteryType);
        result = 31 * result + Boolean.hashCode(chargeEnable);
        result = 31 * result + Boolean.hashCode(dischargeEnable);
        result = 31 * result + Boolean.hashCode(balanceEnable);
        // Arrays.hashCode hashes contents, which keeps hashCode consistent with the content
        // comparison in equals.
        result = 31 * result + Arrays.hashCode(reservedBytes);
        result = 31 * result + Byte.hashCode(crc8);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n===== BMS广播帧2解析结果 =====\n");
        sb.append("MAC地址: ").append(mac).append("\n");
        sb.append("帧ID: 0x").append(HexExtensionsKt.toHexString(frameId, HexFormat.Companion.getDefault()).toUpperCase(Locale.ROOT)).append("\n");
        sb.append("标称容量: ").append(ratedCapacity).append(" Ah\n");
        // cycleCount and sohPercent are masked so they print as unsigned 16-bit values, so a
        // stored -1 shows 65535.
        sb.append("循环次数: ").append((cycleCount & 0xFFFF)).append(" 次\n");
        sb.append("电池SOH健康度: ").append((sohPercent & 0xFFFF)).append(" %\n");
        sb.append("最大放电电流: ").append(maxDischargeCurrent).append(" A\n");
        sb.append("最大充电电流: ").append(maxChargeCurrent).append(" A\n");
        sb.append("设备地址: 0x");
        // The hex digits below are not zero-padded: address 0x0012 prints 0x12 and -1 prints
        // 0xFFFF.
        CharsKt.checkRadix(16);
        // Address is printed as an unsigned 16-bit value
        sb.append(Integer.toString(deviceAddress & 0xFFFF, 16).toUpperCase(Locale.ROOT)).append("\n");
        sb.append("电芯串数: ").append(seriesCount).append(" 串\n");

        String typeText;
        // Only codes 0, 1 and 2 have their own names; every other value, negative ones included,
        // falls through to the generic label.
        switch (batteryType) {
            case 0:
                typeText = "铁锂";
                break;
            case 1:
                typeText = "三元";
                break;
            case 2:
                typeText = "钛酸锂";
                break;
            default:
                typeText = "其他电池";
                break;
        }
        sb.append("电池类型: ").append(typeText).append("\n");

        sb.append("充电使能: ").append(chargeEnable ? "开启" : "关闭").append("\n");
        sb.append("放电使能: ").append(dischargeEnable ? "开启" : "关闭").append("\n");
        sb.append("均衡使能: ").append(balanceEnable ? "开启" : "关闭").append("\n");

        // Bytes are joined with ", " and no prefix or postfix. Limit -1 means no truncation, so
        // the "..." marker never appears, and an empty array gives an empty string. Each byte is
        // rendered through the RoomQueryFunctions transform.
        sb.append("预留字节: ").append(ArraysKt.joinToString(reservedBytes, ", ", "", "", -1, "...", new app.room.RoomQueryFunctions(13))).append("\n");

        // Uses the same two-digit upper-case hex as the frame ID, so crc8 -1 prints 0xFF.
        sb.append("CRC8校验值: 0x").append(HexExtensionsKt.toHexString(crc8, HexFormat.Companion.getDefault()).toUpperCase(Locale.ROOT)).append("\n");
        // trimIndent drops the empty first and last lines created by the surrounding newlines.
        return StringsKt.trimIndent(sb.toString());
    }
}
