/*
 * Shows book cards in a RecyclerView. Each card has a cover loaded through Glide, rounded at the
 * top, and a title made from the book's category followed by its pname. Taps report the card's
 * position to an optional listener. update swaps the whole list and rebinds every card.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.BookInfoBean;
import com.qi.TFSystem.widget.RoundedCornersTransformation;

import java.util.List;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<BookInfoBean> mList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BindingAdapter(Context context, List<BookInfoBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_book, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // A new options object is built on every bind. The placeholder covers the load, and
        // DiskCacheStrategy.ALL caches both the source image and the transformed result.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP));
        options.placeholder(R.drawable.icon_defaultbook);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // A null image URL is replaced by an empty string, so the card is left showing the
        // placeholder drawable rather than a cover.
        Glide.with(mContext).load(mList.get(viewHolder.getLayoutPosition()).getBookImg() == null ? "" : mList.get(viewHolder.getLayoutPosition()).getBookImg())
                .apply(options)
                .into(viewHolder.iv_book);
        // Category and pname are joined with no separator, so "A" and "B" give "AB".
        viewHolder.tv_title.setText(mList.get(viewHolder.getLayoutPosition()).getCategory()+mList.get(viewHolder.getLayoutPosition()).getPname());
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it follows row moves. Without a listener, taps do nothing.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(viewHolder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Keeps the given list reference and rebinds everything; later changes to that list show up
     * only after another notify.
     */
    public void update(List<BookInfoBean> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_book;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_book = itemView.findViewById(R.id.iv_book);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
