/*
 * Stand-in for the sprite animation runtime: plays one animation of an MSpriteData at x, y.
 */
package motion.studio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class MSimpleAnimationPlayer {
	private MSpriteData data;
	private int x, y, animation, frame;

	public MSimpleAnimationPlayer(MSpriteData data, int x, int y) {
		this.data = data;
		this.x = x;
		this.y = y;
	}

	public void setAnimation(int animation) {
		this.animation = animation;
		frame = 0;
	}

	public void setFrame(int frame) {
		this.frame = frame;
	}

	public int getFrameCount() {
		return data.frames[animation].length;
	}

	/** Collision rectangle i of the current frame: x, y, width, height from the player's x, y. */
	public int[] getCollisionRect(int i) {
		int[] f = data.frames[animation][frame];
		return new int[] { f[5 + 4 * i], f[6 + 4 * i], f[7 + 4 * i], f[8 + 4 * i] };
	}

	public void drawFrame(Graphics g) {
		int[] f = data.frames[animation][frame];
		if (data.image != null)
			g.drawRegion(data.image, f[0], f[1], f[2], f[3], Sprite.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
