/*
 * Holds the drawing objects for a shadow: a shadow paint, a reusable path, a transparent paint,
 * two dithered fill paints, and three tints of one base color. setBaseColor derives the tints by
 * changing only their alpha and gives the strongest tint to shadowPaint. The constructor calls it
 * with black, so a new instance can draw at once.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints, path and colors used to draw shadows.
 */
public final class ShadowPainter {
    
    /**
     * Sized for three and four color stops, to match the position arrays below it.
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0F, 0.5F, 1.0F};
    public static final int[] extendedColors = new int[4];
    public static final float[] extendedPositions = {0.0F, 0.0F, 0.5F, 1.0F};
    
    public final Paint shadowPaint;

    public final Path shadowPath = new Path();
    public final Paint transparentPaint = new Paint();
    
    public final Paint fillPaint;
    public final Paint fillPaintCopy;
    
    public int endColor;
    public int midColor;
    public int primaryColor;
    
    public ShadowPainter() {
        // Initialize paints
        shadowPaint = new Paint();
        // A color of 0 has zero alpha, so this paint draws nothing visible.
        transparentPaint.setColor(0);
        
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        
        // Built from fillPaint after its style is set, so it also starts as a dithered fill paint.
        fillPaintCopy = new Paint(fillPaint);
        
        setBaseColor(Color.BLACK);
    }
    
    public final void setBaseColor(int color) {
        // Only the alpha changes, so black gives 0x44000000, 0x14000000 and 0x00000000. The tints
        // fade from about 27% opacity to none.
        primaryColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        endColor = ColorUtils.setAlphaComponent(color, 0);
        
        shadowPaint.setColor(primaryColor);
    }
    
}
