/*
 * Backs an Android ListView with PressNewBean.DataDTO rows, showing each row's version name and
 * highlighting one selected row. getView inflates item_list_press once per recycled view, caches
 * its views in a MyHolder tag, then restyles the text by comparing the row with selectPosition.
 * upDate swaps the list and changeState moves the highlight, and both call notifyDataSetChanged so
 * the list redraws.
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
import com.qi.TFSystem.bean.PressNewBean;

import java.util.List;

public class ListViewNewAdapter extends BaseAdapter {
    private Context mContext;

    private List<PressNewBean.DataDTO> strDatas;
    /**
     * Index of the highlighted row. It starts at 0 by Java default, so the first row is
     * highlighted before changeState is ever called.
     */
    private int selectPosition;

    public ListViewNewAdapter(Context context, List<PressNewBean.DataDTO> data) {
        this.mContext = context;
        this.strDatas = data;

    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows, so the list can be shown before data
        // arrives.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_press, parent, false);
            holder.itemPress = (TextView) convertView.findViewById(R.id.tv_item_press);
            holder.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.itemPress.setText(strDatas.get(position).getVersionName());
        // Both branches set background, colour and selected state, because a recycled view may
        // still carry the previous row's highlight.
        if (selectPosition == position) {
            holder.itemPress.setBackgroundResource(R.drawable.alauncher_green_listview_select);
            holder.itemPress.setTextColor(mContext.getResources().getColor(R.color.color_text_press_p));
            holder.itemPress.setSelected(true);
        } else {
            holder.itemPress.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            holder.itemPress.setTextColor(mContext.getResources().getColor(R.color.color_text));
            holder.itemPress.setSelected(false);
        }
        return convertView;
    }

    public void upDate(List<PressNewBean.DataDTO> data) {
        this.strDatas = data;
        notifyDataSetChanged();
    }

    /**
     * There is no range check; a position outside the list matches no row, so nothing is
     * highlighted.
     */
    public void changeState(int pos) {
        selectPosition = pos;
        notifyDataSetChanged();
    }

    private class MyHolder {
        private TextView itemPress;
        private LinearLayout ll_item;

    }
}
