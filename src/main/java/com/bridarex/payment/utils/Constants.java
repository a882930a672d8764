package com.bridarex.payment.utils;

/**
 * 全局常量和全局状态
 */
public class Constants {

    /**
     * 2：“我的”页面回到前台时需要重新获取门店；门店获取成功后置为1
     */
    public static int APP_STORE_CALL = 2;

    /**
     * 当前登录门店的名称（首页和“我的”页面获取门店后保存）
     */
    public static String APP_STORE_NAME = "";

    /**
     * 新版本安装包的下载目录（应用启动时由MyApplication设置）
     */
    public static String FILE_DIR;

    /**
     * 收款码图片的保存目录（应用启动时由MyApplication设置；调用处只用mkdir创建这一级目录）
     */
    public static String IMAGE_DIR;

    /**
     * 2：返回MainActivity时按Intent的"main_liushui"切换页面；MainActivity处理后置为1
     */
    public static int MAIN_RESUME = 1;
}
