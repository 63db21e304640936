package screens;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import Entry.Play;
import common.BgElement;

public class TappyPlaneRulesTest {
	/** The direct that one update gives with a single element; the plane's rect is 325..395 x 275..325. */
	static Object hit(BgElement zone) throws Exception {
		TestTappyPlane plane = new TestTappyPlane(0);
		plane.init();
		// The map is emptied after init(), so the one update sees only the given zone.
		TestTappyPlane.getData.vecBgElement.removeAllElements();
		TestTappyPlane.getData.vecBgElement.addElement(zone);
		plane.update();
		return Play.field(plane, "direct");
	}

	@Test
	public void aHitZoneOnTheTestedCornersGroundsThePlane() throws Exception {
		// Zones over the plane's top-left, bottom-right and top-right corners ground it; type 3 at
		// the same spot does not, and neither does a zone at x 500, which lies clear of 325..395.
		assertEquals("ground", hit(new BgElement(300, 250, 0, 30, 30)));
		assertEquals("ground", hit(new BgElement(390, 320, 0, 20, 20)));
		assertEquals("ground", hit(new BgElement(390, 250, 0, 20, 30)));
		assertEquals("", hit(new BgElement(390, 250, 3, 20, 30)));
		assertEquals("", hit(new BgElement(500, 250, 0, 20, 30)));
	}
}
