package elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The road is active after one update as built, and inactive once x is -101; len keeps the value
 * it was given.
 */
public class RoadTest {
	@Test
	public void keepsItsLenAndGoesInactivePastMinus100() {
		Road r = new Road(1, -100, 200, 50);
		assertEquals(50, r.len);
		r.update();
		assertTrue(r.active);
		r.x = -101;
		r.update();
		assertFalse(r.active);
	}
}
