package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetor.bms.R;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.bms.model.TypeItem;
import app.dialog.SendDataDialog;
import app.tasks.StringResources;
import bus.EventBus;
import message.BmsMessage;

/**
 * The settings page's quick-action grid (see ThreeFragmentViewModel.data): one cell per TypeItem
 * of items, labelled with its text. setItemVisible hides or shows an entry by its index in items,
 * and hidden entries are left out of the grid. An entry whose flag is false is drawn under a cover
 * that takes its taps. A tap on an entry posts the authorization, password, import or export
 * event when its text is one of those titles (the same titles SwitchTask matches), does nothing
 * for the alarm title, and otherwise asks for confirmation with SendDataDialog, which sends the
 * entry's command code and data length.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public List<TypeItem> items = new ArrayList<>();
    public ThreeFragmentViewModel viewModel;
    /** Indexes into items of the hidden entries. */
    private final Set<Integer> hidden = new HashSet<>();
    private final List<TypeItem> shown = new ArrayList<>();

    /** Rebuilds the grid from items, without the hidden entries. */
    public void refresh() {
        shown.clear();
        for (int i = 0; i < items.size(); i++) {
            if (!hidden.contains(i)) {
                shown.add(items.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public void setItemVisible(int index, boolean visible) {
        boolean changed = visible ? hidden.remove(index) : hidden.add(index);
        if (changed) {
            refresh();
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_action, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TypeItem item = shown.get(position);
        holder.name.setText(item.text);
        holder.cover.setVisibility(Boolean.TRUE.equals(item.flag) ? View.GONE : View.VISIBLE);
        holder.layout.setOnClickListener(v -> onItemClick(item));
    }

    private void onItemClick(TypeItem item) {
        String text = item.text;
        String action = null;
        if (text.equals(StringResources.getString(2131886676))) {
            action = "授权设置3";
        } else if (text.equals(StringResources.getString(2131887020))) {
            action = "设置密码3";
        } else if (text.equals(StringResources.getString(2131886763))) {
            action = "导入";
        } else if (text.equals(StringResources.getString(2131886866))) {
            action = "导出";
        } else if (text.equals(StringResources.getString(2131886793))) {
            return;
        }
        if (action != null) {
            BmsMessage message = new BmsMessage();
            message.action = action;
            EventBus.getDefault().post(message);
            return;
        }
        SendDataDialog dialog = new SendDataDialog();
        dialog.kind = text;
        dialog.startIndex = item.value;
        dialog.endIndex = item.length;
        viewModel.showCustomDialogFragment(dialog);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final View layout;
        final TextView name;
        final View cover;

        Holder(View view) {
            super(view);
            layout = view.findViewById(R.id.quick_action_layout);
            name = view.findViewById(R.id.quick_action_name);
            cover = view.findViewById(R.id.quick_action_cover);
        }
    }
}
