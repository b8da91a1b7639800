package app.grid;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ItemAdapter adapter;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(ItemAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    // Special view types take the whole row; ordinary items take one span.
    @Override
    public final int getSpanSize(int position) {
        int viewType = this.adapter.getItemViewType(position);
        // View types 546, 819, 1365 and 273 get the manager's span count as their span size;
        // every other type gets one span.
        return viewType != 546 && viewType != 819 && viewType != 1365 && viewType != 273 ? 1 : this.layoutManager.getSpanCount();
    }
}
