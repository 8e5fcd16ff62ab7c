/*
 * Rewrites each outgoing request and inspects each response before it reaches the converters.
 * Requests get gzip headers when isGZIP is set and a token header once a login result exists.
 * Responses are peeked for a JSON code of NOT_LOGIN. On that code, every activity tracked by
 * AppActivityManager is finished and ActivateActivity is started from the former top activity.
 */
package com.dorravik.iatv.http;

import android.content.Context;
import android.content.Intent;

import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.ui.activity.ActivateActivity;

import app.live2.AppActivityManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpInterceptor implements Interceptor {
    public final static String TAG = "http";
    /**
     * Read by GsonResponseBodyConverter as well, so the request headers and the response decoding
     * always switch together.
     */
    public final static Boolean isGZIP = false;
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if(isGZIP){
            builder.addHeader("Cache-Control", "no-cache");
            builder.addHeader("Accept-Encoding", "gzip");
        }
        // Before login, or when no login result is stored, requests go out without a token header.
        if(MyApp.getApp().getLoginResult() != null){
            builder.addHeader("token", MyApp.getApp().getLoginResult().getToken());

        }
        Request request = builder.build();
        request.url().toString();
        Response response = chain.proceed(request);

        //拦截 "NOT_LOGIN"消息
        if(response.body() != null){
            // peekBody copies up to 1 MiB without consuming the body, so the converter can still
            // read all of it. A larger body is cut off, fails JSON parsing, and the check is
            // skipped by the empty catch.
            String responseBody = response.peekBody(1024 * 1024).string();
            try {

                JSONObject jsonObject = new JSONObject(responseBody);
                if("NOT_LOGIN".equals(jsonObject.optString("code"))){
                    // The top activity is captured before finishAll so there is still a Context
                    // from which to launch the activation screen.
                    Context topActivity = AppActivityManager.getInstance().getTopActivity();
                    AppActivityManager.getInstance().finishAll();
                    if(topActivity!=null){
                        Intent activateIntent = new Intent(topActivity, ActivateActivity.class);
                        activateIntent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                        topActivity.startActivity(activateIntent);
                    }
                }
            } catch (Exception e) {
            }
        }

        // The response is returned unchanged even on NOT_LOGIN, so the pending call still receives
        // its body.
        return response;
    }
}
