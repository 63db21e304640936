/*
 * A misspelt screen name falls back to the menu, where UP must give selection 3 and DOWN then 0,
 * so the last entry wraps to the first.
 */
package Entry;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import screens.MenuScreen;

public class StartTest {
	@Test
	public void misspeltScreenOpensMenuWhoseSelectionWraps() throws Exception {
		Play.start("TestScren");
		MenuScreen menu = (MenuScreen) LWGameCanvas.screen;
		Play.press(Canvas.UP, 100);
		Play.waitFor(() -> Play.field(menu, "selectIndex").equals(3));
		Play.press(Canvas.DOWN, 100);
		Play.waitFor(() -> Play.field(menu, "selectIndex").equals(0));
	}
}
