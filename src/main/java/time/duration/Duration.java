/*
 * Helpers for durations held in a long: a sum stays in nanoseconds while it fits and falls back to
 * clamped milliseconds, and an infinity test compares against the two endpoints built from
 * milliseconds.
 */
package time.duration;

import kotlin.ranges.RangesKt;

import time.Durations;

public abstract class Duration implements Comparable {

	public static final long INFINITE;
	public static final long NEG_INFINITE;

	static {
		INFINITE = Durations.fromMillis(4611686018427387903L);
		NEG_INFINITE = Durations.fromMillis(-4611686018427387903L);
	}

	private static final long NANOS_PER_MILLI = 1000000;

	// Adds nanoseconds to milliseconds; the raw result is in nanoseconds when it fits, else in clamped milliseconds.
	public static final long add(long thisMillis, long otherNanos) {
		final long otherMillis = otherNanos / NANOS_PER_MILLI;
		final long resultMillis = thisMillis + otherMillis;
		long result;
		// The nanosecond form is used only when the millisecond sum times 1,000,000 still fits,
		// and that value is then shifted left one bit. For example, 5 ms plus 1,500,000 ns gives
		// 6,500,000 ns, which becomes 13,000,000.
		if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
			result = resultMillis * NANOS_PER_MILLI + (otherNanos - otherMillis * NANOS_PER_MILLI) << 1;
		} else {
			// The millisecond sum is clamped to the same bounds INFINITE and NEG_INFINITE are
			// built from.
			result = Durations.fromMillis(RangesKt.coerceIn(resultMillis, -4611686018427387903L, 4611686018427387903L));
		}
		return result;
	}

	public static boolean isInfinite(long duration) { return duration == INFINITE || duration == Duration.NEG_INFINITE; }
}
