package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jaltetor.bms.R;
import com.jaltetor.bms.databinding.MonitorXpopupBinding;

import me.frame.mvvm.binding.command.BindingCommand;

/**
 * The "more" icon of a battery group row. Kind 2 opens the group's menu (monitor_xpopup) under the
 * icon: renaming the group or editing its devices goes to the row's handler as the bus action of
 * that choice; the close icon closes the menu. Any other kind hands the row's text to the handler
 * at once.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final View anchor;
    public final String text;
    public final BindingCommand<String> handler;
    public final int kind;

    public ViewClickListener(View anchor, String text, BindingCommand<String> handler, int kind) {
        this.anchor = anchor;
        this.text = text;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No row model bound yet: nothing to act on.
        if (handler == null) {
            return;
        }
        if (kind != 2) {
            handler.execute(text);
            return;
        }
        Context context = anchor.getContext();
        MonitorXpopupBinding content = MonitorXpopupBinding.inflate(LayoutInflater.from(context));
        PopupWindow window = new PopupWindow(content.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        content.tv1.setText(R.string.group_rename_title);
        content.tv2.setText(R.string.monitoring_edit);
        content.layout1.setOnClickListener(v -> choose(window, "更改电池组名称"));
        content.layout2.setOnClickListener(v -> choose(window, "编辑电池组设备"));
        content.dissmiss.setOnClickListener(v -> window.dismiss());
        // One pixel above the icon, as the device list's menu hangs.
        window.showAsDropDown(anchor, 0, -1);
    }

    private void choose(PopupWindow window, String action) {
        window.dismiss();
        handler.execute(action);
    }
}
