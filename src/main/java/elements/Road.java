/*
 * Holds a horizontal strip at (x, y) whose image depends on type. It becomes inactive once
 * scrolled left past -100 and draws num copies of its image at two-thirds screen height.
 */
package elements;

import common.Globe;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Road{

	public int x = 0;// 地图元素的坐标(用左上角的交点表示)
	public int y = 0;// 地图元素的坐标(用左上角的交点表示)
	public int len = 0;
	Image src;
	public int type = 0;
	private int num = 1;

	public boolean active = true;

	public Road(int type, int x, int y, int len) {
		this.x = x;
		this.y = y;
		this.type = type;
		this.len = len;
		switch (type) {
		case 0:
			src = null;
			break;
		case 1:
			src = null;
			break;
		case 2:
			src = null;		
			break;
		case 3:
			src = null;
			break;
		}
		// When an image exists, its width replaces the len passed in.
		if (src != null) {
			this.len = src.getWidth();
		}
	}

	public void update() {
		// For example, x = -101 clears active, while -100 leaves it set.
		if(this.x<-100){
			active = false;
		}
	}

	public void draw(Graphics g) {
		if (src != null) {
			for (int i = 0; i < num; i++) {
				// Copies sit side by side at two-thirds of screen height.
				g.drawImage(src, this.x +i*src.getWidth(), Globe.SH*2/3, Graphics.TOP|Graphics.LEFT);
			}
		}
	}
}
