package com.qi.TFSystem.registercommon;

import android.content.Context;

import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Loads the students of a parent phone and hands them to the callback: Success with at least one
 * student, erron when the server refuses, finds none or can't be reached.
 */
public class ChildeControl {
    private ChildDataCallBack childDataCallBack;

    public ChildeControl(Context context) {
    }

    public void setChildDataCallBack(ChildDataCallBack childDataCallBack) {
        this.childDataCallBack = childDataCallBack;
    }

    public void getChildListData(String phone) {
        ApiMethods.getChildList1(new Observer<ChildListNewBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ChildListNewBean bean) {
                if (childDataCallBack == null) {
                    return;
                }
                if (bean.getCode() == 0 && bean.getData() != null && bean.getData().size() > 0) {
                    childDataCallBack.Success(bean.getData());
                } else {
                    childDataCallBack.erron("no student for " + phone + " (code " + bean.getCode() + ")");
                }
            }

            @Override
            public void onError(Throwable e) {
                Utils.log("getChildListData:" + e.getMessage());
                if (childDataCallBack != null) {
                    childDataCallBack.erron(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        }, phone);
    }

    public interface ChildDataCallBack {
        void Success(List<ChildListNewBean.DataBean> dataBeans);

        void erron(String msg);
    }
}
