/*
 * Stand-in for the iFlytek MSC speech SDK (not the vendor's code): result codes of the stand-in.
 */
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
    /** The speech engine could not be started or could not speak the text. */
    public static final int ERROR_UNKNOWN = 20999;
}
