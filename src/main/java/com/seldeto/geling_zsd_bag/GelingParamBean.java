/*
 * Holds the inputs for GeLingKnowledgeThread. Each constructor sets only some fields and the rest
 * stay 0. The thread reads these package-private fields directly.
 */
package com.seldeto.geling_zsd_bag;

public class GelingParamBean {
    int zsd_id;
    int xueduan;
    int xueke;
    int mid;
    int vid;

    public GelingParamBean(int zsd_id, int xueduan, int xueke, int mid) {
        this.zsd_id = zsd_id;
        this.xueduan = xueduan;
        this.xueke = xueke;
        this.mid = mid;
    }

    public GelingParamBean(int zsd_id, int xueduan, int xueke) {
        this.zsd_id = zsd_id;
        this.xueduan = xueduan;
        this.xueke = xueke;
    }

    /**
     * Sets only vid; zsd_id, xueduan, xueke and mid stay 0.
     */
    public GelingParamBean(int vid) {
        this.vid = vid;
    }
}
