package com.qi.TFSystem.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Pages a horizontal grid: a page is row × column items, scrolling stops with a page's first item
 * at the start edge, and a fling moves one page.
 */
public class GridPagerSnapHelper extends SnapHelper {
    private final int pageSize;
    private OrientationHelper helper;

    public GridPagerSnapHelper(int row, int column) {
        this.pageSize = row * column;
    }

    private OrientationHelper getHelper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        OrientationHelper h = getHelper(layoutManager);
        return new int[]{h.getDecoratedStart(targetView) - h.getStartAfterPadding(), 0};
    }

    /**
     * The first item of the page whose start is nearest the start edge.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper h = getHelper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (layoutManager.getPosition(child) % pageSize != 0) {
                continue;
            }
            int distance = Math.abs(h.getDecoratedStart(child) - h.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        int itemCount = layoutManager.getItemCount();
        if (snapView == null || itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = layoutManager.getPosition(snapView) / pageSize;
        OrientationHelper h = getHelper(layoutManager);
        // Negative when that page has started to leave the screen.
        int offset = h.getDecoratedStart(snapView) - h.getStartAfterPadding();
        if (velocityX > 0 && offset <= 0) {
            page++;
        } else if (velocityX < 0 && offset >= 0) {
            page--;
        }
        int lastPage = (itemCount - 1) / pageSize;
        return Math.max(0, Math.min(lastPage, page)) * pageSize;
    }
}
