/*
 * Only checks that the screen setting reaches TestTopUpScreen through GameMIDlet's start.
 */
package screens;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Entry.LWGameCanvas;
import Entry.Play;

public class TopUpTest {
	@Test
	public void opensThroughTheStart() throws Exception {
		Play.start("TestTopUpScreen");
		assertTrue(LWGameCanvas.screen instanceof TestTopUpScreen);
	}
}
