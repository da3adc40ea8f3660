/*
 * Fills a ListView with PressBean category names and highlights one row chosen by index. getView
 * reuses recycled row views through a holder kept in the view tag, and changeState moves the
 * highlight and redraws. Because the index starts at 0, the first row is highlighted until
 * changeState is called.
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
import com.qi.TFSystem.bean.PressBean;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {
    private List<PressBean> strDatas;
    private Context mContext;
    /**
     * Index of the highlighted row; 0 until changeState is called, and a value outside the list
     * highlights no row.
     */
    private int selectPosition;

    public ListViewAdapter(Context context, List<PressBean> datas) {
        mContext = context;
        strDatas = datas;
    }

    @Override
    public int getCount() {
        return strDatas != null && strDatas.size() > 0 ? strDatas.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // A new view is inflated and its holder stored as the tag only when no recycled view is
        // offered; otherwise the tag returns the existing holder.
        if (convertView == null) {
            holder = new MyHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_press, parent, false);
            holder.itemPress = convertView.findViewById(R.id.tv_item_press);
            holder.ll_item = convertView.findViewById(R.id.ll_item);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        holder.itemPress.setText(strDatas.get(position).getCategory());
        // Both branches set the background, text colour and selected state, so a recycled view
        // never keeps the look of its previous row.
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

    public void upDate(List<PressBean> strDatas) {
        this.strDatas = strDatas;
        notifyDataSetChanged();

    }

    public void changeState(int pos) {
        selectPosition = pos;
        notifyDataSetChanged();
    }

    private class MyHolder {
        private TextView itemPress;
        private LinearLayout ll_item;
    }


}
