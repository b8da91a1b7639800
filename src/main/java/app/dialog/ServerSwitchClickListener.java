/*
 * Handles the two buttons of ServerSwitchDialogFragment. Type 0 toggles the fragment's enabled
 * flag. The first press posts a command ending in "01", rewrites the dialog texts and hides
 * cancel, keeping the dialog open; the next press posts "00" and closes it. Any other type only
 * reports false to the listener and closes the dialog, and no command is posted.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import bus.EventBus;

import com.jaltetor.bms.R;

import checks.Checks;
import message.BmsMessage;
import device.packet.MessageEncoder;
import app.bms.util.HexUtils;

public final class ServerSwitchClickListener implements View.OnClickListener {
    public final int type;
    public final ServerSwitchDialogFragment dialog;

    public ServerSwitchClickListener(ServerSwitchDialogFragment instance, int type) {
        this.type = type;
        this.dialog = instance;
    }

    @Override
    public final void onClick(View view) {
        ServerSwitchDialogFragment fragment = this.dialog;
        switch (this.type) {
            case 0:
                // The old value decides the branch, so a fresh fragment, whose flag starts false,
                // takes the switch-on path first.
                boolean enabled = fragment.enabled;
                fragment.enabled = !enabled;
                if (!enabled) {
                    TextView textView = fragment.cancelButton;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                        TextView textView2 = fragment.deviceLabel;
                        if (textView2 != null) {
                            // deviceName is appended after the before_name string, on a new line
                            // below the connected message.
                            textView2.setText(fragment.getString(R.string.Bluetooth_has_been_connected) + "\n" + fragment.getString(R.string.before_name) + fragment.deviceName);
                            TextView textView3 = fragment.confirmButton;
                            if (textView3 != null) {
                                textView3.setText(fragment.getString(R.string.Bluetooth_has_been_connected_two));
                                BmsMessage query = new BmsMessage();
                                query.type = "服务器";
                                HexUtils hexUtils = HexUtils.INSTANCE;
                                // Each press builds its command around a newly generated random
                                // hex value. The two posted messages differ only in the final
                                // argument, "01" or "00".
                                String hexString = HexUtils.randomHexString(32);
                                query.subType = MessageEncoder.buildCommand(hexString, "01");
                                EventBus.getInstance().post(query);
                                ServerSwitchListener eventBus = fragment.deviceMessageListener;
                                // deviceMessageListener must be set before showing. If it is null, this throws
                                // after the command has already been posted.
                                Checks.checkNotNull(eventBus);
                                eventBus.onResult(true, "开启");
                            } else {
                                Checks.throwUninitialized("tvTongyi");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("tvDev");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("tvQuxiao");
                        throw null;
                    }
                } else {
                    BmsMessage query2 = new BmsMessage();
                    query2.type = "服务器";
                    HexUtils hexUtils2 = HexUtils.INSTANCE;
                    String randomHexString = HexUtils.randomHexString(32);
                    query2.subType = MessageEncoder.buildCommand(randomHexString, "00");
                    EventBus.getInstance().post(query2);
                    ServerSwitchListener eventBus2 = fragment.deviceMessageListener;
                    Checks.checkNotNull(eventBus2);
                    eventBus2.onResult(true, "关闭");
                    // Only the switch-off branch dismisses the dialog. After switching on, the
                    // dialog stays up with cancel hidden, so the confirm button is the way out.
                    fragment.dismiss();
                    break;
                }
                break;
            default:
                // Cancel reaches the listener with false and an empty string; the listener must be
                // set, or checkNotNull throws.
                ServerSwitchListener eventBus3 = fragment.deviceMessageListener;
                Checks.checkNotNull(eventBus3);
                eventBus3.onResult(false, "");
                fragment.dismiss();
                break;
        }
    }
}
