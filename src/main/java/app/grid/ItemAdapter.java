/*
 * Binds a list of items to a RecyclerView and adds four special view types, 273, 546, 819 and
 * 1365, beside the ordinary type 0. getItemViewType maps positions to types. onCreateViewHolder
 * inflates a view per type and builds the holder by reflection from a type argument in the
 * subclass's hierarchy. onBindViewHolder passes ordinary items to the subclass's bindItem and
 * hides three child views on a 546 holder. On a grid or staggered grid, the special types span the
 * full width.
 */
package app.grid;

import app.background.ActionDispatcher;
import app.picture.ui.ItemClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Only dereferenced when a 546 holder is created or bound, so it must be set before that type
     * appears.
     */
    public Object listener;
    /**
     * When non-null, each ordinary item view gets a click listener as it is created; otherwise
     * none is attached.
     */
    public ActionDispatcher clickListener;
    /**
     * Layout resource inflated for every view type other than the four special ones.
     */
    public int itemLayoutId;
    /**
     * getItemCount, getItemViewType and binding all read its size, so it must be non-null before
     * the adapter is used.
     */
    public List items;
    /**
     * Replaced on every holder creation and reused there for the 546 layout.
     */
    public LayoutInflater inflater;

    // Instantiates the holder class given as a type argument in the adapter's class hierarchy,
    // falling back to a plain ItemViewHolder.
    public final ItemViewHolder createViewHolder(View view) {
        Class<?> clazz = this.getClass();
        Class vhClazz = null;
        // Walks up from the runtime class through its superclasses and stops at the first generic
        // superclass whose type arguments include a class assignable to ItemViewHolder.
        while (vhClazz == null && clazz != null) {
            Type stype = clazz.getGenericSuperclass();
            if (stype instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) stype).getActualTypeArguments();
                for (Type s : types) {
                    if (s instanceof Class) {
                        vhClazz = (Class) s;
                        if (ItemViewHolder.class.isAssignableFrom(vhClazz)) {
                            break;
                        }
                    }
                    // Reached when an argument is not a class or not a holder type, so a
                    // non-matching class does not end the walk.
                    vhClazz = null;
                }
            }
            clazz = clazz.getSuperclass();
        }
        ItemViewHolder viewHolder = null;
        if (vhClazz != null) {
            try {
                boolean isMember = vhClazz.isMemberClass();
                // An inner class's constructor takes the enclosing instance first; the lookup uses
                // this adapter's runtime class as that parameter type, so the constructor must
                // declare exactly that class.
                if (isMember && !Modifier.isStatic(vhClazz.getModifiers())) {
                    Constructor con = vhClazz.getDeclaredConstructor(ItemAdapter.this.getClass(), View.class);
                    con.setAccessible(true);
                    viewHolder = (ItemViewHolder) con.newInstance(ItemAdapter.this, view);
                } else {
                    Constructor con = vhClazz.getDeclaredConstructor(View.class);
                    con.setAccessible(true);
                    viewHolder = (ItemViewHolder) con.newInstance(view);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return viewHolder == null ? new ItemViewHolder(view) : viewHolder;
    }

    public abstract void bindItem(ItemViewHolder viewHolder, Object item);

    // Number of items.
    @Override
    public final int getItemCount() {
        // Counts only the list items; no extra positions are added for the special types.
        return this.items.size();
    }

    // Stable id of an item: its position.
    @Override
    public final long getItemId(int n) {
        // The id is the position itself, so an item's id changes whenever it moves in the list.
        return n;
    }

    // View type of the given position.
    @Override
    public final int getItemViewType(int position) {
        // Example with 5 items: position -1 gives 273, position 3 gives 0, and position 5 gives
        // 546.
        if (position < 0) {
            return 273;
        }
        int itemCount = this.items.size();
        if (position < itemCount) {
            return 0;
        }
        if ((position -= itemCount) < 0) return 819;
        return 546;
    }

    // Installs the span lookup when attached to a grid.
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any span lookup set earlier on the grid is replaced.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Only a GridLayoutManager gets the lookup; other managers are left unchanged.
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager));
        }
    }

    // Binds a holder at the given position.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Branches on the type stored in the holder, not on the position.
        ItemViewHolder gViewHolder = (ItemViewHolder) viewHolder;
        int viewType = gViewHolder.getItemViewType();
        Object item = null;
        // Types 273, 819 and 1365 bind nothing, and 546 hides three child views. Type 0 and any
        // unlisted type bind the item at the position, or null when the position is past the
        // list's end.
        if (viewType != 0) {
            if (viewType != 273) {
                if (viewType != 546) {
                    if (viewType != 819 && viewType != 1365) {
                        List list = this.items;
                        if (position < list.size()) {
                            item = this.items.get(position);
                        }
                        this.bindItem(gViewHolder, item);
                        return;
                    }
                } else {
                    this.listener.getClass();
                    // The three ids become invisible, so their layout space stays.
                    gViewHolder.setViewVisible(2131296636, false);
                    gViewHolder.setViewVisible(2131296635, false);
                    gViewHolder.setViewVisible(2131296634, false);
                }
            }
            return;
        }
        List list = this.items;
        if (position < list.size()) {
            item = this.items.get(position);
        }
        this.bindItem(gViewHolder, item);
    }

    // Creates a holder for the given view type.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int argument is compared against the view-type codes, and its value selects the
        // layout.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        this.inflater = layoutInflater;
        RecyclerView.ViewHolder holder = null;
        // Types 273, 819 and 1365 get a holder built with a null view, 546 inflates a fixed
        // layout, and every other type inflates itemLayoutId.
        if (position != 273) {
            if (position != 546) {
                if (position != 819) {
                    if (position != 1365) {
                        holder = createViewHolder(layoutInflater.inflate(this.itemLayoutId, viewGroup, false));
                        View view = holder.itemView;
                        if (view != null && clickListener != null) {
                            // The listener is attached once per created holder, not on each bind,
                            // so recycled holders keep it.
                            view.setOnClickListener(new ItemClickListener(this, 3, holder));
                        }
                    } else {
                        holder = this.createViewHolder(null);
                    }
                } else {
                    holder = this.createViewHolder(null);
                }
            } else {
                this.listener.getClass();
                holder = this.createViewHolder(this.inflater.inflate(2131493083, viewGroup, false));
            }
        } else {
            holder = this.createViewHolder(null);
        }
        return holder;
    }

    // Makes special views span the full width in staggered layouts.
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        ItemViewHolder gViewHolder = (ItemViewHolder) viewHolder;
        int viewType = gViewHolder.getItemViewType();
        // Only the four special types are changed. Staggered-grid parameters get the full span,
        // and other parameter types are left alone.
        if (viewType != 1365 && viewType != 273 && viewType != 819 && viewType != 546) return;
        ViewGroup.LayoutParams layoutParams = gViewHolder.itemView.getLayoutParams();
        if ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
    }
}
