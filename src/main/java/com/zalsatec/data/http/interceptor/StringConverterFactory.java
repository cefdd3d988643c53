package com.zalsatec.data.http.interceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands a response body over as the raw String, for service methods declared Observable<String>;
 * the listeners parse the JSON themselves. Other return types are left to the next factory.
 */
public class StringConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only exactly String.class matches. Returning null lets Retrofit try the next factory.
        if (type == String.class) {
            // string() reads the whole body into memory and closes it.
            return ResponseBody::string;
        }
        return null;
    }
}
