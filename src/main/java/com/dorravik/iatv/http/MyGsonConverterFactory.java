package com.dorravik.iatv.http;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import o2.k_2;
import o2.s_2;
import o2.t_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import q2.f_2;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyGsonConverterFactory extends Converter.Factory {

    private k_2 gson;

    // Private constructor - only used internally
    private MyGsonConverterFactory(k_2 gson) {
        this.gson = gson;
    }

    // Factory method
    public static MyGsonConverterFactory create(k_2 gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new MyGsonConverterFactory(gson);
    }

    // Factory method without gson
    public static MyGsonConverterFactory create() {
        // Default exclusion settings
        f_2 excluder = f_2.d;

        // Empty instance creator map
        HashMap instanceCreators = new HashMap<>();

        // Empty factory lists
        ArrayList<t_2> factories = new ArrayList<>();
        ArrayList<t_2> hierarchyFactories = new ArrayList<>();

        // Add our custom safe factory first
        factories.add(new SafeTypeAdapterFactory());

        // Combine both lists, each in reverse order
        ArrayList<t_2> factoriesToBeAdded = new ArrayList<>(
                factories.size() + hierarchyFactories.size() + 3);

        factoriesToBeAdded.addAll(factories);
        Collections.reverse(factoriesToBeAdded);

        ArrayList<t_2> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        factoriesToBeAdded.addAll(reversedHierarchyFactories);

        // Create the serializer instance
        k_2 gson = new k_2(
                excluder, instanceCreators, true, factoriesToBeAdded);

        return new MyGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {

        s_2 adapter = gson.d(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {

        return new GsonResponseBodyConverter(gson, type);
    }
}
