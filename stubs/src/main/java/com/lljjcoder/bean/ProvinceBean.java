// Stand-in for CityPickerView's province bean (com.lljjcoder.bean.ProvinceBean): its name.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
