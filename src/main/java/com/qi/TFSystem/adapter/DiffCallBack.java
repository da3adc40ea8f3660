/*
 * Tells DiffUtil how an old and a new list of SelectBean.DataBean entries differ, so a list can
 * update only the rows that changed. A null or empty list counts as zero rows. Because identity
 * and content are both decided by the id alone, an entry whose other fields change but whose id
 * stays the same is treated as unchanged.
 */
package com.qi.TFSystem.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.qi.TFSystem.bean.SelectBean;

import java.util.List;

/**
 *  新旧列表数据的比较
 */

class DiffCallBack extends DiffUtil.Callback {

    private List<SelectBean.DataBean> old_data, new_data;

    DiffCallBack(List<SelectBean.DataBean> oldCats, List<SelectBean.DataBean> newCats) {
        this.old_data = oldCats;
        this.new_data = newCats;
    }

    //返回原来的集合的数量

    @Override
    public int getOldListSize() {
        if (old_data != null && old_data.size() > 0) {
            return old_data.size();
        }
        return 0;
    }

    //返回新的集合中的数量

    @Override
    public int getNewListSize() {
        if (new_data != null && new_data.size() > 0) {
            return new_data.size();
        }
        return 0;
    }

    //根据唯一Id来做比较

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return old_data.get(oldItemPosition).getId() == new_data.get(newItemPosition).getId();
    }

    //内容同样只根据Id来做比较

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return old_data.get(oldItemPosition).getId() == new_data.get(newItemPosition).getId();
    }
}
