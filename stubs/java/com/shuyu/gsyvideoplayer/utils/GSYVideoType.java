// Stand-in for GSYVideoPlayer's utils.GSYVideoType (com.shuyu:gsyVideoPlayer-java), which no
// registry serves: the process-wide show type of the video picture. The app passes 0 for the
// windowed player (the picture keeps its aspect ratio inside the view) and 4 for fullscreen (the
// picture fills the view).
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int SHOW_TYPE_FIT = 0;
    public static final int SHOW_TYPE_FILL = 4;

    private static int showType = SHOW_TYPE_FIT;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
