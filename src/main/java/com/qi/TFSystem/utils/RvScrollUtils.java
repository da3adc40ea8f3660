/*
 * Scrolls a RecyclerView toward a given adapter position, reading the visible range from its first
 * and last attached children. An item already on screen is scrolled up to the top edge; an item
 * outside that range is only smooth-scrolled into view.
 */
package com.qi.TFSystem.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RvScrollUtils {
    /**
     * 移动到指定位置
     *
     * @param mRecyclerView
     * @param position
     */
    public static void moveToPosition(RecyclerView mRecyclerView,int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // 然后区分情况
        if (position < firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            // The child index is position minus firstItem: with firstItem 5 and position 8 the
            // fourth child is used, and if its top is 240 px, scrolling by 240 brings it to the
            // top.
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(position);
        }
    }


}
