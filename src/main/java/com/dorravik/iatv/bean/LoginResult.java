/*
 * Login response holder carrying a result code and message, a token, expiry and authorization
 * times, the authorizing party and five lists of domains. It is Parcelable, so it can be passed
 * between Android components. writeToParcel writes the fields in one fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR is the entry Android uses to rebuild
 * instances. getAuthEndTimeString turns authEndTime into display text.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.live2.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LoginResult implements Parcelable {
    private int code;
    private String msg;
    private String token;
    private long expireAt;
    private long authCreateAt;
    private long authEndTime;
    private String authBy;
    private List<String> play_domains;
    private List<String> epg_domains;
    private List<String> image_domains;
    private List<String> dns_domains;
    private List<String> vod_play_domains;

    /**
     * No-argument constructor; the fields keep their defaults of 0 and null until set.
     */
    public LoginResult() {
    }

    public String getAuthBy() {
        return authBy;
    }

    public long getAuthCreateAt() {
        return authCreateAt;
    }

    public long getAuthEndTime() {
        return authEndTime;
    }

    /**
     * Converts authEndTime to milliseconds with TimeUtils.toMillis, wraps the result in a Date and
     * formats it with the pattern from TimeUtils.dateTimeFormat. The unit that authEndTime is
     * stored in is handled by toMillis, not here.
     */
    public String getAuthEndTimeString() {
        SimpleDateFormat sdf = TimeUtils.dateTimeFormat.get();
        long millis = TimeUtils.toMillis(authEndTime);
        Date time = new Date(millis);
        return sdf.format(time);
    }

    public int getCode() {
        return code;
    }

    public List<String> getDns_domains() {
        return dns_domains;
    }

    public List<String> getEpg_domains() {
        return epg_domains;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public List<String> getImage_domains() {
        return image_domains;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getPlay_domains() {
        return play_domains;
    }

    public String getToken() {
        return token;
    }

    public List<String> getVod_play_domains() {
        return vod_play_domains;
    }

    public void setAuthBy(String authBy) {
        this.authBy = authBy;
    }

    public void setAuthCreateAt(int authCreateAt) {
        this.authCreateAt = authCreateAt;
    }

    public void setAuthEndTime(int authEndTime) {
        this.authEndTime = authEndTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDns_domains(List<String> dns_domains) {
        this.dns_domains = dns_domains;
    }

    public void setEpg_domains(List<String> epg_domains) {
        this.epg_domains = epg_domains;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setImage_domains(List<String> image_domains) {
        this.image_domains = image_domains;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPlay_domains(List<String> play_domains) {
        this.play_domains = play_domains;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVod_play_domains(List<String> vod_play_domains) {
        this.vod_play_domains = vod_play_domains;
    }

    @Override
    public String toString() {
        return "LoginResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", expireAt=" + expireAt +
                ", authCreateAt=" + authCreateAt +
                ", authEndTime=" + authEndTime +
                ", authBy='" + authBy + '\'' +
                ", play_domains=" + play_domains +
                ", epg_domains=" + epg_domains +
                '}';
    }

    /**
     * The write order here is the wire format. Each write must match a read at the same position
     * in the Parcel constructor, so adding or moving a field means changing both methods together,
     * or every later field is read as the wrong type. A null list is written as a marker and comes
     * back as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(token);
        dest.writeLong(expireAt);
        dest.writeLong(authCreateAt);
        dest.writeLong(authEndTime);
        dest.writeString(authBy);
        dest.writeStringList(play_domains);
        dest.writeStringList(epg_domains);
        dest.writeStringList(image_domains);
        dest.writeStringList(dns_domains);
        dest.writeStringList(vod_play_domains);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; each list comes back as
     * a new ArrayList.
     */
    public LoginResult(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.token = in.readString();
        this.expireAt = in.readLong();
        this.authCreateAt = in.readLong();
        this.authEndTime = in.readLong();
        this.authBy = in.readString();
        this.play_domains = in.createStringArrayList();
        this.epg_domains = in.createStringArrayList();
        this.image_domains = in.createStringArrayList();
        this.dns_domains = in.createStringArrayList();
        this.vod_play_domains = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild LoginResult objects, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<LoginResult> CREATOR = new Parcelable.Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel source) {
            return new LoginResult(source);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
