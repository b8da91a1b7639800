/*
 * Carries one event over the app's bus as a record of public fields. The poster creates a
 * BmsMessage, sets action and whichever other fields that event uses (directly or through the few
 * setters below), and the subscriber reads those fields back. Nothing is validated or reset, so a
 * field the poster leaves alone keeps its default: null for object fields, 0 or false for
 * primitives, and the empty string for current and voltage.
 */
package message;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * The event that the app posts on its bus (bus.EventBus). The event's name is in action; the
 * other fields carry what that event needs. The classes that post and read an event agree on
 * its fields.
 */
public class BmsMessage {
    public String action;
    public String type;
    public String event;
    public String subType;
    public String content;
    public String payload;
    public String data;
    public String data2;
    public String data3;
    public String data01;
    public String data03;
    public String value;
    public String text;
    public String title;
    public String msg;
    public String name;
    public String mac;
    public String address;
    public String extra;
    public String detail;
    public String header;
    public String flag;
    public String command;
    public String runTime;
    public String bleType;
    public String statusValue;
    /**
     * Unlike the other String fields, these two start as "" rather than null, so a message that
     * never sets them still yields "" here.
     */
    public String current = "";
    public String voltage = "";
    public String deviceId;
    public String version;
    public String modelName;
    public String firmwareVersion;
    public int index;
    public int number;
    public int code;
    public int cellCount;
    public int step;
    public int start;
    public String msgId;
    /**
     * Boxed Booleans are null until set, so a reader sees three states, and unboxing an unset one
     * throws NullPointerException.
     */
    public Boolean visible;
    public Boolean checked;
    public Object obj;
    /**
     * A raw List with no element type, so every read of an element needs a cast to whatever the
     * poster put in.
     */
    public List items;
    public BluetoothDevice device;
    public List<String> commands;
    public String key;
    public String connection;
    public String changeBattery;
    public int position;
    public String lastMac;
    public String currentMac;
    public String sender;
    public String vendor;
    public String productModel;
    public String productSerial;
    public String hardwareVersion;
    public String productName;
    public String jumpLabel;
    public String infoFrame;
    public boolean sourceId;
    public java.util.ArrayList files;
    public String codeAndValue;
    public String callSubscriber;
    public String callDeviceSet;
    public String deviceSet;
    public String deviceGet;
    public String reportSumTimes;
    public String switchData;
    public String execRePositionB;
    public String syncDataB;
    public String parseWriteOnlyData;
    public List appListStr;
    public java.util.ArrayList packets;
    public String versionName;
    public String filePath;
    public String message;
    public String packet;
    public String path;
    public CharSequence hexData;
    public List<String> lines;
    public String tag;
    public boolean collapsed;
    public String capacityContent;
    public String rssi;
    public String fileName;
    public android.net.Uri uri;
    public long size;
    /** Seconds between two position reports (修改GPS上传间隔). */
    public Long interval;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCallSubscriber(String callSubscriber) {
        this.callSubscriber = callSubscriber;
    }

    public void setCallDeviceSet(String callDeviceSet) {
        this.callDeviceSet = callDeviceSet;
    }

    public void setDeviceSet(String deviceSet) {
        this.deviceSet = deviceSet;
    }

    /**
     * Takes a long and stores it, autoboxed, in interval. No setter here writes deviceGet. Until
     * this runs, interval stays null.
     */
    public void setDeviceGet(long interval) {
        this.interval = interval;
    }

    public void setReportSumTimes(String reportSumTimes) {
        this.reportSumTimes = reportSumTimes;
    }

    public void setSwitchData(String switchData) {
        this.switchData = switchData;
    }

    public void setExecRePositionB(String execRePositionB) {
        this.execRePositionB = execRePositionB;
    }

    public void setSyncDataB(String syncDataB) {
        this.syncDataB = syncDataB;
    }

    public void setParseWriteOnlyData(String parseWriteOnlyData) {
        this.parseWriteOnlyData = parseWriteOnlyData;
    }

    /**
     * Overload of setCode(int): a String argument lands in codeAndValue and an int lands in code,
     * chosen at compile time by the argument's static type. A null literal resolves to this one,
     * since an int cannot be null.
     */
    public void setCode(String codeAndValue) {
        this.codeAndValue = codeAndValue;
    }
}
