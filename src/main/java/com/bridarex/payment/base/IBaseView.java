package com.bridarex.payment.base;

/**
 * V层基础接口
 */
public interface IBaseView {
}
