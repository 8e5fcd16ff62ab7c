/*
 * Launch screen that plays the bundled start video, watches the presenter's isLogging state and
 * checks for updates once storage permissions are settled. If the activity is not the task root,
 * or a new intent is delivered to it, it goes straight to MainActivity2 and finishes.
 */
package com.dorravik.iatv.ui.activity;

import app.telvatro.listeners.CallbackAdapter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.handlers.LoginCompletionListener;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.databinding.ActivityWelcomeBinding;
import com.dorravik.iatv.mvvm.vm.LoginViewModel;

/**
 * 登录页,启动页
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityWelcomeBinding> {

    public static final int DEFAULT_STATE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void bindView() {
        // Ensure this is the root activity of the task, otherwise finish
        if (!isTaskRoot()) {
            // Returning right after finish keeps the video and permission setup from running on an
            // activity that is going away.
            Intent intent = new Intent(this, MainActivity2.class);
            startActivity(intent);
            finish();
            return;
        }
        // 视频资源路径
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + getPackageName() + "/" + R.raw.start);
        binding.videoView.setVideoURI(uri);
        binding.videoView.setOnCompletionListener(new LoginCompletionListener(this));
        presenter.isLogging.observe(this, new CallbackAdapter(4, this));
        // Permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1002 ties this request to onRequestPermissionsResult, which then runs
            // the update check.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,//权限清单，这就是我们要申请的权限
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 1002);
        } else {
            // 检查更新
            presenter.checkUpdate();
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //跳转主页面
        Intent mainIntent = new Intent(this, MainActivity2.class);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The update check runs for request 1002 whatever the user granted, so both paths through
        // bindView reach it.
        if (requestCode == 1002) {
            presenter.checkUpdate();
        }
    }
}
