/*
 * Reports a question search as either a result bean or an error string.
 */
package com.ixreno.callback;

import com.ixreno.bean.SearchQuestionBean;

public abstract class SearchQuestionCallBack {
    public abstract void onSuccess(SearchQuestionBean bean);

    public abstract void onError(String error);
}
