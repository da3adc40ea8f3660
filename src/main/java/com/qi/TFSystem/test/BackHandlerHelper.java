package com.qi.TFSystem.test;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Hands a back press down to a fragment's children: the last visible child that is a
 * FragmentBackHandler and handles it, else the child back stack.
 */
public class BackHandlerHelper {

    /**
     * True when a child fragment took the back press.
     */
    public static boolean handleBackPress(Fragment fragment) {
        FragmentManager manager = fragment.getChildFragmentManager();
        List<Fragment> children = manager.getFragments();
        for (int i = children.size() - 1; i >= 0; i--) {
            Fragment child = children.get(i);
            if (child.isVisible() && child instanceof FragmentBackHandler && ((FragmentBackHandler) child).onBackPressed()) {
                return true;
            }
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }
}
