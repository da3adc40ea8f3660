// Stand-in for xUtils 2's HttpException (com.lidroid.xutils.exception.HttpException).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(Throwable cause) {
        super(cause);
    }
}
