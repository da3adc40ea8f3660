/*
 * Lists one card per subject, using all ten names from sDatasHight. Each card has a title and a
 * cover loaded by Glide, with rounded top corners and a per-subject placeholder icon. When a bound
 * book list is present, a row whose subject name equals a book's subject shows that book's
 * subject, name and category and its image; other rows keep the plain subject name. upDateBindBook
 * supplies the books and upDateGrade empties them, and both redraw every row. A click passes the
 * row's subject name to the listener.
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
import com.qi.TFSystem.bean.ChildBindBookBean;
import com.qi.TFSystem.widget.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 课本详情
 * */
public class UserBookRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> sDatas = new ArrayList<>(Arrays.asList("语文", "数学", "英语"));
    private List<String> sDatasHight = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));

    private List<Integer> nDatas = new ArrayList<>(Arrays.asList(R.drawable.icon_info_yw, R.drawable.icon_info_sx, R.drawable.icon_info_yy,
            R.drawable.icon_info_wl, R.drawable.icon_info_hx, R.drawable.icon_info_sw, R.drawable.icon_info_zz,
            R.drawable.icon_info_ls, R.drawable.icon_info_dl, R.drawable.icon_info_kx));


    /**
     * Holds the row titles in display order; the same index also picks the placeholder from
     * nDatas, so nDatas.get(pos) fails for any row beyond nDatas' length.
     */
    private List<String> list;


    public UserBookRecyclerAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();
        list.addAll(sDatasHight);
    }

    private List<ChildBindBookBean> bookList;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private Context mContext;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_user_book, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        // The position is captured at bind time and reused by the click handler below.
        final int pos = viewHolder.getLayoutPosition();
        ViewHolder holder = ((ViewHolder) viewHolder);
        holder.tv_title.setText(list.get(pos));
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP));
        // The placeholder for a row is the icon at the same index in nDatas, e.g. row 1 uses the
        // second icon.
        options.placeholder(nDatas.get(pos));
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        if (bookList != null && bookList.size() > 0) {
            // Books are scanned in order, and the first one whose subject name matches this row
            // wins. Each non-matching book before it starts an empty-model load, which the
            // matching load then replaces. With no match, the row keeps its plain subject title.
            for (ChildBindBookBean childBindBookBean : bookList) {
                if (childBindBookBean.getSubjectName().equals(list.get(pos))) {
                    holder.tv_title.setText(childBindBookBean.getSubjectName()
                            + childBindBookBean.getPname() + "\n" + childBindBookBean.getCategory());
                    // A null book image is replaced by an empty string before loading.
                    Glide.with(mContext).load(childBindBookBean.getBookImg() != null ? childBindBookBean.getBookImg() : "").apply(options).into(holder.iv_book);
                    break;
                } else {
                    Glide.with(mContext).load("").apply(options).into(holder.iv_book);
                }
            }
        } else {
            // Without bound books, every row starts an empty-model load with the same options,
            // which also replaces any cover a recycled holder was still showing.
            Glide.with(mContext).load("").apply(options).into(holder.iv_book);
        }

        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mOnItemClickListener.onItemClick(list.get(pos));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_book;
        TextView tv_title;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_book = (ImageView) itemView.findViewById(R.id.iv_book);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ill_item = itemView.findViewById(R.id.ll_item);
        }
    }

    OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(String str) throws ClassNotFoundException;
    }

    public void upDateBindBook(List<ChildBindBookBean> bookList, String grade) {
        // The list is kept by reference, not copied.
        this.bookList = bookList;

        notifyDataSetChanged();

    }
    public void upDateGrade(String grade){
        if (bookList != null ){
            // clear() empties the same list object passed to upDateBindBook, so the caller's list
            // is emptied too; rows then fall back to plain subject titles.
            bookList.clear();
        }
        notifyDataSetChanged();

    }

}
