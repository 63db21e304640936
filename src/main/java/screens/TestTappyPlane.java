/*
 * Runs a side-scrolling test screen. init loads the level elements through GetData, the sprite
 * data and the images. update tests the sprite's collision rectangle against type-0 elements and
 * reads keys into the shared direct value. draw scrolls and paints the elements, then moves the
 * sprite according to direct.
 */
package screens;

import Entry.LWGameCanvas;

import common.BgElement;
import common.GetData;
import common.Globe;
import common.Screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import motion.ResourceLoader;
import motion.studio.MSimpleAnimationPlayer;
import motion.studio.MSpriteData;
import motion.studio.MSpriteLoader;

public class TestTappyPlane extends Screen {
	public MSpriteData planeData; //数据
	private Image dogBlueImg,dogBlueBendImg,dogBlueJumpImg,dogBlueSitImg;
	public int countNum =0;
	public int num = 0;
	
	private Image angrypooImg, boneHillImg;

	public static GetData getData;

	private Image bgImg, groundDirtImg, rockImg, rockSnowImg,
			rockGrassDownImg, starGoldImg;
	/**
	 * Vertical position of the sprite, which every player constructor here places at x 320; draw
	 * changes it each frame according to direct.
	 */
	private int planeY = 270,offsetY = 0;

	public TestTappyPlane(int screenId) {
		super(screenId);
	}

	public void init() {
		//初始化信息
		getData = new GetData();
		// Fills getData.vecBgElement, the list that update and draw both walk each frame; the
		// field is static, so every instance shares it.
		getData.getData(0);

		try {
			planeData = MSpriteLoader.loadMSprite("/blue/fish1.anu", true, ResourceLoader.getInstance());
		} catch (Exception e) {
			e.printStackTrace();
		}
		player = new MSimpleAnimationPlayer(planeData, 320, planeY);

		player.setAnimation(0);

		player.setFrame((num + 1) % player.getFrameCount());

		
		bgImg = Globe.getImage("PNG/background1.png");
		groundDirtImg = Globe.getImage("PNG/groundDirt.png");
		rockImg = Globe.getImage("zhangai/zhx.png");
		rockSnowImg = Globe.getImage("zhangai/zhx.png");
		rockGrassDownImg = Globe.getImage("zhangai/zhs.png");
		starGoldImg = Globe.getImage("PNG/starGold.png");
	}

	/**
	 * Movement state shared by update and draw: "up" asks for one climb and draw clears it, while
	 * "ground" makes the sprite sink and draw never clears it.
	 */
	private String direct = "";
	private MSimpleAnimationPlayer player;
	
	public void update() {
		//监听飞机碰撞
		if (LWGameCanvas.iskeyPressed(65536)) {
			LWGameCanvas.switchToScreen(new MenuScreen(0));
		}
		// The rectangle is relative to the sprite origin, so the tests below shift it by (320,
		// planeY); for example, x 5 with planeY 270 gives a left edge of 325.
		int[] posArray = player.getCollisionRect(0);
		int x = posArray[0];
		int y = posArray[1];
		int width = posArray[2];
		int height = posArray[3];
		
		for (int i = 0; i < getData.vecBgElement.size(); i++) {
			BgElement bgElement = (BgElement) getData.vecBgElement.elementAt(i);
			switch (bgElement.type) {
			// Only type-0 elements are tested. The top-left, bottom-right and top-right corners
			// are each checked for lying inside the element, and any hit sets "ground".
			case 0:
				if ((320 + x) >= bgElement.x
						&& (320 + x) <= (bgElement.x + bgElement.width)
						&& (planeY + y) >= bgElement.y
						&& (planeY + y) <= (bgElement.y + bgElement.height)) {
					direct = "ground";
				}
				if (((320 + x) + width) >= bgElement.x
						&& ((320 + x) + width) <= (bgElement.x + bgElement.width)
						&& ((planeY + y) + height) >= bgElement.y
						&& ((planeY + y) + height) <= (bgElement.y + bgElement.height)) {
					direct = "ground";
				}
				if (((320 + x) + width) >= bgElement.x
						&& ((320 + x) + width) <= (bgElement.x + bgElement.width)
						&& (planeY + y) >= bgElement.y
						&& (planeY + y) <= (bgElement.y + bgElement.height)) {
					direct = "ground";
				}
			default:
				break;
			}
		}

		if (LWGameCanvas.iskeyPressed(16777216)) {
			// A climb is recorded only while no hit is set, so after "ground" this key no longer
			// lifts the sprite.
			if (direct == null || !direct.equals("ground"))
				direct = "up";
		}
	}

	public void draw(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, 640, 530);

		for (int i = 0; i < getData.vecBgElement.size(); i++) {
			BgElement bgElement = (BgElement) getData.vecBgElement.elementAt(i);
			switch (bgElement.type) {
			case 0:
				// Type-0 elements scroll 10 per frame with types 2 to 5 but are not painted;
				// scrolling happens in draw, so its speed follows the draw rate.
				bgElement.x -= 10;
				break;
			case 1:
				// The background moves 2 per frame, slower than the obstacles.
				g.drawImage(bgImg, bgElement.x -= 2, bgElement.y, Graphics.TOP|Graphics.LEFT);
				break;
			case 2:
				g.drawImage(rockGrassDownImg, bgElement.x -= 10, bgElement.y,
						Graphics.TOP|Graphics.LEFT);
				break;
			case 3:
				g.drawImage(rockSnowImg, bgElement.x -= 10, bgElement.y, Graphics.TOP|Graphics.LEFT);
				break;
			case 4:
				g.drawImage(rockSnowImg, bgElement.x -= 10, bgElement.y, Graphics.TOP|Graphics.LEFT);
				break;
			case 5:
				g.drawImage(starGoldImg, bgElement.x -= 10, bgElement.y, Graphics.TOP|Graphics.LEFT);
				break;
			default:
				break;
			}
		}

		if (direct != null && direct.equals("ground")) {
			
			// The player is rebuilt at the new planeY each frame: "ground" sinks it 10, "up"
			// raises it 10 once, and otherwise it drifts down 2.
			player = new MSimpleAnimationPlayer(planeData, 320, planeY += 10);
			player.setAnimation(0);
			
		} else {
			if (direct != null && direct.equals("up")) {
				player = new MSimpleAnimationPlayer(planeData, 320, planeY -= 10);
				direct = null;
			} else {
				player = new MSimpleAnimationPlayer(planeData, 320, planeY += 2);
			}
			player.setAnimation(0);
		}

		// num rises on every second draw (countNum 0, 2, 4 …), so the frame index, wrapped by the
		// frame count, advances every other frame.
		player.setFrame((num + 1) % player.getFrameCount());

		if (countNum++%2 == 0) {
			num++;
		}
		player.drawFrame(g);
	}

	public void clear() {

	}
}
