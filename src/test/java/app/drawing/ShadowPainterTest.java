/*
 * Checks ShadowPainter.setBaseColor under Robolectric: one opaque colour yields three shades with
 * the same RGB and falling alpha, and the paint takes the first of them.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShadowPainterTest {

    @Test
    public void baseColorGivesThreeShadesAndPaintsTheFirst() {
        ShadowPainter painter = new ShadowPainter();
        // From 0xFF336699 the alpha becomes 0x44, 0x14 and 0x00, while 336699 is kept in each
        // shade.
        painter.setBaseColor(0xFF336699);
        assertEquals(0x44336699, painter.primaryColor);
        assertEquals(0x14336699, painter.midColor);
        assertEquals(0x00336699, painter.endColor);
        assertEquals(0x44336699, painter.shadowPaint.getColor());
    }
}
