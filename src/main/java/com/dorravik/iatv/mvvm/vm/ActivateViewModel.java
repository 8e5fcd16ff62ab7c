/*
 * Drives device activation and the login that follows it. The public login and trial handlers
 * prepare a code pair, and activate posts it encrypted to the activation URL of a domain taken
 * from DomainUtils. A zero result code chains into the private login. A successful login stores
 * the token, registers the returned domain lists, starts DataService and replaces the login and
 * activation screens with the main screen. Network errors retry on whatever domain DomainUtils
 * returns next, and errorCount is shared by every activation attempt of this instance.
 */
package com.dorravik.iatv.mvvm.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.common.ToastUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.http.HttpLoginState;
import com.dorravik.iatv.service.DataService;
import com.dorravik.iatv.ui.activity.ActivateActivity;
import com.dorravik.iatv.ui.activity.LoginActivity;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.ijkplayer.NativeUtils;
import com.xuexiang.xui.widget.toast.XToast;

import app.live2.AppActivityManager;
import app.live2.DomainUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivateViewModel extends BaseModel {
    public String activateTip = null;
    /**
     * Bound to the activation code input; spaces are removed before it is sent.
     */
    public String code;
    public String resetCode;
    private MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Counts failed activation requests across every attempt made by this instance.
     */
    private int errorCount = 0;

    /**
     * 激活
     */
    private void activate(final DomainBean domain, final String code, final String resetCode) {
        // A null domain ends the attempt with a network error toast before any dialog is opened,
        // so no dialog is left showing.
        if(domain==null){
            ToastUtils.error(AppActivityManager.getTopString(R.string.network_err));
            return;
        }

        getView().openHttpDialog(AppActivityManager.getTopString(R.string.text_loading));

        // The code pair and the "box" tag are packed by native code, and the resulting string is
        // sent as the JSON request body.
        String param = NativeUtils.getEncryptedActiveParam(code, resetCode, "box");
        RequestBody body = RequestBody.create(mediaType, param);
        addDisposable2(apiService().activate(domain.getActivateUrl(), domain.getDomain(), body), new ApiBack<LoginResult>() {
            @Override
            public void onSuccessful(LoginResult data) {
                // Only result code 0 counts as activated; any other code shows the server's
                // message and no login follows.
                if (data.getCode() == 0) {
                    login(domain);
                } else {
                    ToastUtils.error(data.getMsg());
                }
            }

            @Override
            public void onError(String err) {
                // The check reads the count before it is incremented. Counts 0 to 3 each trigger a
                // retry, so four retries happen, and the fifth failure (count 4 > 3) shows the
                // error toast instead.
                if (errorCount++ > 3) {
                    ToastUtils.error(AppActivityManager.getTopString(2131951674));
                } else {
                    // The retry asks DomainUtils for a domain again, so it can go to a different
                    // domain than the one that failed.
                    activate(DomainUtils.getInstance().getAaaDomain(), code, resetCode);
                }
            }

            @Override
            public void end() {
                // Closes the loading dialog, but only while the view is still attached.
                if (isViewAttached()) {
                    getView().cancelDialog();
                }
            }
        });
    }

    public void back(View view) {
        // Restores the default activation domains before closing whichever activity is on top.
        DomainUtils.getInstance().setDefaultAaaDomains();
        AppActivityManager.getInstance().getTopActivity().finish();
    }

    public void login(View v) {
        // Spaces are stripped from both codes, so a code typed as "1234 5678" is sent as
        // "12345678".
        if (!TextUtils.isEmpty(resetCode)) {
            resetCode = resetCode.replace(" ", "");
        }
        if (!TextUtils.isEmpty(code)) {
            code = code.replace(" ", "");
        }
        activate(DomainUtils.getInstance().getAaaDomain(), code, resetCode);
    }

    public void trial(View v) {
        // Trial activation sends a fixed code with an empty reset code through the same activate
        // path and retry counter.
        activate(DomainUtils.getInstance().getAaaDomain(), "111111111111", "");
    }

    /**
     * Logs in on the given domain with a body built from empty codes and the "box" tag.
     */
    private void login(final DomainBean domain) {
        if(domain==null){
            XToast.error(AppActivityManager.getInstance().getTopActivity(),R.string.network_err);
            return;
        }
        getView().openHttpDialog(AppActivityManager.getTopString(R.string.text_loading));
        String param = NativeUtils.getEncryptedActiveParam("", "", "box");
        RequestBody body = RequestBody.create(mediaType, param);
        addDisposable2(apiService().login(domain.getLoginUrl(), domain.getDomain(), body), new ApiBack<LoginResult>() {
            @Override
            public void onSuccessful(LoginResult data) {
                if (data.getCode() == 0) {
                    // On code 0 the token is stored and each returned domain list is added to
                    // DomainUtils before the main screen starts.
                    MyApp.getApp().setToken(data);
                    DomainUtils domainUtils = DomainUtils.getInstance();
                    domainUtils.addDataDomains(data.getEpg_domains());
                    domainUtils.addPlayDomains(data.getPlay_domains());
                    domainUtils.addImageDomains(data.getImage_domains());
                    domainUtils.addVodDomains(data.getVod_play_domains());

                    // 携带 LoginResult 经由 Intent 传递
                    Intent intent = new Intent(MyApp.getApp(), DataService.class);
                    // The whole LoginResult travels to DataService as an intent extra.
                    intent.putExtra("DOMAIN_DATA", data);
                    int flags = DataService.NO_FLAGS;
                    MyApp.getApp().startService(intent);
                    // The main screen is started from the top activity first, and only then are
                    // the login and activation activities finished.
                    AppActivityManager.getInstance().startActivityFromTop(MainActivity2.class);
                    AppActivityManager.getInstance().finishActivitiesOf(LoginActivity.class);
                    AppActivityManager.getInstance().finishActivitiesOf(ActivateActivity.class);
                } else {
                    // HttpLoginState maps the failing code to a message. The dialog is closed here
                    // because end does nothing in this request.
                    ToastUtils.error(HttpLoginState.fromCode(data.getCode()).getMessage());
                    if (isViewAttached()) {
                        getView().cancelDialog();
                    }
                }
            }

            @Override
            public void onError(String err) {
                // Shows the raw error text and retries login on DomainUtils' current domain;
                // unlike activation, these retries are not counted.
                ToastUtils.error(err);
                login(DomainUtils.getInstance().getAaaDomain());
            }

            @Override
            public void end() {

            }
        });
    }

}
