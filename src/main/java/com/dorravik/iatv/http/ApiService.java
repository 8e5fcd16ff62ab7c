/*
 * Declares the HTTP endpoints the app calls, which RetrofitManager turns into a live client. Each
 * method except download takes a full URL through @Url, which replaces the base URL for that call,
 * plus a Host header value and a ready-built request body. Their JSON replies go through
 * MyGsonConverterFactory's response converter into BaseBean wrappers or LoginResult. Except
 * download, each method returns an RxJava Observable through the RxJava2 call adapter, so the
 * request runs only when something subscribes.
 */
package com.dorravik.iatv.http;

import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpgResult;
import com.dorravik.iatv.bean.LiveHotCategory;
import com.dorravik.iatv.bean.LiveHotChannel;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.bean.SportsCategory;
import com.dorravik.iatv.bean.SportsChannel;
import com.dorravik.iatv.bean.UpdateBean;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodRecommendCategoryResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Callers choose the target per call: the URL and Host header are both arguments and are not fixed
 * here, so the same method can reach different servers.
 */
public interface ApiService {

    //激活
    @POST
    Observable<LoginResult> activate(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //登录
    @POST
    Observable<LoginResult> login(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);

    //更新
    @POST
    Observable<BaseBean<UpdateBean>> getApkInfo(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取点播分类信息
    @POST
    Observable<BaseBean<List<VodCategory>>> getVodCategorys(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取点播推荐分类信息
    @POST
    Observable<BaseBean<VodRecommendCategoryResult>> getVodRecommendCategorys(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取点播电影信息
    @POST
    Observable<BaseBean<Map<String, List<VodMovie>>>> getVodMovies(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取直播分类
    @POST
    Observable<BaseBean<List<LiveCategory>>> getLiveCategory(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取直播热门分类
    @POST
    Observable<BaseBean<List<LiveHotCategory>>> getLiveHotCategory(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取直播分类节目单
    @POST
    Observable<BaseBean<List<LiveChannel>>> getLiveChannel(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取直播热门节目单
    @POST
    Observable<BaseBean<List<LiveHotChannel>>> getLiveHotChannel(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取节目单EPG
    @POST
    Observable<BaseBean<List<com.dorravik.iatv.bean.LiveEpgResult>>> getEpg(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取节目单关联的日期panel
    @POST
    Observable<BaseBean<Map<String, Map<String, String>>>> getEpgDate(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取体育分类信息
    @POST
    Observable<BaseBean<List<SportsCategory>>> getSportsCategory(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    //获取体育频道
    @POST
    Observable<BaseBean<List<SportsChannel>>> getSportsChannel(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);

    /**
     * Same request shape as the other POST endpoints. The reply is decoded into a BaseBean holding
     * a list of FootballMatchInfo.
     */
    @POST
    Observable<BaseBean<List<FootballMatchInfo>>> getFootball(
            @Url String url,
            @Header("Host") String host,
            @Body RequestBody requestBody);
}
