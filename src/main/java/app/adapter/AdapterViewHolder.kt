/*
 * Caches child views of a RecyclerView item by id in a SparseArray, so findViewById runs once per
 * found id for each holder.
 */
package app.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val root = view
    val views = SparseArray<View>()

    companion object {
        val NONE = 0
    }
    fun getView(id: Int): View {
        var v: View? = views.get(id)
        if (v == null) {
            v = root.findViewById<View>(id)
            views.put(id, v)
        }
        // A missing id makes findViewById return null and this assertion throw; use getViewOrNull
        // when the view may be absent.
        return v!!
    }

    fun getViewOrNull(id: Int): View? {
        var v: View? = views.get(id)
        if (v == null) {
            v = root.findViewById<View>(id)
            views.put(id, v)
        }
        return v
    }

}
