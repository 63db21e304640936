/*
 * Builds a TestScreen, replaces the shared static map with hand-made tiles, and checks the results
 * of single update() calls.
 */
package screens;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import Entry.LWGameCanvas;
import common.BgElement;

public class TestScreenRulesTest {
	static TestScreen level(BgElement[] map) {
		TestScreen s = new TestScreen(0);
		s.init();
		// The map is emptied after init(), so update() sees only the given tiles.
		TestScreen.getData.vecBgElement.removeAllElements();
		for (int i = 0; i < map.length; i++)
			TestScreen.getData.vecBgElement.addElement(map[i]);
		return s;
	}

	@Test
	public void fallsOnlyWhereNoGroundStandsUnderThePlayer() {
		BgElement slope = new BgElement(1000, 320, 19, 70, 35);
		// A tile spanning 281..351 covers x 320, so the player stands; a tile at 400 does not, so
		// the fall starts with step -1 and mapPosY 299.
		TestScreen s = level(new BgElement[] { slope, new BgElement(281, 320, 23, 70, 70) });
		s.update();
		assertEquals(1, s.standing);
		assertEquals(0, s.mapPosStepY);

		s = level(new BgElement[] { slope, new BgElement(400, 320, 23, 70, 70) });
		s.update();
		assertEquals(0, s.standing);
		assertEquals(-1, s.mapPosStepY);
		assertEquals(299, s.mapPosY);
	}

	@Test
	public void slopesMoveTheHeightFiveAFrame() {
		// After one frame, type 19 gives mapPosY 305 and type 21 gives 295, ten apart.
		TestScreen s = level(new BgElement[] { new BgElement(251, 320, 19, 70, 35) });
		s.update();
		assertEquals(305, s.mapPosY);
		s = level(new BgElement[] { new BgElement(251, 320, 21, 70, 35) });
		s.update();
		assertEquals(295, s.mapPosY);
	}

	@Test
	public void aJumpKeepsRisingWhileTheGroundIsStillUnderThePlayer() throws Exception {
		BgElement ground = new BgElement(281, 320, 23, 70, 70);
		TestScreen s = level(new BgElement[] { ground });
		// Sets the static key bits to 16777216, the UP bit, so update() sees UP held without a key
		// event.
		java.lang.reflect.Field keys = LWGameCanvas.class.getDeclaredField("keys");
		keys.setAccessible(true);
		keys.setInt(null, 16777216);
		s.update();
		// Cleared at once, so the second update runs with no key and no later test starts with UP
		// held.
		LWGameCanvas.keyReset();
		assertEquals(9, s.mapPosStepY);
		// Moves the ground by the step so it stays under the player; the jump still slows from 9
		// to 8, and standing becomes 0.
		ground.y += s.mapPosStepY;
		s.update();
		assertEquals(0, s.standing);
		assertEquals(8, s.mapPosStepY);
	}
}
