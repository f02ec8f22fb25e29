/* Stand-in for the unserved library BaseRecyclerViewAdapterHelper (package com.chad.library.adapter.base): a
   BaseQuickAdapter whose rows an ItemTouchHelper with an ItemDragAndSwipeCallback can move within the list. */
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Whether holder is a list row (not the header or the empty view), i.e. whether it may be dragged. */
    public boolean isDraggable(RecyclerView.ViewHolder holder) {
        return isListItem(holder);
    }

    /** Moves the dragged row from source's place to target's. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        moveItem(source.getAdapterPosition(), target.getAdapterPosition());
    }
}
