/*
 * A request body with no content type that writes nothing; subclasses inherit a toString that
 * renders their fields as JSON.
 */
package com.bridarex.payment.network;

import com.google.gson.Gson;

import io.reactivex.annotations.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class BaseRequestBody extends RequestBody {

    @Override
    @Nullable
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
    }

    @Override
    public String toString() {
        // Gson reads the fields by reflection.
        return new Gson().toJson(this);
    }

}
