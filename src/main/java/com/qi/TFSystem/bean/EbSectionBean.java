package com.qi.TFSystem.bean;

/**
 * Sticky event telling the section list which chapter to load.
 */
public class EbSectionBean {
    private String category_id;

    public EbSectionBean(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id() {
        return category_id;
    }
}
