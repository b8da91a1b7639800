/*
 * Long-click handler that holds the adapter and view holder it was built with. On each long click
 * it asserts that both are non-null. When the adapter has a listener, it also reads the holder's
 * position and the item count, and asserts that the listener and the view are non-null.
 */
package app.adapter;

import checks.Checks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.grid.ItemAdapter;

public final class LongClickListener implements View.OnLongClickListener {

    public LongClickListener(ItemAdapter refThis, AdapterViewHolder refviewHolder) {
        this.adapter = refThis;
        this.viewHolder = refviewHolder;
    }

    public final ItemAdapter adapter;

    public final AdapterViewHolder viewHolder;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        ItemAdapter owner = this.adapter;
        Checks.checkNotNullParameter("this$0", owner);
        RecyclerView.ViewHolder holder = this.viewHolder;
        Checks.checkNotNullParameter("$viewHolder", holder);
        if (owner.listener != null) {
            holder.getAdapterPosition();
            owner.items.size();
            Checks.checkNotNull(owner.listener);
            Checks.checkNotNullExpressionValue("v", v);
        }
        // Returning false leaves the long click unconsumed, so the view's normal long-press
        // handling still runs.
        return false;
    }

}
