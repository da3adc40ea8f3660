// Stand-in for the Tencent Cloud core task state listener (com.tencent.qcloud.core.common.QCloudTaskStateListener).
package com.tencent.qcloud.core.common;

public interface QCloudTaskStateListener {
    void onStateChanged(String taskId, int state);
}
