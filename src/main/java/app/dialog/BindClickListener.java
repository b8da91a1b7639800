/*
 * Handles the two buttons of BindDialogFragment, picking the branch by the action code given at
 * construction. Code 0 reports TRUE and closes when the content text already equals one string
 * resource. Otherwise it drops the fragment's coroutine job, posts a BmsMessage on the event bus
 * and shows another string. Any other code reports FALSE to the callback and dismisses.
 */
package app.dialog;

public final class BindClickListener implements android.view.View.OnClickListener {
    /**
     * Only 0 is matched, so every other value, not just 1, takes the default branch.
     */
    public final int action;
    public final app.dialog.BindDialogFragment owner;

    public BindClickListener(app.dialog.BindDialogFragment bindDialogFragment, int i) {
        this.action = i;
        this.owner = bindDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                app.dialog.BindDialogFragment bindDialogFragment = this.owner;
                android.widget.TextView textView = bindDialogFragment.contentText;
                if (textView == null) {
                    checks.Checks.throwUninitialized("tvContent");
                    throw null;
                }
                // Once the content shows the bound state, confirm and close instead of binding again
                if (checks.Checks.areEqual(textView.getText(), bindDialogFragment.getString(2131886974))) {
                    app.bms.util.PermissionCallback dialogClickListener = bindDialogFragment.callback;
                    if (dialogClickListener != null) {
                        // TRUE here and FALSE in the default branch are the only difference the
                        // callback sees, because both send an empty second argument.
                        dialogClickListener.onDenied(java.lang.Boolean.TRUE, "");
                    }
                    bindDialogFragment.dismiss();
                    return;
                }
                // The previous job is cancelled and the field is cleared, so a later onPause or
                // onViewCreated sees no job from before this click.
                kotlinx.coroutines.Job connectionHolder = bindDialogFragment.job;
                if (connectionHolder != null) {
                    connectionHolder.cancel(null);
                }
                bindDialogFragment.job = null;
                message.BmsMessage bmsMessage = new message.BmsMessage();
                // Only the type is set on this message, and no payload is attached.
                bmsMessage.type = "绑定显示屏中";
                bus.EventBus.getDefault().post(bmsMessage);
                android.widget.TextView textView2 = bindDialogFragment.contentText;
                if (textView2 != null) {
                    // This is a different string resource from the one compared above. Unless both
                    // hold the same text, a second click takes this bind path again.
                    textView2.setText(bindDialogFragment.getString(2131886973));
                    return;
                } else {
                    checks.Checks.throwUninitialized("tvContent");
                    throw null;
                }
            default:
                app.dialog.BindDialogFragment bindDialogFragment2 = this.owner;
                app.bms.util.PermissionCallback dialogClickListener2 = bindDialogFragment2.callback;
                if (dialogClickListener2 != null) {
                    // The callback is told before dismiss is called, so it runs before the
                    // fragment is dismissed.
                    dialogClickListener2.onDenied(java.lang.Boolean.FALSE, "");
                }
                bindDialogFragment2.dismiss();
                return;
        }
    }
}
