// Stand-in for LoggingInterceptor (com.ihsanbal.logging): an OkHttp 3 interceptor that passes every
// call on and, when loggable, logs the request line and the answer's status at the given level.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable) {
            return chain.proceed(request);
        }
        Log.println(builder.level, builder.requestTag, request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.println(builder.level, builder.responseTag, response.code() + " " + request.url()
                + " (" + (System.nanoTime() - start) / 1000000 + " ms)");
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private int level = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder log(int level) {
            this.level = level;
            return this;
        }

        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
