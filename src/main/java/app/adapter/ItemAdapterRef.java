package app.adapter;

import app.grid.ItemAdapter;

/**
 * Holds one final reference to an ItemAdapter and nothing else.
 */
public final class ItemAdapterRef {

    public final ItemAdapter adapter;

    public ItemAdapterRef(ItemAdapter refItemAdapter) {
        this.adapter = refItemAdapter;
    }


}
