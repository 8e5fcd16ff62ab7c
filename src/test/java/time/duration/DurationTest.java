/*
 * Checks Duration.add, which joins a millisecond count and a nanosecond part into one raw value,
 * at the edge where the sum stops fitting in nanoseconds and where it runs past the finite range
 * into the infinities.
 */
package time.duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import time.Durations;

/** Raw values follow kotlin.time.Duration: nanoseconds shifted left by one, or (millis << 1) + 1. */
public class DurationTest {

    @Test
    public void addStaysInNanosWhileTheyFitElseMillis() {
        // 4611686018426 ms is the largest sum kept in nanoseconds; one more switches to millis.
        assertEquals(4_611_686_018_426_999_999L << 1, Duration.add(4_611_686_018_426L, 999_999));
        // 4611686018426 ms plus 1000000 ns is exactly 4611686018427 ms, one past the nanosecond
        // limit, so the result must equal the millisecond encoding.
        assertEquals(Durations.fromMillis(4_611_686_018_427L), Duration.add(4_611_686_018_426L, 1_000_000));
        assertEquals(Durations.fromMillis(-4_611_686_018_427L), Duration.add(-4_611_686_018_427L, 0));
    }

    @Test
    public void addClampsToTheInfinities() {
        assertEquals(Long.MAX_VALUE, Duration.INFINITE);
        assertEquals(Long.MIN_VALUE + 3, Duration.NEG_INFINITE);
        // Long.MAX_VALUE / 2 ms plus 5 ms is beyond what the millisecond form can hold, so add
        // must return INFINITE rather than wrap.
        assertEquals(Duration.INFINITE, Duration.add(Long.MAX_VALUE / 2, 5_000_000));
        assertEquals(Duration.NEG_INFINITE, Duration.add(-(Long.MAX_VALUE / 2), -5_000_000));
        assertTrue(Duration.isInfinite(Duration.add(Long.MAX_VALUE / 2, 5_000_000)));
        assertTrue(Duration.isInfinite(Duration.NEG_INFINITE));
        assertFalse(Duration.isInfinite(Durations.fromMillis(5)));
    }
}
