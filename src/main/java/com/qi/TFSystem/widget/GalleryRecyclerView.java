/*
 * Turns a RecyclerView into a gallery strip: the child at the horizontal centre is drawn full
 * size, flat and on top, and children further out shrink and turn about the Y axis. drawChild
 * recomputes each child's scale and rotation from its left edge on every draw.
 * getChildDrawingOrder asks the snap helper which child is centred. setSnapHelper must be called,
 * and the adapter must be a CpSelectRecyclerAdapter, before the first draw. HorizontalDecoration
 * sets margins so the first and last items can have a different outer gap.
 */
package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.TFSystem.adapter.CpSelectRecyclerAdapter;

/**
 * 画廊效果的RecyclerView
 */

public class GalleryRecyclerView extends RecyclerView {
    private static final String TAG = "GalleryRecyclerView";

    private int mIntervalDistance = 0;/*子view的间隔*/

    private float mSelectedScale = 0.2f;/*缩放因子*/
    private final float MAX_ROTATION_Y = 20f;

    public GalleryRecyclerView(Context context) {
        super(context);
        init();
    }

    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public GalleryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        /*打开子view的绘制顺序的可更改功能 有了这个才会回调getChildDrawingOrder()*/
        setChildrenDrawingOrderEnabled(true);
    }

    public int getIntervalDistance() {
        return mIntervalDistance;
    }

    /*--------------------------Draw相关处理逻辑-------------------------*/

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        /*子view的宽和高*/
        int childWidth = child.getWidth() - child.getPaddingLeft() - child.getPaddingRight();
        int childHeight = child.getHeight() - child.getPaddingTop() - child.getPaddingBottom();
        /*RecyclerView的宽*/
        int recyclerWidth = getWidth();
        // If the list is no wider than one child, there is no off-centre offset to measure, so the
        // child is drawn unchanged.
        if(recyclerWidth <= child.getWidth()){
            return super.drawChild(canvas, child, drawingTime);
        }

        int originX = child.getLeft();
        int x = 0;/*距离中心控件的间距*/
        /*子view居中时的左间距*/
        int leftSpace = (int)(recyclerWidth - childWidth)/2;
        x = originX - leftSpace;
        /*缩放率*/
        float scale = 0;

        // Scale is 1 at leftSpace and falls linearly towards mSelectedScale further out. With
        // width 1000 and child 200, leftSpace is 400: originX 400 gives 0.2 + 0.8*2*600/1200 =
        // 1.0, while originX 0 or 800 each give about 0.47.
        if(originX <= leftSpace){
            /*此时的view处于左边侧view*/
            scale = mSelectedScale + (float)(1-mSelectedScale)*2*(originX+childWidth)/(recyclerWidth+childWidth);
        }else {
            /*其他情况为右侧view*/
            scale = mSelectedScale + (float)(1-mSelectedScale)*2*(recyclerWidth-originX)/(recyclerWidth+childWidth);
        }
        /*处理view的放大缩小逻辑*/
        child.setPivotX(childWidth/2);
        child.setPivotY(childHeight*2/5);
        child.setScaleX(scale);
        child.setScaleY(scale);

        /*相邻子view的间隔：宽度加左右外边距*/
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        // This value is stored during the draw, before calculateRotationY divides by it, so the
        // rotation uses the current child's width plus margins.
        mIntervalDistance = child.getWidth() + lp.leftMargin + lp.rightMargin;
        float rotationY = calculateRotationY(x);
        // Offsets under 5 pixels are snapped to zero so the centred child lies flat.
        if(Math.abs(x) < 5){
            child.setRotationY(0);
        }else {
            child.setRotationY(rotationY);
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int focu = getLayoutManager().getPosition(mSnapHelper.findSnapView(getLayoutManager()));
        Log.d(TAG,"focus = " + focu);

        // The centre defaults to the middle visible child. If the focus position is below that, it
        // is used directly as the child index. If the last item is focused, the last child is used
        // instead.
        int center = childCount / 2;
        if(focu >= center){
            int count = ((CpSelectRecyclerAdapter)getAdapter()).getDataList().size();
            Log.d(TAG,"count = " + count);
            if(focu == count - 1){
                center = childCount - 1;
            }
        }else {
            center = focu;
        }

        // Drawing step i returns the child to draw. The centre child is drawn at the last step,
        // earlier children keep their order, and later ones are drawn from the outermost inwards.
        // For example, with 5 children and center 2, the steps draw children 0, 1, 4, 3, 2.
        int order;
        if(i == center){
            order = childCount - 1;
        }else if(i < center){
            order = i;
        }else {
            order = center + childCount - 1 - i;
        }

        Log.d(TAG,"childCount = " + childCount + ",center = " + center + ",order = " + order +",i = " + i);
        return order;
    }

    /*计算Y轴旋转角度，限制在最大旋转角度内*/
    private float calculateRotationY(int offsetX){
        // The angle is proportional to the offset measured in item spacings. An offset of 120 with
        // spacing 240 gives -10; an offset of -600 gives 50, which is clamped to 20.
        float y = -MAX_ROTATION_Y * offsetX/mIntervalDistance;
        if(y < -MAX_ROTATION_Y){
            y = -MAX_ROTATION_Y;
        }else if(y > MAX_ROTATION_Y){
            y = MAX_ROTATION_Y;
        }
        return y;
    }

    /*--------------------------Decoration & SnapHelper相关-------------------------*/

    private LinearSnapHelper mSnapHelper;

    public void setSnapHelper(LinearSnapHelper snapHelper) {
        mSnapHelper = snapHelper;
    }

    public static class HorizontalDecoration extends RecyclerView.ItemDecoration{
        private static final String TAG = "HorizontalDecoration";

        private int mSpace = 0;/*每个子view的间距*/
        /**
         * Stays at -1 until setTerminalSpace is called, and that value is applied as the margin as
         * it stands.
         */
        private int mTerminalSpace = -1;/*首尾子view外侧的间距*/

        public void setSpace(int space) {
            this.mSpace = space;
        }

        public void setTerminalSpace(int space){
            this.mTerminalSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   State state) {
            Log.d(TAG, "index = " + parent.getChildAdapterPosition(view));
            // Margins are written onto the child's layout params, while super leaves outRect
            // empty.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            int index = parent.getChildAdapterPosition(view);
            int lastItem = parent.getAdapter().getItemCount()-1;
            // With a single item, index 0 matches first, so only its left side gets the terminal
            // gap.
            if(index == 0){
                /*第一个*/
                params.setMargins(mTerminalSpace,0,mSpace,0);
            }else if(index ==lastItem){
                /*最后一个*/
                params.setMargins(mSpace,0,mTerminalSpace,0);
            }else {
                params.setMargins(mSpace,0,mSpace,0);
            }
            view.setLayoutParams(params);
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
