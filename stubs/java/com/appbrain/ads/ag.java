package com.appbrain.ads;

/** Stand-in of the ad SDK: impression ids. */
final class ag {

	static final class a {
		private static int count;
		private final int number = ++count;
		private int mode;

		a b(int mode) {
			this.mode = mode;
			return this;
		}

		@Override
		public String toString() {
			return ";imp=" + number + ";mode=" + mode;
		}
	}
}
