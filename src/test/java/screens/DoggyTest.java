package screens;

import static org.junit.Assert.assertEquals;

import motion.studio.MSimpleAnimationPlayer;

import org.junit.Test;

import Entry.LWGameCanvas;
import Entry.Play;

public class DoggyTest {
	@Test
	public void animationAdvancesAndBackOpensTheMenu() throws Exception {
		Play.start("TestDoggyScreen");
		TestDoggyScreen dog = (TestDoggyScreen) LWGameCanvas.screen;
		// A separate player over the screen's dogBlueData shows that animation 4 has six frames,
		// and the screen's counter num must reach 6 before BACK.
		MSimpleAnimationPlayer player = new MSimpleAnimationPlayer(dog.dogBlueData, 320, 270);
		player.setAnimation(4);
		assertEquals(6, player.getFrameCount());
		Play.waitFor(() -> dog.num >= 6);
		// BACK is sent as raw code -8, which the canvas maps to its own bit.
		Play.press(Play.BACK, 50);
		Play.waitFor(() -> LWGameCanvas.screen instanceof MenuScreen);
	}
}
