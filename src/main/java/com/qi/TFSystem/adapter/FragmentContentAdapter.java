/*
 * Pager adapter that creates one ContentFragment per SelectBean.DataBean, through
 * ContentFragment.newInstance with the entry and its page index. Because getItemPosition always
 * reports POSITION_NONE, every notifyDataSetChanged makes the pager discard its pages and rebuild
 * them from the list.
 */
package com.qi.TFSystem.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.fragment_ttl.ContentFragment;

import java.util.List;

public class FragmentContentAdapter extends FragmentStatePagerAdapter {
    private List<SelectBean.DataBean> chinaSelectbean;

    public FragmentContentAdapter(@NonNull FragmentManager fm, List<SelectBean.DataBean> dataBeans) {
        super(fm);
        chinaSelectbean = dataBeans;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ContentFragment contentFragment = new ContentFragment();
        return ContentFragment.newInstance(chinaSelectbean.get(position), position);

    }

    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor, which is held by reference.
        return chinaSelectbean.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells FragmentStatePagerAdapter that no existing page keeps its place, so
        // all pages are recreated after a data change.
        return POSITION_NONE;
    }
}
