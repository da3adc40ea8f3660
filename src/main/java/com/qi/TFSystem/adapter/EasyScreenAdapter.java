/*
 * Shows catalog names as selectable tiles whose colours follow a ThemeTypeEnum and the isKc flag.
 * Each bind picks one of three looks: the tile at the adapter's selected position, a tile whose
 * bean has isSelect set, or a plain tile. The theme then chooses the background and text colour
 * for that look. isKc also decides which item layout onCreateViewHolder inflates. A tap passes the
 * catalog name to the listener and then moves the selection, which redraws all tiles.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.android.easyadapter.EasyAdapter;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.CategoryNew;
import com.qi.TFSystem.enums.ThemeTypeEnum;

import java.util.List;

public class EasyScreenAdapter extends EasyAdapter<EasyScreenAdapter.ViewHolder> {

    private List<CategoryNew.DataDTO> strDatas;
    private Context mContext;
    OnItemClickListener mOnItemClickListener;
    private int seletedPosition = -1; //选中位置

    /**
     * Set once in the constructor. True chooses the recyclerview_item_kcscreen_unit layout and,
     * under THEME_DEFAULT, the solid #10C2FF selected tile instead of the green drawable.
     */
    private boolean isKc = false;

    private ThemeTypeEnum themeTypeEnum;

    public EasyScreenAdapter(Context context, List<CategoryNew.DataDTO> strDatas, boolean isKc, ThemeTypeEnum themeTypeEnum) {
        this.mContext = context;
        this.strDatas = strDatas;
        this.isKc = isKc;
        this.themeTypeEnum = themeTypeEnum;
    }

    @Override
    public void whenBindViewHolder(ViewHolder viewHolder, int i) {
        // getLayoutPosition is used instead of i, so the text and state come from the row's
        // current place in the layout.
        viewHolder.tv_item.setText(strDatas.get(viewHolder.getLayoutPosition()).getCatalogName());
        // The adapter's own selection takes priority over the bean's isSelect flag; the tile at
        // seletedPosition is styled as selected whatever its flag says.
        if (seletedPosition == viewHolder.getLayoutPosition()) {
            switch (themeTypeEnum) {
                case THEME_DEFAULT:
                    if (isKc) {
                        viewHolder.ill_item.setBackgroundColor(Color.parseColor("#10C2FF"));
                        viewHolder.tv_item.setTextColor(Color.WHITE);
                    } else {
                        viewHolder.ill_item.setBackgroundResource(R.drawable.alauncher_green_listview_select);
                        viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text_press_p));
                    }
                    break;
                case THEME_LV:
                    viewHolder.ill_item.setBackgroundResource(R.drawable.bg_print_lv);
                    viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
                    break;
                case THEME_HUANG:
                    viewHolder.ill_item.setBackgroundResource(R.drawable.bg_print_huang);
                    viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
                    break;
            }

        } else {
            // Tiles not at seletedPosition still look selected when their data has isSelect set,
            // so several tiles can appear selected at once. Under THEME_DEFAULT this look uses
            // #10C2FF whatever isKc is.
            if (strDatas.get(viewHolder.getLayoutPosition()).isSelect()) {
                switch (themeTypeEnum) {
                    case THEME_DEFAULT:
                        viewHolder.ill_item.setBackgroundColor(Color.parseColor("#10C2FF"));
                        viewHolder.tv_item.setTextColor(Color.WHITE);
                        break;
                    case THEME_LV:
                        viewHolder.ill_item.setBackgroundResource(R.drawable.bg_print_lv);
                        viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
                        break;
                    case THEME_HUANG:
                        viewHolder.ill_item.setBackgroundResource(R.drawable.bg_print_huang);
                        viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.white));
                        break;
                }
            } else {
                // Only THEME_DEFAULT has its own unselected look; every other theme gets the black
                // ring outline with font_color text.
                switch (themeTypeEnum) {
                    case THEME_DEFAULT:
                        viewHolder.ill_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                        viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text));
                        break;
                    default:
                        viewHolder.ill_item.setBackgroundResource(R.drawable.shape_ring_rect_screen_black);
                        viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.font_color));
                        break;
                }

            }

        }

        if (mOnItemClickListener != null) {
            viewHolder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, because the holder may have moved to
                    // another position after binding.
                    int position = viewHolder.getLayoutPosition();
                    try {
                        // The listener receives only the catalog name, not the bean. If it throws
                        // ClassNotFoundException, the selection is not moved.
                        mOnItemClickListener.onItemClick(viewHolder.ill_item, position, strDatas.get(position).getCatalogName());
                        setSeleted(position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setOnItemCilckListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The flag fixes the layout for every tile. Both layouts must contain a tv_item_screen
        // text view and an ll_item LinearLayout, because ViewHolder looks both up.
        if (isKc) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_kcscreen_unit, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_screen, viewGroup, false));
        }
    }

    @Override
    public int getItemCount() {
        if (strDatas != null && strDatas.size() > 0) {
            return strDatas.size();
        }
        return 0;
    }

    //更新
    public void update(List<CategoryNew.DataDTO> datas) {
        this.strDatas = datas;
        notifyDataSetChanged();
    }

    //选中某个item
    public void setSeleted(int pos) {
        // Rebinding all rows clears the previous highlight. pos is not range-checked, so -1 or an
        // out-of-range value simply matches no tile.
        seletedPosition = pos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos, String name) throws ClassNotFoundException;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;
        LinearLayout ill_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item_screen);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
