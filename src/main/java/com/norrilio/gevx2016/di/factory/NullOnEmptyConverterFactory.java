/*
 * Registers with Retrofit and wraps whichever body converter comes after it in a
 * NullOnEmptyBodyConverter.
 */
package com.norrilio.gevx2016.di.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The lookup only searches past this factory, so this factory must be added before the
        // converter it wraps.
        final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new NullOnEmptyBodyConverter(this, delegate);
    }
}
