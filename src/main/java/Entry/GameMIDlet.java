package Entry;

import common.Screen;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import screens.MenuScreen;
import screens.TestDoggyScreen;
import screens.TestScreen;
import screens.TestTappyPlane;
import screens.TestTopUpScreen;

/**
 * The start: shows LWGameCanvas on the menu, or on the screen that the system property "screen"
 * names (TestScreen, TestTappyPlane, TestDoggyScreen or TestTopUpScreen).
 */
public class GameMIDlet extends MIDlet {
	private LWGameCanvas canvas;

	protected void startApp() {
		if (canvas != null)
			return;
		canvas = new LWGameCanvas();
		Display.getDisplay(this).setCurrent(canvas);
		LWGameCanvas.switchToScreen(firstScreen(System.getProperty("screen")));
		canvas.start();
	}

	static Screen firstScreen(String name) {
		if ("TestScreen".equals(name))
			return new TestScreen(0);
		if ("TestTappyPlane".equals(name))
			return new TestTappyPlane(0);
		if ("TestDoggyScreen".equals(name))
			return new TestDoggyScreen(0);
		if ("TestTopUpScreen".equals(name))
			return new TestTopUpScreen(0);
		return new MenuScreen(0);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
