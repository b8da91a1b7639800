/*
 * Coroutine body that runs when a BLE connect attempt times out. If the owning LongLinkManager
 * still reports not connected, it disconnects and closes the GATT, clears the manager's link
 * fields, and posts a BmsMessage on the EventBus. The message's action says which kind of connect
 * timed out. The caller's message type selects that kind.
 */
package app.ble;

import bus.EventBus;
import checks.Checks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.bluetooth.BluetoothGatt;

import message.BmsMessage;

public final class ConnectTimeoutHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BmsMessage message;
    public final LongLinkManager owner;

    public ConnectTimeoutHandler(LongLinkManager longLinkManager, BmsMessage message, Continuation continuation) {
        super(2, continuation);
        this.owner = longLinkManager;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectTimeoutHandler(this.owner, this.message, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, so every run shares the captured
        // owner and message but keeps its own coroutine state.
        return ((ConnectTimeoutHandler) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // still not connected when the timeout fires: drop the GATT and report it
        if (Checks.areEqual(this.owner.connectedState.get(), Boolean.FALSE)) {
            BluetoothGatt g = this.owner.gatt;
            if (g != null) {
                try {
                    g.disconnect();
                } catch (Exception e) {
                }
                // close runs even if disconnect threw, because each call has its own catch.
                try {
                    g.close();
                } catch (Exception e2) {
                }
            }
            this.owner.gatt = null;
            this.owner.writeCharacteristic = null;
            // Clearing disconnectingFlag makes a pending ServiceDiscoveryTask close (task 0) skip
            // its work, so that path does not touch the GATT released here.
            this.owner.disconnectingFlag = false;
            BmsMessage timeoutMessage = new BmsMessage();
            // Type "0" gets the plain connection-timeout action; any other type, including null,
            // gets the MAC connection-timeout action.
            timeoutMessage.action = Checks.areEqual(this.message.type, "0") ? "蓝牙连接超时" : "蓝牙MAC连接超时";
            EventBus.getDefault().post(timeoutMessage);
        }
        return Unit.INSTANCE;
    }
}
