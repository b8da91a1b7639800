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
    public String content2;
    public String runTime;
    public String bleType;
    public String statusValue;
    public String current;
    public String voltage;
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
    public int msgId;
    public Boolean visible;
    public Object obj;
    public List items;
    public BluetoothDevice device;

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
}
