/*
 * Lazily builds a single process-wide OkHttp client and Retrofit instance and hands out the
 * ApiService proxy. getApiService goes through getRetrofitManager, which constructs the instance
 * on first use. The constructor must build the client before Retrofit, because initRetrofit reads
 * okHttpClient.
 */
package com.dorravik.iatv.http;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {
    public final static String HTTP = "http://media.example:2095";

    /**
     * volatile makes double-checked locking sound: another thread never sees a reference to a
     * half-built manager.
     */
    private static volatile RetrofitManager retrofitManager;
    private ArrayList<String> oneNetList = new ArrayList<>();
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    private  ApiService retrofitApiService;

    public static ApiService getApiService(){
        return getRetrofitManager().retrofitApiService;
    }

    public static RetrofitManager getRetrofitManager() {
        if (retrofitManager == null) {
            synchronized (RetrofitManager.class) {
                if (retrofitManager == null)
                    retrofitManager = new RetrofitManager();
            }
        }
        return retrofitManager;
    }

    private RetrofitManager() {
        this.initOkHttpClient();
        this.initRetrofit();
    }


    private void initOkHttpClient() {


        // Connect, read and write each time out after 10 seconds. NO_PROXY bypasses any system
        // proxy, and HttpInterceptor runs on every call.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new HttpInterceptor())
                .build();

    }

    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(HTTP)
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        // The converter factory and call adapter registered above decide how each ApiService
        // return type is produced.
        retrofitApiService = retrofit.create(ApiService.class);
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers are shared.
     */
    public ArrayList<String> getOneNetList() {
        return oneNetList;
    }
}
