/*
 * Binds to the native library "geling_zhishidianjni". Each query returns a String and writes its
 * status code into the first slot of the int array passed as code. GeLingKnowledgeThread reads
 * that slot as result[0].
 */
package com.seldeto.geling_zsd_bag;

public class geling_zhishidian {

    /**
     * Runs once when the class is first used. If the library cannot be loaded, the class cannot be
     * used.
     */
    static
    {
        System.loadLibrary("geling_zhishidianjni");
    }
    /**
     * geling_video_init and geling_video_close are declared here but not called by any code in
     * this package.
     */
    public static native int geling_video_init(String path);
    public static native void geling_video_close();
    //获取学段
    public static native String geling_get_knowledgexueduan(int []code);
    //获取学科
    public static native String geling_get_knowledgexueke(int xueduan,int []code);
    //获取知识点数据
    public static native String geling_get_knowledgelist(int xueduan, int xueke, int[]code);
    //获取知识点儿子节点数据
    public static native String geling_get_knowledgeson(int zsdid, int xueduan, int xueke, int []code);
    //获取视频列表页
    public static native String geling_get_videolist(int zsdid,int []code);
    //获取视频接口
    public static native String geling_get_videourl(int vid,int []code);
}
