// Stand-in for XUI's widget.toast.XToast: shows a short toast with the text; Config holds the
// gravity every toast takes.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

import com.xuexiang.xui.XUI;

public final class XToast {
    private XToast() {
    }

    /** Shows the error text at once and returns the toast. */
    public static Toast error(Context context, int messageRes) {
        Context ctx = context != null ? context : XUI.getContext();
        Toast toast = Toast.makeText(ctx, messageRes, Toast.LENGTH_SHORT);
        Config.get().apply(toast);
        toast.show();
        return toast;
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();
        private int gravity = -1;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        void apply(Toast toast) {
            if (gravity != -1) toast.setGravity(gravity, 0, 0);
        }
    }
}
