/*
 * Wraps one ExaminationPagerBean together with the item type and group name that its constructor
 * passes to ExaminationPagerBaseItem. The wrapped bean is fixed once built because there is no
 * setter.
 */
package com.qi.TFSystem.bean;

public class ExaminationPagerItem extends ExaminationPagerBaseItem {
    private ExaminationPagerBean examinationPagerBean;
    public ExaminationPagerItem(int itemType, String groupName,ExaminationPagerBean examinationPagerBean) {
        super(itemType, groupName);
        this.examinationPagerBean = examinationPagerBean;
    }

    public ExaminationPagerBean getExaminationPagerBean() {
        return examinationPagerBean;
    }
}
