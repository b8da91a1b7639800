/*
 * Wraps one ItemAdapter as a Kotlin lambda object, passing 3 as the arity to Lambda.
 */
package app.adapter;

import kotlin.jvm.internal.Lambda;

import kotlin.Function;

import app.grid.ItemAdapter;

public final class AdapterFunction extends Lambda implements Function {

    public final ItemAdapter adapter;

    public AdapterFunction(ItemAdapter refAdapter) {
        super(3);
        this.adapter = refAdapter;
    }

}
