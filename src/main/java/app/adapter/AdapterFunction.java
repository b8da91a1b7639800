package app.adapter;

import runtime.Lambda;

import runtime.functions.Function;

import app.list.ItemAdapter;

/**
 * Function object bound to one ItemAdapter. Its Lambda base is given 3.
 */
public final class AdapterFunction extends Lambda implements Function {

    public final ItemAdapter adapter;

    public AdapterFunction(ItemAdapter refAdapter) {
        super(3);
        this.adapter = refAdapter;
    }

}
