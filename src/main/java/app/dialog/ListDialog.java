/*
 * Presents items as a single-column choice list with a title, marking the entry at selectedIndex
 * as selected before handing the list to ChoiceItemAdapter. Callers fill items and set title and
 * selectedIndex before the view is created, since onViewCreated reads each of them once. Row
 * clicks go to an ActionDispatcher built with this dialog, and a tap on the outer layout dismisses
 * without a choice.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;
import common.AppContext;
import kotlin.collections.CollectionsKt;
import app.background.ActionDispatcher;
import listener.ClickListener;
import model.ListItem;
import app.bms.DelayedTask;
import ui.WindowUtils;

import java.util.ArrayList;

public final class ListDialog extends DialogFragment {
    public ChoiceItemAdapter adapter;
    public RecyclerView recycler;
    public DelayedTask delayedTask;
    public String subtitle = "";
    public String title = "";
    /**
     * The default of zero marks the first item unless the caller sets another index; an index
     * outside the list leaves every item unmarked.
     */
    public int selectedIndex;
    /**
     * The adapter is given this same list object, not a copy, so later edits to it reach the
     * adapter but need a notify call before they are drawn.
     */
    public final ArrayList items = new ArrayList();

    public final void setTitle(String str) {
        Checks.checkParameter("<set-?>", str);
        this.title = str;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter("inflater", layoutInflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        View inflater = layoutInflater.inflate(2131492956, null);
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                WindowUtils.setBackground(0, window);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return inflater;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameter("view", view);
        RecyclerView rVList = (RecyclerView) view.findViewById(2131296804);
        Checks.checkParameter("<set-?>", rVList);
        this.recycler = rVList;
        // A grid span count of 1 gives one item per row.
        rVList.setLayoutManager(new GridLayoutManager(AppContext.getContext(), 1));

        // Mark the item at the selected index
        int index = 0;
        for (Object item : this.items) {
            int next = index+1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((ListItem) item).selected = (index == this.selectedIndex);
            index = next;
        }

        ChoiceItemAdapter itemAdapter = new ChoiceItemAdapter();
        itemAdapter.listener = new ClickListener(22);
        new LinearInterpolator();
        itemAdapter.items = this.items;
        itemAdapter.itemLayoutId = 2131492977;
        this.adapter = itemAdapter;

        RecyclerView group2 = this.recycler;
        if (group2 == null) {
            Checks.throwUninitialized("recycler");
            throw null;
        }
        group2.setAdapter(itemAdapter);
        ChoiceItemAdapter itemAdapter2 = this.adapter;
        Checks.checkNotNull(itemAdapter2);

        // Item clicks are handed to an ActionDispatcher built with this dialog; it is attached
        // after setAdapter and before the refresh below.
        itemAdapter2.clickListener = new ActionDispatcher(27, this);

        RecyclerView.Adapter item2 = this.adapter;
        if (item2 != null) {
            // This forces a full rebind, so the selected flags set in the loop above are drawn.
            item2.notifyDataSetChanged();
        }

        TextView textViewTitle = (TextView) view.findViewById(2131297046);
        Checks.checkParameter("<set-?>", textViewTitle);
        // The title is read only here, so calling setTitle after the view exists does not change
        // the shown text.
        textViewTitle.setText(this.title);

        LinearLayout clLayout = (LinearLayout) view.findViewById(2131296596);
        Checks.checkParameter("<set-?>", clLayout);
        // Tapping the layout closes the dialog without a choice.
        clLayout.setOnClickListener(v -> dismiss());
    }
}
