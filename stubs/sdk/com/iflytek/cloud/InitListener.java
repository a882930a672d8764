/*
 * Stand-in for the iFlytek MSC speech SDK (not the vendor's code): told once the synthesizer's
 * engine is ready (ErrorCode.SUCCESS) or failed to start.
 */
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
