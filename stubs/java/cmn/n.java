package cmn;

/** Stand-in of the ad SDK: a callback that gets one result. */
public interface n {
	void a(Object result);
}
