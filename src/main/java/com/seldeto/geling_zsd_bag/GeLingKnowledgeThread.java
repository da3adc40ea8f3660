/*
 * Worker thread that runs one of three native queries, chosen by a method-name string, using
 * fields from a GelingParamBean. It passes the status code the native call writes into result[0],
 * together with the returned string, to the callback. An unknown method string does nothing, and
 * an exception is only printed; in both cases the callback is never called.
 */
package com.seldeto.geling_zsd_bag;

import com.qi.TFSystem.utils.Utils;

public class GeLingKnowledgeThread extends Thread {
    private String currentMethodString;
    private GelingParamBean gelingParamBean;
    private GelingKnowlegeCallBack gelingKnowlegeCallBack;

    public GeLingKnowledgeThread(GelingKnowlegeCallBack gelingKnowlegeCallBack,
                                 GelingParamBean gelingParamBean, String currentMethodString) {
        this.gelingKnowlegeCallBack = gelingKnowlegeCallBack;
        this.currentMethodString = currentMethodString;
        this.gelingParamBean = gelingParamBean;
    }

    @Override
    public void run() {
        super.run();
        // One-element array the native call fills with its status code. It starts at 1, so 1 is
        // reported if the native side never writes it.
        int[] result = new int[]{1};
        // Java throws NullPointerException when it switches on a null String, so a null method
        // string fails here.
        switch (currentMethodString) {
            //获取知识点儿子节点数据
            case "geling_get_knowledgeson":
                try {
                    String s = geling_zhishidian.geling_get_knowledgeson(gelingParamBean.zsd_id,
                            gelingParamBean.xueduan, gelingParamBean.xueke, result);
                    // The callback runs on this worker thread, not on the thread that started it.
                    gelingKnowlegeCallBack.CallBack(result[0], s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Only mid is used, so the bean must come from the four-argument constructor.
            case "geling_get_videolist":
                try {
                    String s = geling_zhishidian.geling_get_videolist(gelingParamBean.mid, result);
                    gelingKnowlegeCallBack.CallBack(result[0], s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Only vid is used, so the bean from the one-argument constructor fits.
            case "geling_get_videourl":
                try {
                    Utils.log("gelingParamBean.vid:"+gelingParamBean.vid);
                    String s = geling_zhishidian.geling_get_videourl(gelingParamBean.vid, result);
                    gelingKnowlegeCallBack.CallBack(result[0], s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the status code from result[0] and the string the native call returned.
     */
    public interface GelingKnowlegeCallBack {
        void CallBack(int code, String result);
    }
}
