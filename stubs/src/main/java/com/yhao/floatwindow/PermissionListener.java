// Stand-in for FloatWindow's PermissionListener (com.yhao.floatwindow.PermissionListener).
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}
