/*
 * Labels a network request as normal, download or upload.
 */
package com.bridarex.payment.network;

/**
 * 网络请求的类型
 */
public enum NetType {
    NORMAL,
    DOWNLOAD,
    UPLOAD
}
