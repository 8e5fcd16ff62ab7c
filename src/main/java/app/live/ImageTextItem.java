package app.live;

import com.dorravik.iatv.base.BaseFragment;

/**
 * One row of the LiveMenuFragment menu: its text, the image shown while the row is not focused
 * (iconId) and the one shown while it is (labelId), and the sub-screen it opens, created on the
 * row's first focus.
 */
public final class ImageTextItem {
    public int iconId;
    public int labelId;
    public String text;
    public BaseFragment fragment;
}
