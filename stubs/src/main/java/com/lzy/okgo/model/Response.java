// Stand-in for OkGo 3's result (com.lzy.okgo.model.Response): the converted body, or the failure,
// with the raw OkHttp response (its body is left open for the callback to read).
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    /** The HTTP reason phrase, or the failure's message when no answer came. */
    public String message() {
        if (rawResponse != null) return rawResponse.message();
        return exception == null ? null : exception.getMessage();
    }

    public Throwable getException() {
        return exception;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
