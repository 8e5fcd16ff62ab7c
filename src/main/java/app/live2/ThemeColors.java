/*
 * Holds the brand color as a packed ARGB int, parsed once.
 */
package app.live2;

import android.graphics.Color;

public abstract class ThemeColors {

    public static final int BRAND_COLOR = Color.parseColor("#7B0B82");
}
