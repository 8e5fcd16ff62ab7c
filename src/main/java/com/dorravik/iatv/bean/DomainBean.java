package com.dorravik.iatv.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.dorravik.iatv.base.MyApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class DomainBean {
    private String domain;
    private String port;
    public DomainBean(String domain,String port){
        this.domain = domain;
        this.port = port;
    }

    /**
     * Returns a query string of sign, expire, app id, nonce and token; it reads the package name
     * and the login token from MyApp, so a login result must exist.
     */
    private String GenPlaySign(String chid) {
        String app_id = MyApp.getApp().getApplicationContext().getPackageName();
        String app_secret = "YOUR_APP_SECRET";
        String token = MyApp.getApp().getLoginResult().getToken();
        String nonce = "";
        long timestamp = 0;
        String sign = "";

        String chars = "1234567890abcdefgihjklmnopqrstuvwsyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // The 62 characters give nextInt values 0 to 62, and % 62 folds 62 back to index 0.
            int number = random.nextInt(chars.length() + 1);
            sb.append(chars.charAt(number % 62));
        }
        nonce = sb.toString();
        // An empty token is replaced by a fixed run of twenty ones before signing.
        if (token.isEmpty()) {
            token = "11111111111111111111";
        }
        long currentTime = System.currentTimeMillis() / 1000;
        // The expiry is in Unix seconds, one minute ahead: at 1000 seconds it is 1060.
        timestamp = currentTime + 60;

        // Base64.DEFAULT wraps lines and ends with a newline, so the whitespace is stripped before
        // the token joins the signed string.
        String k1 = Base64.encodeToString(token.getBytes(), Base64.DEFAULT);
        String k2 = k1.replaceAll("[\\s*\t\n\r]", "");
        // Token, app id, channel id, expiry, nonce and app secret are joined by underscores; the
        // MD5 of that string, upper-cased and Base64-encoded, becomes the sign.
        String k3 = k2 + "_" + app_id + "_" + chid + "_" + timestamp + "_" + nonce + "_" + app_secret;
        String k4 = md5(k3).toUpperCase();
        String k5 = Base64.encodeToString(k4.getBytes(), Base64.DEFAULT);
        sign = k5.replaceAll("[\\s*\t\n\r]", "");

        return "sign=" + sign + "&expire=" + timestamp + "&id=" + app_id + "&nonce=" + nonce + "&token=" + token;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's default-charset bytes; null or
     * empty input, or no MD5 provider, gives an empty string.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                // Single hex digits are padded so each byte takes two characters: 0x0a gives 0a,
                // not a.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getActivateUrl(){
        return "http://"+domain+":"+port+"/aaa/active";
    }
    public String getLoginUrl(){
        return "http://"+domain+":"+port+"/aaa/login";
    }
    public String getDomain(){
        return domain;
    }
    public String getDomainUrl(){
        return "http://"+domain+":"+port+"/";
    }
    public String getLiveHotChannel(){
        return "http://"+domain+":"+port+"/services/hot_channels";
    }
    public String getLiveHotCategory() {
        return "http://"+domain+":"+port+"/services/hot_categories";
    }
    public String getLiveCategoryDataUrl() {
        return "http://"+domain+":"+port+"/services/categories";
    }

    public String getLiveChannelDataUrl() {
        return "http://"+domain+":"+port+"/services/channels";
    }

    public String getSportsCategoryDataUrl() {
        return "http://"+domain+":"+port+"/services/sports_categories";
    }

    public String getSportsChannelDataUrl() {
        return "http://"+domain+":"+port+"/services/sports_channels";
    }

    public String getEpgUrl(){
        return "http://"+domain+":"+port+"/epg/all";
    }
    public String getEpgStatUrl(){
        return "http://"+domain+":"+port+"/epg/statistics";
    }
    public String getImgUrl(String id){
        return "http://"+domain+":"+port+"/"+id;
    }
    /**
     * Picks the HLS playlist (.m3u8) or the raw MPEG-TS stream (.ts) for the channel's stream id.
     */
    public String getPlayUrl(LiveChannel channel, boolean hls){
        if(hls) {
            return "http://"+domain+":"+port+"/" +  channel.getStream_id() + ".m3u8";
        }
        else
            return "http://"+domain+":"+port+"/" + channel.getStream_id() + ".ts";
    }
    public String getVodRecommendCategorys() {
        return "http://"+domain+":"+port+"/vod/recommend";
    }
    public String getVodCategorys() {
        return "http://"+domain+":"+port+"/vod/category";
    }
    public String getVodMovie() {
        return "http://"+domain+":"+port+"/vod/movie";
    }
    public String getVodMovies() {
        return "http://"+domain+":"+port+"/vod/movies";
    }
    public String getVodPlayUrl(String url) {
        return "http://"+domain+":"+port+"/"+url;
    }
    public String getFootballDataUrl() {
        return "http://"+domain+":"+port+"/football/matches/all";
    }

    // DomainUtils skips a domain already in its lists by equals: same host and port.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DomainBean)) return false;
        DomainBean other = (DomainBean) o;
        return java.util.Objects.equals(domain, other.domain) && java.util.Objects.equals(port, other.port);
    }

    /**
     * Hashes the same two fields that equals compares, so equal beans land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(domain, port);
    }
}
