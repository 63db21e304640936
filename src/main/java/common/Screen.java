package common;

import javax.microedition.lcdui.Graphics;

/**
 * A screen of the game: LWGameCanvas runs init() when it opens the screen, then update() and
 * draw() every frame, and clear() when another screen replaces it.
 */
public abstract class Screen {
	public int number;

	public Screen(int number) {
		this.number = number;
	}

	public abstract void init();

	public abstract void update();

	public abstract void draw(Graphics g);

	public abstract void clear();
}
