/*
 * GameMIDlet sets the first screen with switchToScreen before start(), so the loop thread never
 * finds screen null. The loop reads screen again on every frame, so a switch made during update()
 * takes effect on the next frame. The key bits are written by the event thread and read by the
 * loop thread.
 */
package Entry;

import common.Screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The full-screen canvas: its loop runs the current screen's update() and draw(), then shows the
 * frame. Key presses are kept as bits that the screens test with iskeyPressed.
 */
public class LWGameCanvas extends GameCanvas implements Runnable {
	private static final int FRAME_MS = 33;
	public static volatile Screen screen;
	private static volatile int keys;
	private Graphics g;

	public LWGameCanvas() {
		super(false);
		setFullScreenMode(true);
		g = getGraphics();
	}

	/**
	 * The old screen's clear() runs before the new one's init(), and screen changes only after
	 * init() returns, so the loop never runs a screen that is still initialising.
	 */
	public static void switchToScreen(Screen next) {
		if (screen != null)
			screen.clear();
		next.init();
		screen = next;
	}

	public static boolean iskeyPressed(int key) {
		return (keys & key) != 0;
	}

	public static void keyReset() {
		keys = 0;
	}

	/**
	 * Code -8 maps straight to 65536, and other codes go through their game action; a key with no
	 * action gives 0, so pressing it changes nothing.
	 */
	private int keyBit(int keyCode) {
		if (keyCode == -8)
			return 65536;
		switch (getGameAction(keyCode)) {
		case UP:
			return 16777216;
		case DOWN:
			return 8388608;
		case LEFT:
			return 4194304;
		case RIGHT:
			return 2097152;
		case FIRE:
			return 131072;
		}
		return 0;
	}

	protected void keyPressed(int keyCode) {
		keys |= keyBit(keyCode);
	}

	protected void keyReleased(int keyCode) {
		keys &= ~keyBit(keyCode);
	}

	public void start() {
		new Thread(this).start();
	}

	public void run() {
		while (true) {
			long t = System.currentTimeMillis();
			screen.update();
			screen.draw(g);
			flushGraphics();
			// A frame of 20 ms sleeps 13 ms, while one of 40 ms gives -7 and sleeps 1 ms.
			long rest = FRAME_MS - (System.currentTimeMillis() - t);
			try {
				Thread.sleep(rest > 0 ? rest : 1);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
