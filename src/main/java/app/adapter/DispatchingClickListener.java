/*
 * Routes a click to one of two actions, depending on the kind given at construction. For kind 1,
 * the clicked item's text is compared in turn against several string resources. A match either
 * posts a BmsMessage carrying a fixed command text on the shared EventBus or does nothing. Any
 * other text opens SendDataDialog through the adapter's view model. For every other kind, an
 * attach popup is shown anchored to the view, but only after the view's context and, when it is an
 * Activity, that Activity's lifecycle are checked.
 */
package app.adapter;

import adapter.ItemAdapter;

import app.tasks.StringResources;

import checks.Checks;

import com.jaltetor.bms.R;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import me.frame.mvvm.base.BaseViewModel;

import message.BmsMessage;
import app.bms.model.TypeItem;

import bus.EventBus;

import app.config.PopupConfig;

import app.popup.AttachPopup;

import app.dialog.SendDataDialog;

/**
 * One click listener for two cases chosen by kind: 1 handles a quick-action TypeItem click, and
 * any other value shows an attach popup anchored to the source view.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 1 is handled specially, and any other value falls to the
     * popup path.
     */
    public final int kind;
    /**
     * For kind 1 this must be an ItemAdapter. For other kinds it must be the String handed to
     * AttachPopup.
     */
    public final Object argument;
    /**
     * For kind 1 this must be the clicked TypeItem. For other kinds it must be the anchor View.
     */
    public final Object source;

    /**
     * The parameter order is (source, kind, argument), which differs from the order the fields are
     * declared in.
     */
    public DispatchingClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.argument = obj2;
        this.source = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches cast source and argument without checks, so a kind paired with the wrong
        // object types fails with ClassCastException when the view is clicked.
        switch (this.kind) {
            case 1:
                TypeItem typeItem = (TypeItem) this.source;
                ItemAdapter typeItemAdapter = (ItemAdapter) this.argument;
                // The checks run in this order and the first match returns. The string resource is
                // looked up again on each click.
                if (Checks.areEqual(typeItem.text, StringResources.getString(R.string.permession_try3))) {
                    BmsMessage bmsMessage = new BmsMessage();
                    bmsMessage.text = "授权设置3";
                    EventBus eventBusInstance = EventBus.getInstance();
                    eventBusInstance.post(bmsMessage);
                    return;
                }
                if (Checks.areEqual(typeItem.text, StringResources.getString(R.string.password_set3))) {
                    BmsMessage bmsMessage2 = new BmsMessage();
                    bmsMessage2.text = "设置密码3";
                    EventBus eventBusInstance2 = EventBus.getInstance();
                    eventBusInstance2.post(bmsMessage2);
                    return;
                }
                if (Checks.areEqual(typeItem.text, StringResources.getString(R.string.adress_paste_line))) {
                    BmsMessage bmsMessage3 = new BmsMessage();
                    bmsMessage3.text = "导入";
                    EventBus eventBusInstance3 = EventBus.getInstance();
                    eventBusInstance3.post(bmsMessage3);
                    return;
                }
                if (Checks.areEqual(typeItem.text, StringResources.getString(R.string.adress_write))) {
                    BmsMessage bmsMessage4 = new BmsMessage();
                    bmsMessage4.text = "导出";
                    EventBus eventBusInstance4 = EventBus.getInstance();
                    eventBusInstance4.post(bmsMessage4);
                    return;
                }
                // A configuration item matches here and the click is ignored, so it neither posts
                // a message nor opens the dialog.
                if (Checks.areEqual(typeItem.text, StringResources.getString(R.string.configuration))) {
                    return;
                }
                // Any other name opens SendDataDialog with the item's code as start and 0 as end.
                // The adapter's viewModel must be non-null here.
                SendDataDialog sendDataDialog = new SendDataDialog();
                // String.valueOf turns a null text into the literal "null" rather than throwing.
                sendDataDialog.kind = String.valueOf(typeItem.text);
                sendDataDialog.startIndex = typeItem.value;
                sendDataDialog.endIndex = 0;
                BaseViewModel baseViewModel = typeItemAdapter.viewModel;
                Checks.checkNotNull(baseViewModel);
                baseViewModel.showCustomDialogFragment(sendDataDialog);
                return;
            default:
                Object obj = this.source;
                View view2 = (View) obj;
                Context context = view2.getContext();
                // Returning early here only logs the problem, so a missing context silently drops
                // the click.
                if (context == null) {
                    Log.e("ViewAdapter", "Context 为空，无法弹出弹窗");
                    return;
                }
                // Only Activity contexts get the finishing and destroyed checks. Any other Context
                // goes straight on to build the popup.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log.e("ViewAdapter", "页面已销毁，禁止弹出弹窗");
                        return;
                    }
                }
                // The popup closes on an outside touch but not on the back key. It takes focus,
                // has no shadow, and sits one pixel up (offsetY -1) from the target view.
                PopupConfig popupConfig = new PopupConfig();
                Boolean bool = Boolean.TRUE;
                popupConfig.dismissOnTouchOutside = bool;
                Boolean bool2 = Boolean.FALSE;
                popupConfig.popupAnimation = 0;
                popupConfig.offsetX = 0;
                popupConfig.offsetY = -1;
                popupConfig.dismissOnBackPress = bool2;
                popupConfig.focusable = bool;
                popupConfig.hasShadow = bool2;
                popupConfig.targetView = view2;
                // The argument must be a String for this kind. The config is assigned before
                // show() runs.
                AttachPopup attachPopup = new AttachPopup(context, (String) this.argument);
                attachPopup.config = popupConfig;
                attachPopup.show();
                return;
        }
    }
}
