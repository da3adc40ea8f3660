// Stand-in for EasyAdapter (com.hz.android.easyadapter.EasyAdapter): a RecyclerView adapter whose
// row taps are reported by select mode, to OnItemSelectListener (single) or
// OnItemMultiSelectListener (multi). Subclasses bind rows in whenBindViewHolder.
package com.hz.android.easyadapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public enum SelectMode {
        SINGLE_SELECT, MULTI_SELECT
    }

    private SelectMode selectMode = SelectMode.SINGLE_SELECT;
    private OnItemSelectListener onItemSelectListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public abstract void whenBindViewHolder(VH holder, int position);

    @Override
    public final void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (p == RecyclerView.NO_POSITION) return;
            if (selectMode == SelectMode.SINGLE_SELECT && onItemSelectListener != null) {
                onItemSelectListener.onSelected(p);
            } else if (selectMode == SelectMode.MULTI_SELECT && onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onMultiSelected(p);
            }
        });
        whenBindViewHolder(holder, position);
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener listener) {
        onItemMultiSelectListener = listener;
    }

    public interface OnItemSelectListener {
        void onSelected(int position);
    }

    public interface OnItemMultiSelectListener {
        void onMultiSelected(int itemPosition);
    }
}
