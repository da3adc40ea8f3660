package com.qi.TFSystem.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions of the screens that switch pages inside one container. Each call commits
 * allowing state loss, like the screens' own hide transactions, and in the order made.
 */
public class FragmentUtils {

    /**
     * Adds the fragment to the container under the tag, unless it is already added.
     */
    public static void addFragment(FragmentManager manager, Fragment fragment, @IdRes int containerId, String tag) {
        manager.executePendingTransactions();
        if (!fragment.isAdded()) {
            manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }

    public static void showFragment(FragmentManager manager, Fragment fragment) {
        manager.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * Removes the fragment (added under the tag), if it is still added.
     */
    public static void removeFragment(FragmentManager manager, Fragment fragment, String tag) {
        manager.executePendingTransactions();
        if (fragment.isAdded()) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
