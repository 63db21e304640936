package motion;

import common.Globe;

import javax.microedition.lcdui.Image;

/**
 * Loads the sheet images of the sprites that MSpriteLoader reads.
 */
public class ResourceLoader {
	private static ResourceLoader instance;

	public static ResourceLoader getInstance() {
		if (instance == null)
			instance = new ResourceLoader();
		return instance;
	}

	public Image loadImage(String path) {
		return Globe.getImage(path);
	}
}
