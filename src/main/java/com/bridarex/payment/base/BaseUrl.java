/*
 * Reads the app.url system property once at class load, or uses the default if it is not set.
 */
package com.bridarex.payment.base;

public class BaseUrl {
    public static final String APP_URL = System.getProperty("app.url", "https://api.shop.example/");
}
