/*
 * A response body stub that reports no type, zero length and no source; parsed beans such as
 * LoginBean extend it, so their toString gives their fields as JSON.
 */
package com.bridarex.payment.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class BaseResponseBody  extends ResponseBody{

    @Override
    @Nullable
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        return 0;
    }

    @Override
    public BufferedSource source() {
        return null;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
