/*
 * Plugs the custom Gson converters into Retrofit. Request bodies go through
 * GsonRequestBodyConverter with an adapter resolved up front, and response bodies go through
 * GsonResponseBodyConverter with just the target type. The no-argument create builds a lenient
 * Gson with SafeTypeAdapterFactory registered, and RetrofitManager uses that Gson.
 */
package com.dorravik.iatv.http;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyGsonConverterFactory extends Converter.Factory {

    private Gson gson;

    // Private constructor - only used internally
    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    // Factory method
    public static MyGsonConverterFactory create(Gson gson) {
        // Fails at once on null, rather than later when the first request or response is
        // converted.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MyGsonConverterFactory(gson);
    }

    // Factory method without gson
    public static MyGsonConverterFactory create() {
        // Default settings, lenient reading, with our custom safe factory
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new SafeTypeAdapterFactory()).setLenient().create();

        return new MyGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {

        // The adapter is resolved once here, when Retrofit asks for a converter for this type,
        // rather than on each request. This factory accepts any type.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {

        // Only the type is passed; the converter calls gson.fromJson, which resolves adapters
        // itself, including the SafeTypeAdapterFactory wrappers.
        return new GsonResponseBodyConverter(gson, type);
    }
}
