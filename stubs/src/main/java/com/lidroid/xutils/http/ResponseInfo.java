// Stand-in for xUtils 2's ResponseInfo (com.lidroid.xutils.http.ResponseInfo): the result only.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
