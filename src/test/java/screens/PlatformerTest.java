package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import Entry.LWGameCanvas;
import Entry.Play;
import common.BgElement;

public class PlatformerTest {
	/** The first ground tile (type 23) under the player's x 320. */
	static BgElement ground() {
		for (int i = 0; i < TestScreen.getData.vecBgElement.size(); i++) {
			BgElement b = (BgElement) TestScreen.getData.vecBgElement.elementAt(i);
			// The bounds are strict, and when no type-23 tile covers x 320 the result is null.
			if (b.type == 23 && 320 > b.x && 320 < b.x + b.width)
				return b;
		}
		return null;
	}

	@Test
	public void standsScrollsAndLandsAfterAJump() throws Exception {
		Play.start("TestScreen");
		TestScreen s = (TestScreen) LWGameCanvas.screen;
		Play.waitFor(() -> s.countNum > 5);
		assertEquals(1, s.standing);
		assertEquals(0, s.mapPosStepY);
		BgElement first = ground();
		assertEquals(320, first.y);

		Play.press(Canvas.RIGHT, 200);
		// The pause lets the frames that ran during the press finish before x is sampled; x must
		// then stay the same 150 ms later.
		Thread.sleep(100);
		int x = first.x;
		Thread.sleep(150);
		assertEquals(x, first.x);
		// The map must have scrolled left from 281 by a whole number of 12-unit steps.
		assertTrue(x < 281);
		assertEquals(0, (281 - x) % 12);

		Play.press(Canvas.UP, 60);
		// A negative mapPosStepY marks the fall after the short jump, and standing 1 with step 0
		// marks the landing; the ground top must end near its start of 320.
		Play.waitFor(() -> s.mapPosStepY < 0);
		Play.waitFor(() -> s.mapPosStepY == 0 && s.standing == 1);
		int top = ground().y;
		assertTrue("landed at " + top, top >= 290 && top <= 350);
	}
}
