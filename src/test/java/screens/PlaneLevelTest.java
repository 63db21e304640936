package screens;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import Entry.LWGameCanvas;
import Entry.Play;

public class PlaneLevelTest {
	@Test
	public void menuOpensThePlaneWhichLiftsFallsOnAHitAndGoesBack() throws Exception {
		Play.start(null);
		Play.waitFor(() -> LWGameCanvas.screen instanceof MenuScreen);
		// FIRE on the menu as it opens must lead to TestTappyPlane.
		Play.press(Canvas.FIRE, 50);
		Play.waitFor(() -> LWGameCanvas.screen instanceof TestTappyPlane);
		TestTappyPlane plane = (TestTappyPlane) LWGameCanvas.screen;
		// A few frames must run before planeY is sampled.
		Play.waitFor(() -> plane.countNum > 3);
		int before = (Integer) Play.field(plane, "planeY");
		// Holding UP for 150 ms must lift the plane, so planeY gets smaller.
		Play.press(Canvas.UP, 150);
		assertTrue((Integer) Play.field(plane, "planeY") < before);
		// After a hit sets direct to "ground", planeY must grow by at least 30, so the plane
		// falls.
		Play.waitFor(() -> "ground".equals(Play.field(plane, "direct")));
		int hit = (Integer) Play.field(plane, "planeY");
		Play.waitFor(() -> (Integer) Play.field(plane, "planeY") >= hit + 30);
		Play.press(Play.BACK, 50);
		Play.waitFor(() -> LWGameCanvas.screen instanceof MenuScreen);
	}
}
