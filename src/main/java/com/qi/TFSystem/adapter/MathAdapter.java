/*
 * Binds math question topics to a RecyclerView, one FlexibleRichTextView and an optional image per
 * item. onBindViewHolder rewrites the topic's HTML markers into bracket tags, then splits the text
 * on dollar signs. Formula segments keep their $ delimiters while the other segments go through
 * Html.fromHtml, and the joined text is set on the view. update replaces the list and redraws
 * everything.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.MathTKBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;
import com.qi.TFSystem.widget.FlexibleRichText.Tokenizer;

import java.util.List;

public class MathAdapter extends RecyclerView.Adapter<MathAdapter.ViewHodler> {

    private Context mContext;
    private List<MathTKBean.DataBean> mDatas;
    private LayoutInflater mLayoutInflater;

    public MathAdapter(List<MathTKBean.DataBean> list, Context context) {
        mDatas = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recyclerview_item_math, parent, false);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {
        StringBuffer sb = new StringBuffer();
        // Sets Tokenizer's image label pattern on every bind, before any text reaches the view.
        Tokenizer.setImageLabels("<img alt=\"\" src=\"\\u\" >");
        // Blank-input markup becomes [input]lazy[/input], sup tags become [sup] and [/sup], and
        // <br> is dropped, so the rich text view receives its own tag form.
        String s = mDatas.get(holder.getLayoutPosition()).getTopic().replace("<input type='text' class='fillBlank'/>", "[input]lazy[/input]").replace("<br>", "").replace("<sup>", "[sup]").replace("</sup>", "[/sup]");
        Utils.log("---------" + s);
        // Segments alternate between text and formula. For example "a$x^2$b" splits into "a",
        // "x^2", "b": indexes 0 and 2 are HTML-converted, and index 1 is rewrapped as "$x^2$".
        String[] st = s.split("\\$");
        if (st.length > 1) {
            for (int i = 0; i < st.length; i++) {
                if ((i & 1) != 1) {
                    // Appending the Spanned result to a StringBuffer keeps only its plain text.
                    sb.append(Html.fromHtml(st[i]));
                } else {
                    sb.append("$" + st[i] + "$");
                }
            }
            holder.tv_frtv.setText(sb.toString());
        } else {
            sb.append(Html.fromHtml(s));
        }
        holder.tv_frtv.setText(sb.toString());
        // The image view is shown only when Utils.getSrcList returns entries, and the first entry
        // is loaded with Glide. Hiding it otherwise stops a recycled holder from keeping an
        // earlier image.
        List<String> list = Utils.getSrcList(s);
        if (list.size() > 0) {
            holder.iv_item.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list.get(0)).into(holder.iv_item);
        } else {
            holder.iv_item.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return (mDatas != null && mDatas.size() > 0) ? mDatas.size() : 0;
    }

    public void update(List<MathTKBean.DataBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }


    public class ViewHodler extends RecyclerView.ViewHolder {
        FlexibleRichTextView tv_frtv;
        ImageView iv_item;
        LinearLayout linearLayout;

        public ViewHodler(View itemView) {
            super(itemView);
            tv_frtv = itemView.findViewById(R.id.tv_frtv);
            iv_item = itemView.findViewById(R.id.iv_item);
            linearLayout = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an item's id changes when items shift.
        return position;
    }
}
