/*
 * Holds a shared SparseArray of tag names, preset with key 0 as "_all".
 */
package app.tags;

import android.util.SparseArray;

public abstract class TagNames {
    public static final SparseArray names;

    static {
        SparseArray sparseArray = new SparseArray(2);
        names = sparseArray;
        sparseArray.put(0, "_all");
    }
}
