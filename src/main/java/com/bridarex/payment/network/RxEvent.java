/*
 * Generic event wrapper carrying one public payload, eventTag, of type T.
 */
package com.bridarex.payment.network;

/**
 * 事件(发送)
 */
public class RxEvent<T> {
    public T eventTag;
}
