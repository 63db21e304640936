/*
 * Stand-in for the sprite animation runtime: a sprite read by MSpriteLoader.
 */
package motion.studio;

import javax.microedition.lcdui.Image;

public class MSpriteData {
	public Image image;
	/** Per animation and frame: sheet region x, y, width, height, rectangle count, rectangles. */
	public int[][][] frames;
}
