package common;

/**
 * One element of the level map, as GetData reads it.
 */
public class BgElement {
	public int x;
	public int y;
	public int type;
	public int width;
	public int height;

	public BgElement(int x, int y, int type, int width, int height) {
		this.x = x;
		this.y = y;
		this.type = type;
		this.width = width;
		this.height = height;
	}
}
