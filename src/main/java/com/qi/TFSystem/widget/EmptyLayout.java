package com.qi.TFSystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qi.StudyRoom.databinding.ViewEmptyBinding;
import com.qi.StudyRoom.databinding.ViewLoading2222Binding;
import com.qi.StudyRoom.databinding.ViewLoadingBinding;

/**
 * State layer over a screen's content: a loading view, a test-loading view with a message, or an
 * empty view. The state views are added on top of the children from the layout the first time
 * they are needed, and hide() takes the state away so the content shows again. The layout itself
 * stays visible, so clicks on it (a retry) still reach its listener.
 */
public class EmptyLayout extends FrameLayout {

    private ViewLoading2222Binding loadingBinding;
    private ViewLoadingBinding testLoadingBinding;
    private ViewEmptyBinding emptyBinding;

    public EmptyLayout(Context context) {
        super(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        if (loadingBinding == null) {
            loadingBinding = ViewLoading2222Binding.inflate(LayoutInflater.from(getContext()), this, true);
            loadingBinding.textViewMessage.setText("加载中...");
        }
        showOnly(loadingBinding.getRoot());
    }

    public void showTestLoading() {
        showTestLoading("数据加载中...");
    }

    public void showTestLoading(String message) {
        if (testLoadingBinding == null) {
            testLoadingBinding = ViewLoadingBinding.inflate(LayoutInflater.from(getContext()), this, true);
        }
        testLoadingBinding.textViewMessage.setText(message);
        showOnly(testLoadingBinding.getRoot());
    }

    public void showEmpty() {
        if (emptyBinding == null) {
            emptyBinding = ViewEmptyBinding.inflate(LayoutInflater.from(getContext()), this, true);
            emptyBinding.textViewMessage.setText("暂无数据");
        }
        showOnly(emptyBinding.getRoot());
    }

    /**
     * Removes the state views; the children from the layout are left as they are.
     */
    public void hide() {
        showOnly(null);
    }

    private void showOnly(View state) {
        if (loadingBinding != null) {
            loadingBinding.getRoot().setVisibility(state == loadingBinding.getRoot() ? VISIBLE : GONE);
        }
        if (testLoadingBinding != null) {
            testLoadingBinding.getRoot().setVisibility(state == testLoadingBinding.getRoot() ? VISIBLE : GONE);
        }
        if (emptyBinding != null) {
            emptyBinding.getRoot().setVisibility(state == emptyBinding.getRoot() ? VISIBLE : GONE);
        }
    }
}
