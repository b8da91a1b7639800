package app.ble;

import android.bluetooth.BluetoothGatt;

import message.BmsMessage;

public final class ConnectTimeoutHandler extends N5.h implements U5.p_2 {
    public final BmsMessage message;
    public final LongLinkManager owner;

    public ConnectTimeoutHandler(LongLinkManager longLinkManager, BmsMessage message, L5.d_2 continuation) {
        super(2, continuation);
        this.owner = longLinkManager;
        this.message = message;
    }

    @Override
    public final L5.d_2 create(Object value, L5.d_2 continuation) {
        return new ConnectTimeoutHandler(this.owner, this.message, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConnectTimeoutHandler) create((e6.x_2) p1, (L5.d_2) p2)).invokeSuspend(G5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.Q(result);
        // still not connected when the timeout fires: drop the GATT and report it
        if (V5.h.a(this.owner.connectedState.M, Boolean.FALSE)) {
            BluetoothGatt g = this.owner.gatt;
            if (g != null) {
                // disconnect and close are tried separately, so a throwing disconnect still lets
                // close run.
                try {
                    g.disconnect();
                } catch (Exception e) {
                }
                try {
                    g.close();
                } catch (Exception e2) {
                }
            }
            this.owner.gatt = null;
            this.owner.writeCharacteristic = null;
            // Clearing the flag stops a pending delayed close from acting on this link again.
            this.owner.disconnectingFlag = false;
            BmsMessage timeoutMessage = new BmsMessage();
            // Message type "0" picks the plain timeout text; any other type picks the MAC variant.
            timeoutMessage.text = V5.h.a(this.message.type, "0") ? "蓝牙连接超时" : "蓝牙MAC连接超时";
            s6.a_2.o().A(timeoutMessage);
        }
        return G5.o_2.a;
    }
}
