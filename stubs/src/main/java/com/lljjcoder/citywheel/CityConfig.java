// Stand-in for CityPickerView's config (com.lljjcoder.citywheel.CityConfig): the picker's title,
// button texts and default province/city/district. Styling values are accepted and not applied.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    public final String title, confirmText, cancelText, province, city, district;
    public final WheelType wheelType;

    private CityConfig(Builder b) {
        title = b.title;
        confirmText = b.confirmText;
        cancelText = b.cancelText;
        province = b.province;
        city = b.city;
        district = b.district;
        wheelType = b.wheelType;
    }

    public static class Builder {
        private String title = "", confirmText = "确定", cancelText = "取消", province, city, district;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) { this.title = title; return this; }
        public Builder confirmText(String text) { confirmText = text; return this; }
        public Builder cancelText(String text) { cancelText = text; return this; }
        public Builder province(String province) { this.province = province; return this; }
        public Builder city(String city) { this.city = city; return this; }
        public Builder district(String district) { this.district = district; return this; }
        public Builder setCityWheelType(WheelType type) { wheelType = type; return this; }
        public Builder titleTextSize(int size) { return this; }
        public Builder titleTextColor(String color) { return this; }
        public Builder titleBackgroundColor(String color) { return this; }
        public Builder confirTextColor(String color) { return this; }
        public Builder confirmTextSize(int size) { return this; }
        public Builder cancelTextColor(String color) { return this; }
        public Builder cancelTextSize(int size) { return this; }
        public Builder showBackground(boolean show) { return this; }
        public Builder visibleItemsCount(int count) { return this; }
        public Builder provinceCyclic(boolean cyclic) { return this; }
        public Builder cityCyclic(boolean cyclic) { return this; }
        public Builder districtCyclic(boolean cyclic) { return this; }
        public Builder drawShadows(boolean draw) { return this; }
        public Builder setLineColor(String color) { return this; }
        public Builder setLineHeigh(int height) { return this; }
        public Builder setShowGAT(boolean show) { return this; }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
