package app.bms.net;

import android.bluetooth.le.ScanResult;

import app.ble.ScanListener;
import app.bms.util.PermissionCallback;

import bus.EventBus;

import message.BmsMessage;

import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.jaltetor.bms.viewmodel.MonitoringDeviceListFragmentViewModel;
import com.jaltetor.bms.viewmodel.OneFragmentViewModel;
import com.jaltetor.bms.viewmodel.TwoFragmentViewModel;

/**
 * A dialog's callback into the screen that opened it. The kind picks what happens and the type
 * that owner is cast to.
 */
public final class DialogClickListener implements PermissionCallback, ScanListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 10: the LED band's bind dialog closed. After a finished bind (TRUE) the band screen
     * closes; a cancel (FALSE) releases the band's connection.
     */
    @Override
    public void onDenied(Boolean permanently, String permission) {
        if (this.kind == 10) {
            if (Boolean.TRUE.equals(permanently)) {
                ((BandLEDActivityViewModel) this.owner).finish();
            } else {
                ((BandLEDActivityViewModel) this.owner).disconnectAndRelease();
            }
        }
    }

    /**
     * Kinds 15 and 17: the alarm popup (SubscriptionDialog) of the Home and Battery pages went
     * away, so the page stops pushing alarm text to it. Kind 16 confirms the battery capacity of
     * the settings page.
     */
    @Override
    public void onGranted(Boolean granted) {
        switch (this.kind) {
            case 15:
                ((OneFragmentViewModel) this.owner).setOpen(false);
                return;
            case 17:
                ((TwoFragmentViewModel) this.owner).setOpen(false);
                return;
            case 16:
                // The settings page's battery-capacity confirmation (owner is the "设置电池容量"
                // event): a confirm sends the packet it carries, a cancel sends nothing.
                if (Boolean.TRUE.equals(granted)) {
                    BmsMessage message = new BmsMessage();
                    message.type = "发送数据";
                    message.payload = ((BmsMessage) this.owner).capacityContent;
                    EventBus.getDefault().post(message);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onResultDetailed(Boolean allGranted, String granted, String denied) {
    }

    /** Kind 14: the scan of the battery group's device list reports a failure. */
    @Override
    public void onStatusCode(int statusCode) {
        System.out.println("扫描失败，错误码：" + statusCode);
    }

    /** Kind 14: a device found by the battery group's device list scan. */
    @Override
    public void onDeviceFound(ScanResult scanResult) {
        if (this.kind == 14) {
            ((MonitoringDeviceListFragmentViewModel) this.owner).onDeviceFound(scanResult);
        }
    }
}
