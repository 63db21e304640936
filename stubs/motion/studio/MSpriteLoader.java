/*
 * Stand-in for the sprite animation runtime, which can't be had: it reads this project's own
 * .anu format, a text of whitespace-separated words:
 *
 *   sheet image path
 *   number of animations
 *   per animation: number of frames, then per frame:
 *     sheet region x y width height, number of collision rectangles,
 *     and each rectangle x y width height, relative to the player's x, y
 *
 * The callers' boolean flag is not used here.
 */
package motion.studio;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import motion.ResourceLoader;

public class MSpriteLoader {
	public static MSpriteData loadMSprite(String path, boolean flag, ResourceLoader loader)
			throws IOException {
		InputStream in = MSpriteLoader.class.getResourceAsStream(path);
		if (in == null)
			throw new IOException("no sprite " + path);
		Vector words = new Vector();
		StringBuffer w = new StringBuffer();
		for (int c = in.read(); ; c = in.read()) {
			if (c > ' ') {
				w.append((char) c);
			} else if (w.length() > 0) {
				words.addElement(w.toString());
				w.setLength(0);
			}
			if (c < 0)
				break;
		}
		in.close();
		MSpriteData data = new MSpriteData();
		int[] at = { 1 };
		data.image = loader.loadImage((String) words.elementAt(0));
		data.frames = new int[next(words, at)][][];
		for (int a = 0; a < data.frames.length; a++) {
			data.frames[a] = new int[next(words, at)][];
			for (int f = 0; f < data.frames[a].length; f++) {
				int[] head = new int[5];
				for (int i = 0; i < 5; i++)
					head[i] = next(words, at);
				int[] frame = new int[5 + 4 * head[4]];
				System.arraycopy(head, 0, frame, 0, 5);
				for (int i = 5; i < frame.length; i++)
					frame[i] = next(words, at);
				data.frames[a][f] = frame;
			}
		}
		return data;
	}

	private static int next(Vector words, int[] at) throws IOException {
		if (at[0] >= words.size())
			throw new IOException("sprite file ends early");
		return Integer.parseInt((String) words.elementAt(at[0]++));
	}
}
