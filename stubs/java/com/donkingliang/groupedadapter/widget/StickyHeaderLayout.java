/* Stand-in for the unserved library GroupedRecyclerViewAdapter (package com.donkingliang.groupedadapter.widget): a
   FrameLayout around a RecyclerView (a direct or deeper child) with a GroupedRecyclerViewAdapter. It pins a copy of
   the header of the group at the top of the list over the list, pushed up by the next group's header as it
   arrives. */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private FrameLayout stickyLayout;
    private RecyclerView.Adapter<?> seenAdapter;
    private GroupedRecyclerViewAdapter adapter;
    private BaseViewHolder stickyHolder;
    private int stickyGroup = -1;

    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateSticky();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            dataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            dataChanged();
        }
    };

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findRecyclerView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findRecyclerView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        removeCallbacks(updateRunnable);
        post(updateRunnable);
    }

    private void findRecyclerView() {
        if (recyclerView != null) {
            return;
        }
        recyclerView = find(this);
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateSticky();
            }
        });
        stickyLayout = new FrameLayout(getContext());
        stickyLayout.setVisibility(GONE);
        addView(stickyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void dataChanged() {
        stickyGroup = -1;
        removeCallbacks(updateRunnable);
        post(updateRunnable);
    }

    private void updateSticky() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        if (current != seenAdapter) {
            seenAdapter = current;
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(dataObserver);
            }
            adapter = current instanceof GroupedRecyclerViewAdapter ? (GroupedRecyclerViewAdapter) current : null;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            if (stickyHolder != null) {
                stickyLayout.removeAllViews();
                stickyHolder = null;
            }
            stickyGroup = -1;
        }
        int firstPosition = firstVisiblePosition();
        int group = adapter == null || firstPosition < 0 ? -1 : adapter.getGroupPositionForPosition(firstPosition);
        if (group < 0 || !adapter.hasHeader(group)) {
            stickyLayout.setVisibility(GONE);
            return;
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(stickyLayout, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyLayout.addView(stickyHolder.itemView);
        }
        if (group != stickyGroup) {
            adapter.bindStickyHeader(stickyHolder, group);
            stickyGroup = group;
        }
        stickyLayout.setVisibility(VISIBLE);

        // Sit at the list's top edge; the next group's header pushes the pinned one up.
        Rect rect = new Rect(0, 0, 0, 0);
        offsetDescendantRectToMyCoords(recyclerView, rect);
        int offset = 0;
        int stickyHeight = stickyHolder.itemView.getHeight();
        if (group + 1 < adapter.getGroupCount() && adapter.hasHeader(group + 1) && stickyHeight > 0) {
            View next = findViewByPosition(adapter.getPositionForGroupHeader(group + 1));
            if (next != null && next.getTop() < stickyHeight) {
                offset = next.getTop() - stickyHeight;
            }
        }
        stickyLayout.setTranslationY(rect.top + offset);
    }

    private int firstVisiblePosition() {
        int first = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && child.getBottom() > 0 && (first < 0 || position < first)) {
                first = position;
            }
        }
        return first;
    }

    private View findViewByPosition(int position) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (recyclerView.getChildAdapterPosition(child) == position) {
                return child;
            }
        }
        return null;
    }
}
