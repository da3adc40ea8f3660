// Stand-in for CityPickerView (com.lljjcoder.style.citypickerview.CityPickerView): the stand-in has no
// city database, so the picker is a dialog offering the configured default place. Confirm reports it
// to onSelected (district only for the three-wheel type), cancel calls onCancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

public class CityPickerView {
    private CityConfig config = new CityConfig.Builder().build();
    private Context context;
    private OnCityItemClickListener listener;

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final boolean withCity = config.wheelType != CityConfig.WheelType.PRO;
        final boolean withDistrict = config.wheelType == CityConfig.WheelType.PRO_CITY_DIS;
        String place = config.province + (withCity ? " " + config.city : "") + (withDistrict ? " " + config.district : "");
        new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setMessage(place)
                .setPositiveButton(config.confirmText, (d, w) -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(config.province),
                                withCity ? new CityBean(config.city) : null,
                                withDistrict ? new DistrictBean(config.district) : null);
                    }
                })
                .setNegativeButton(config.cancelText, (d, w) -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }
}
