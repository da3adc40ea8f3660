/*
 * Shows a fixed three-entry menu in a ListView and highlights one entry. getView inflates the row
 * layout once per recycled view, caches the text and container views in a MyHolder tag, and
 * colours them by comparing the row with selectPosition. changeState moves the highlight and
 * redraws the list.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qi.StudyRoom.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListWrongTopicAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * The three labels are fixed here; getItem returns these strings and no method replaces them.
     */
    private List<String> strDatas = new ArrayList<>(Arrays.asList("我的错题", "已掌握错题", "已删除错题"));
    /**
     * Defaults to 0, so the first label starts highlighted.
     */
    private int selectPosition;

    public ListWrongTopicAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return (strDatas != null && strDatas.size() > 0) ? strDatas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return strDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        if (convertView == null) {
            holder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_aiwrongtopic, parent, false);
            holder.tvItem = (TextView) convertView.findViewById(R.id.tv_item_lisview);
            holder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.tvItem.setText(strDatas.get(position));
        // The highlight background goes on the whole row container, not the text. Both branches
        // reset it so a recycled row loses an old highlight.
        if (selectPosition == position) {
            holder.ll_item.setBackgroundResource(R.drawable.alauncher_green_listview_select);
            holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.color_text_press_p));
        } else {
            holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.color_text));
        }
        return convertView;
    }

    public void changeState(int pos) {
        selectPosition = pos;
        notifyDataSetChanged();
    }

    private class MyHolder {
        LinearLayout ll_item;
        TextView tvItem;
    }
}
