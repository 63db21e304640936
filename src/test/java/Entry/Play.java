package Entry;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game in the headless emulator as its start command does, and presses its keys.
 */
public class Play {
	public static final int BACK = -8;

	/** Starts the MIDlet with the "screen" setting, or none for null, and waits for its canvas. */
	public static void start(String screen) throws Exception {
		if (screen != null)
			System.setProperty("screen", screen);
		Headless.main(new String[] { "--appclassloader", "system", "Entry.GameMIDlet" });
		waitFor(() -> canvas() != null && LWGameCanvas.screen != null);
	}

	static LWGameCanvas canvas() {
		return (LWGameCanvas) MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
	}

	/** The key code of a game action such as Canvas.UP; BACK stays as it is. */
	static int code(int action) {
		return action == BACK ? BACK : canvas().getKeyCode(action);
	}

	public static void down(int action) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code(action));
	}

	public static void up(int action) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(code(action));
	}

	/** Holds the key for the given time. */
	public static void press(int action, long ms) throws InterruptedException {
		down(action);
		Thread.sleep(ms);
		up(action);
	}

	public interface Check {
		boolean ok() throws Exception;
	}

	/** Waits up to ten seconds for the check to hold; fails when it never does. */
	public static void waitFor(Check check) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !check.ok(); Thread.sleep(5))
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
	}

	/** A private field of the game's code, read as a test must. */
	public static Object field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
