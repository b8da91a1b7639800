package model;

/**
 * What the battery pack screen knows of one battery, from the two advertising frames it
 * broadcasts: frame 1 carries the live values, frame 2 the ratings. Until a frame arrives each
 * value is "0" (rssi too), the name is "-" and both switches are off.
 */
public final class BatteryInfo {
    public String mac;
    /** Pack voltage (V). */
    public String voltage = "0";
    /** Current (A), positive while charging. */
    public String current = "0";
    /** State of charge (%). */
    public String soc = "0";
    /** Highest and lowest temperature (°C). */
    public String maxTemp = "0";
    public String minTemp = "0";
    /** Highest and lowest cell voltage (mV). */
    public String maxCellVoltage = "0";
    public String minCellVoltage = "0";
    /** Rated capacity (Ah). */
    public String capacity = "0";
    /** Largest allowed discharge and charge current (A). */
    public String dischargeCurrentLimit = "0";
    public String chargeCurrentLimit = "0";
    /** Charge and discharge switches. */
    public boolean charging;
    public boolean discharging;
    /** Signal strength of the last advertisement, and the advertised device name. */
    public String rssi = "0";
    public String name = "-";
}
