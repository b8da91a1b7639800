/*
 * Wraps one item view and caches its child views by id, so repeated lookups skip findViewById;
 * setViewVisible switches a child between visible and invisible.
 */
package app.grid;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray views = new SparseArray();

    public ItemViewHolder(View view) {
        super(view);
        new LinkedHashSet();
        new LinkedHashSet();
        new HashSet();
    }

    public final View findViewCached(int id) {
        SparseArray sparseArray = this.views;
        View view = (View) sparseArray.get(id);
        // On a miss the item view is searched and the result is cached; a null result is searched
        // again on the next call.
        if (view == null) {
            view = this.itemView.findViewById(id);
            sparseArray.put(id, (View) view);
        }
        return view;
    }

    public final void setViewVisible(int id, boolean visible) {
        int n = 0;
        View view = this.findViewCached(id);
        if (!visible) {
            n = 4;
        }
        view.setVisibility(n);
    }
}
