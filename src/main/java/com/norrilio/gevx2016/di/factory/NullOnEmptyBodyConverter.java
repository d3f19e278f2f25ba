/*
 * Wraps a Retrofit response converter so that a zero-length body yields null without reaching the
 * delegate.
 */
package com.norrilio.gevx2016.di.factory;

import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

class NullOnEmptyBodyConverter implements Converter<ResponseBody, Object> {
    final NullOnEmptyConverterFactory factory;
    final Converter delegate;

    NullOnEmptyBodyConverter(NullOnEmptyConverterFactory factory, Converter delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        // OkHttp reports an unknown length as -1, and such a body still goes to the delegate.
        if (body.contentLength() == 0L) return null;
        return delegate.convert(body);
    }
}
