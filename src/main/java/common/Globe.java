package common;

import javax.microedition.lcdui.Image;

public class Globe {
	public static int SH = 530;

	/**
	 * Loads an image resource; a path without a leading '/' is taken from the root too. A failed
	 * load is only printed and gives null.
	 */
	public static Image getImage(String path) {
		try {
			return Image.createImage(path.startsWith("/") ? path : "/" + path);
		} catch (Exception e) {
			System.out.println("image not loaded: " + path);
			return null;
		}
	}
}
