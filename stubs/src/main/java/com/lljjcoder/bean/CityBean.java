// Stand-in for CityPickerView's city bean (com.lljjcoder.bean.CityBean): its name.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
