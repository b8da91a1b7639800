/*
 * Handles the two buttons of RenameDialogFragment. Code 0 builds a packet from the entered name
 * with HexUtils, appends the lastByteHex of a value folded over its spaced hex bytes, and posts
 * the result as a BmsMessage payload. It then reports TRUE and dismisses. Any other code dismisses
 * and then reports FALSE.
 */
package app.dialog;

public final class RenameClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final app.dialog.RenameDialogFragment owner;

    public RenameClickListener(app.dialog.RenameDialogFragment renameDialogFragment, int i) {
        this.action = i;
        this.owner = renameDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        app.dialog.RenameDialogFragment renameDialogFragment = this.owner;
        switch (this.action) {
            case 0:
                // An empty name returns with no post, report or dismiss, leaving the dialog open
                // for another try.
                if (!android.text.TextUtils.isEmpty(renameDialogFragment.getNameView().getText().toString())) {
                    app.bms.util.HexUtils hexUtils = app.bms.util.HexUtils.instance;
                    java.lang.String buildNamePacket = app.bms.util.HexUtils.buildNamePacket(renameDialogFragment.getNameView().getText().toString(), "AA5590EB9B");
                    java.lang.String formatHexSpaced = app.bms.util.HexUtils.formatHexSpaced(hexUtils, buildNamePacket);
                    // Fold every space-separated hex byte of the packet into one value appended at the end
                    java.lang.String str = "";
                    for (java.lang.String str2 : kotlin.text.StringsKt.split(formatHexSpaced, new java.lang.String[]{" "}, false, 0)) {
                        str = app.bms.util.HexUtils.addHexStrings(str, str2);
                    }
                    message.BmsMessage bmsMessage = new message.BmsMessage();
                    bmsMessage.type = "修改蓝牙名称";
                    // The payload uses the unspaced packet from buildNamePacket, and the spaced
                    // form only feeds the fold above.
                    bmsMessage.payload = buildNamePacket.concat(app.bms.util.HexUtils.lastByteHex(str));
                    bus.EventBus.getDefault().post(bmsMessage);
                    app.bms.net.DialogClickListener dialogClickListener = renameDialogFragment.callback;
                    if (dialogClickListener != null) {
                        // Reported after posting, so the callback runs once the message is on the
                        // bus.
                        dialogClickListener.onDenied(java.lang.Boolean.TRUE, "");
                    }
                    renameDialogFragment.dismiss();
                    return;
                }
                return;
            default:
                // This branch dismisses before reporting, the reverse of the order used for code
                // 0.
                renameDialogFragment.dismiss();
                app.bms.net.DialogClickListener dialogClickListener2 = renameDialogFragment.callback;
                if (dialogClickListener2 != null) {
                    dialogClickListener2.onDenied(java.lang.Boolean.FALSE, "");
                    return;
                }
                return;
        }
    }
}
