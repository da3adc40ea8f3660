/*
 * Shows one card per subject for a child's bound textbooks in a RecyclerView. The subject names
 * come from UserDataControl.getSubjects() and set the row count. A parallel list of placeholder
 * drawables is picked from the user's stored subject code and the grade. Each bind titles the row
 * with its subject; if a bound book has that subject name, the row shows the book name and its
 * cover, loaded by Glide over the placeholder. upDateBindBook rebuilds both lists for a new book
 * list and grade, and upDateGrade drops the books so rows fall back to subject names and
 * placeholders.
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
import com.qi.TFSystem.bean.ChildBindBookNewBean;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.widget.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserBookRecyclerNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> sData = new ArrayList<>(Arrays.asList("数学", "英语", "语文", "政治","科学"));
    private List<String> sXiaoxueDatas = new ArrayList<>(Arrays.asList("数学", "英语", "语文"));
    private List<Integer> nXiaoxueDatas = new ArrayList<>(Arrays.asList(R.drawable.icon_info_yw, R.drawable.icon_info_sx, R.drawable.icon_info_yy));
    /**
     * Five icons used for the all-subjects code at grade 6 or below; onBindViewHolder reads them
     * by row position.
     */
    private List<Integer> nXiao1xueDatas = new ArrayList<>(Arrays.asList(R.drawable.icon_info_yw, R.drawable.icon_info_sx, R.drawable.icon_info_yy, R.drawable.icon_info_zz,R.drawable.icon_info_zz));

    private List<String> sDatasHight = new ArrayList<>(Arrays.asList("数学", "英语", "语文", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));
    /**
     * Ten icons in the order of sDatasHight; a subject code n other than 99 picks entry n-1, so
     * code 1 gives icon_info_sx.
     */
    private List<Integer> nDatas = new ArrayList<>(Arrays.asList(R.drawable.icon_info_sx, R.drawable.icon_info_yy, R.drawable.icon_info_yw, R.drawable.icon_info_wl, R.drawable.icon_info_hx,
            R.drawable.icon_info_sw, R.drawable.icon_info_zz, R.drawable.icon_info_ls, R.drawable.icon_info_dl,R.drawable.icon_info_kx));
    /**
     * Row titles, one per subject; its size is the item count.
     */
    private List<String> list;
    /**
     * Placeholder drawables read by row position; empty when the user's subject is null, and then
     * no placeholder is set.
     */
    private List<Integer> plist;

    private List<ChildBindBookNewBean.DataBean> bookList;

    public UserBookRecyclerNewAdapter(Context context) {
        this.mContext = context;

        list = new ArrayList<>();
        plist = new ArrayList<>();

        // The grade id is parsed as a decimal number below; an empty stored value is treated as
        // grade 1, so the five-icon list is chosen.
        String mIsHight = SharedPreUtil.getValue("ChildGradeid");
        if (mIsHight.length()==0){
            mIsHight ="1";
        }
        UserDataControl userDataControl = new UserDataControl();

        list.addAll(userDataControl.getSubjects());
        Integer subj = userDataControl.getUserData().getSubject();

        if (subj != null) {
            // 99: all subjects, icons chosen by grade
            if (subj == 99) {
                if (Integer.parseInt(mIsHight) > 6) {
                    plist.addAll(nDatas);
                }else{
                    plist.addAll(nXiao1xueDatas);
                }
            } else {
                // subList gives a one-element view backed by nDatas rather than a copy: subject 3
                // yields [icon_info_yw].
                plist = nDatas.subList(subj -1, subj);
            }
        }else{
            plist = new ArrayList<>();
        }

    }

    //暴露接口
    public interface OnItemClickListener {
        public abstract void onItemClick(String tag) throws ClassNotFoundException;
    }

    OnItemClickListener mOnItemClickListener;
    public void setOnItemCilckListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_user_book, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder2, int i) {
        // The position is captured at bind time, and the click listener below reports the title at
        // that position.
        int position = viewHolder2.getLayoutPosition();
        final ViewHolder viewHolder = (ViewHolder) viewHolder2;
        //根据不同位置添加不同ICON。
        viewHolder.tv_title.setText(list.get(position));

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.TOP));

        if (plist.size()>0) {
            options.placeholder(plist.get(position));
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);


        // Walks the books in order: each non-matching book before the match loads an empty model,
        // and the first book whose subject name equals this row's subject loads its cover instead
        // and ends the loop, so the row shows a cover only when some book matches.
        if (bookList!=null && bookList.size()>0) {
            for (ChildBindBookNewBean.DataBean bean : bookList) {
                if (bean.getSubjectName().equals(list.get(position))) {
                    viewHolder.tv_title.setText(bean.getBookName());
                    // A null cover URL is turned into an empty string so Glide always gets a
                    // non-null model.
                    Glide.with(mContext).load(bean.getBookImg() != null ? bean.getBookImg() : "").apply(options).into(viewHolder.iv_book);
                    break;
                }else{
                    Glide.with(mContext).load("").apply(options).into(viewHolder.iv_book);
                }
            }

        }else{
            Glide.with(mContext).load("").apply(options).into(viewHolder.iv_book);
        }

        //设置点击事件
        if (mOnItemClickListener != null) {
            viewHolder.ill_item.setOnClickListener(new View.OnClickListener() {//点击事件
                @Override
                public void onClick(View v) {
                    try {
                        mOnItemClickListener.onItemClick(list.get(position));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_book;
        TextView tv_title;
        LinearLayout ill_item;

        public ViewHolder(View view) {
            super(view);
            iv_book = (ImageView) view.findViewById(R.id.iv_book);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            ill_item = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }



    /**
     * gradeid must be a decimal number whenever the user's subject is 99, because it is parsed
     * here with no empty-string default, unlike in the constructor; other subject codes ignore it.
     */
    public void upDateBindBook(List<ChildBindBookNewBean.DataBean> data,String gradeid){
        // The caller's list is kept by reference, not copied, so upDateGrade's clear empties it
        // too.
        bookList =data;
        list = new ArrayList<>();
        plist = new ArrayList<>();
        String mIsHight = gradeid;
        UserDataControl userDataControl = new UserDataControl();

        list.addAll(userDataControl.getSubjects());
        Integer subj = userDataControl.getUserData().getSubject();

        if (subj != null) {
            // 99: all subjects, icons chosen by grade
            if (subj == 99) {
                if (Integer.parseInt(mIsHight) > 6) {
                    plist.addAll(nDatas);
                }else{
                    plist.addAll(nXiao1xueDatas);
                }
            } else {
                plist = nDatas.subList(subj -1, subj);
            }
        }else{
            plist = new ArrayList<>();
        }

        // Rebinds every row so titles, placeholders and covers all follow the new lists.
        notifyDataSetChanged();
    }

    //切换年级，重设书信息
    public void upDateGrade(String gradeid){
        // Only the books are cleared; titles and placeholders stay, so rows show subject names
        // over their placeholders.
        if (bookList!=null) {
            bookList.clear();
        }
        notifyDataSetChanged();
    }
}
