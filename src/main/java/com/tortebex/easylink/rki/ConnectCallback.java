/*
 * Gives CommChannel its connect outcome and a way to ask whether the network is available.
 */
package com.tortebex.easylink.rki;

public interface ConnectCallback {
    void onSuccess(byte[] response);
    void onFailed(int retcode);
    boolean isNetworkEnable(); // 用于检查网络状态
}
