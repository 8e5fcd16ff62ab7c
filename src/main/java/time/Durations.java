package time;

/**
 * Encodes a duration value of time.duration.Duration: a whole number of milliseconds is stored
 * shifted left by one with the low bit set (a nanosecond value has the low bit clear).
 */
public final class Durations {

	private Durations() {
	}

	/** The encoded duration of millis milliseconds: (millis << 1) + 1. */
	public static long fromMillis(long millis) {
		return (millis << 1) + 1;
	}
}
