/*
 * Handles a click according to kind, and only kind 3 does anything. For kind 3, a click on a
 * selectable row of a ListDialog makes that row the only checked one and redraws the adapter. It
 * then pushes the row's text and numeric value into the ChargeControlViewModel chosen by a pending
 * DelayedTask, and dismisses the dialog. Any other kind ignores the click.
 */
package app.picture.ui;

import app.bms.ui.ChargeControlViewModel;

import app.background.ActionDispatcher;

import android.view.View;

import app.bms.DelayedTask;
import app.dialog.ListDialog;
import app.grid.ItemAdapter;
import app.grid.ItemViewHolder;

import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import message.BmsMessage;
import model.ListItem;
import checks.Checks;

/**
 * kind selects the click handler and how target and argument are cast; kind 3 is the row click of
 * a list adapter whose click dispatcher targets a ListDialog.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ItemClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object item = this.argument;
        Object owner = this.target;
        // A kind other than 3 matches no case, so the click has no effect.
        switch (this.kind) {
            case 3:
                ItemAdapter itemAdapter = (ItemAdapter) owner;
                ActionDispatcher actionDispatcher = itemAdapter.clickListener;
                int position = ((ItemViewHolder) item).getAdapterPosition();
                ListDialog listDialog = (ListDialog) actionDispatcher.target;
                // Only rows whose state is "1" can be selected. Clicking any other row changes no
                // flag and leaves the dialog open.
                if (((ListItem) listDialog.items.get(position)).state.equals("1")) {
                    ((ListItem) listDialog.items.get(position)).checked = Boolean.TRUE;
                    ArrayList arrayList = listDialog.items;
                    arrayList.size();
                    // Unchecks every row except the clicked one. For example, with position 2 of
                    // four rows, rows 0, 1 and 3 become FALSE and row 2 keeps the TRUE set above.
                    // The index can only go negative after int overflow, which throws.
                    int index = 0;
                    for (Object element : arrayList) {
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            if (position != index) {
                                ((ListItem) element).checked = Boolean.FALSE;
                            }
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Called once after all flags are set, so the list redraws with exactly one
                    // checked row.
                    itemAdapter.notifyDataSetChanged();
                    DelayedTask delayedTask = listDialog.delayedTask;
                    // With no pending task, the click only updates the check flags and then
                    // dismisses the dialog.
                    if (delayedTask != null) {
                        String text = String.valueOf(((ListItem) listDialog.items.get(position)).text);
                        String code = listDialog.subtitle;
                        String step = ((ListItem) listDialog.items.get(position)).value;
                        Checks.checkNotNull(code, "code");
                        // The task's BmsMessage position picks which item3 entry gets the hint
                        // text and step. The step is parsed with Integer.parseInt, so a
                        // non-numeric value throws NumberFormatException before the dialog is
                        // dismissed.
                        ThreeFragmentViewModel threeFragmentViewModel = (ThreeFragmentViewModel) delayedTask.receiver;
                        ((ChargeControlViewModel) threeFragmentViewModel.getItem3Data().get(((BmsMessage) delayedTask.argument).position)).hintText.set(text);
                        ((ChargeControlViewModel) threeFragmentViewModel.getItem3Data().get(((BmsMessage) delayedTask.argument).position)).stepValue.set(Integer.parseInt(step));
                    }
                    listDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
