package com.qi.agora.api.example.bean;

import com.qi.TFSystem.bean.ResultBean;

/**
 * Envelope of the module's server answers, the app's {code, msg, data}: code 0 is success.
 */
public class ResultData<T> extends ResultBean<T> {
}
