package app.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout-manager binding adapters of the bound lists: a list gets a vertical linear layout when it
 * is set up, then either an orientation or a column count from its layout or view model.
 */
public final class ListBindingAdapter {
    private ListBindingAdapter() {
    }

    /** Gives the list a vertical linear layout unless it already has a layout manager. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            setLayoutOrientation(recyclerView, RecyclerView.VERTICAL);
        }
    }

    /** A linear layout in the given orientation (RecyclerView.HORIZONTAL 0, VERTICAL 1). */
    public static void setLayoutOrientation(RecyclerView recyclerView, int orientation) {
        RecyclerView.LayoutManager current = recyclerView.getLayoutManager();
        if (current instanceof LinearLayoutManager && !(current instanceof GridLayoutManager)) {
            ((LinearLayoutManager) current).setOrientation(orientation);
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** A vertical grid of spanCount columns; a count below 1 gives one column. */
    public static void setSpanCount(RecyclerView recyclerView, int spanCount) {
        int columns = Math.max(1, spanCount);
        RecyclerView.LayoutManager current = recyclerView.getLayoutManager();
        if (current instanceof GridLayoutManager) {
            ((GridLayoutManager) current).setSpanCount(columns);
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
    }
}
