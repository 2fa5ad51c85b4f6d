package cmn;

import java.util.Random;

/** Stand-in of the ad SDK: random numbers. */
public final class aa {
	private static final Random RANDOM = new Random();

	/** A random index from 0 to n - 1. */
	public static int a(int n) {
		return RANDOM.nextInt(n);
	}
}
