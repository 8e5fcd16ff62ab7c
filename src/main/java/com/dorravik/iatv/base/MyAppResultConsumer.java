/*
 * Forwards one RxJava callback to MyApp: built with a type code, it casts each emitted object to
 * LoginResult and passes it to onTokenRefreshed for code 0, or casts it to Throwable and passes it
 * to onTokenRefreshFailed for any other code.
 */
package com.dorravik.iatv.base;

import com.dorravik.iatv.bean.LoginResult;

import io.reactivex.functions.Consumer;

// callbackType 0 处理登录结果，其余处理错误
    public final class MyAppResultConsumer implements Consumer {
        public final int callbackType;
        public final MyApp app;

        public MyAppResultConsumer(MyApp app, int callbackType) {
            this.callbackType = callbackType;
            this.app = app;
        }

        @Override
        public final void accept(Object obj) {
            switch (this.callbackType) {
                case 0:
                    this.app.onTokenRefreshed((LoginResult) obj);
                    return;
                default:
                    this.app.onTokenRefreshFailed((Throwable) obj);
                    return;
            }
        }
    }
