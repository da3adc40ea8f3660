package com.qi.TFSystem.test;

/**
 * fragment回调接口
 */
public interface FragmentBackHandler {


    /**
     * ui返回
     */
    boolean onBackPressed();
}
