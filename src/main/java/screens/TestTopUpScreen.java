/*
 * Test screen whose only work is opening the Winside controller in init; a failure is printed and
 * the screen carries on.
 */
package screens;

import common.Screen;

import javax.microedition.lcdui.Graphics;

import winside.IptvException;
import winside.Winside;

public class TestTopUpScreen extends Screen {
	public TestTopUpScreen(int screenId) {
		super(screenId);
	}

	public void init() {
		try {
			Winside.openController();
		} catch (IptvException e) {
			e.printStackTrace();
		}
	}

	public void update() {
	}

	public void draw(Graphics g) {
	}
	
	public void clear() {
	}
}
