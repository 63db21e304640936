/*
 * Shows the main menu background and reads keys once per frame. One key switches to a new
 * TestTappyPlane screen, and two others step a selection index through four entries. init loads
 * the background, a sprite set and two button images, but draw paints only the background.
 */
package screens;

import Entry.LWGameCanvas;

import common.Globe;
import common.Screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import motion.ResourceLoader;
import motion.studio.MSpriteData;
import motion.studio.MSpriteLoader;

public class MenuScreen extends Screen{

	public Image mainBG;
	public MSpriteData uiData;
	public Image blueButtonImg;
	public Image yellowButtonImg;
	/**
	 * Kept in 0..3 by update. For example, decrementing from 0 gives (-1+4)%4 = 3, and
	 * incrementing from 3 gives (4+4)%4 = 0.
	 */
	private int selectIndex;

	public MenuScreen(int number) {
		super(number);
	}
	
	public void clear() {
		Runtime.getRuntime().gc();
	}

	public void draw(Graphics g) {
		g.drawImage(mainBG, 0, 0, Graphics.TOP|Graphics.LEFT);
	}

	public void init() {
		mainBG=Globe.getImage("/PNG/main.png");
		// A failed load is only printed, and uiData stays null.
		try{
			  uiData=MSpriteLoader.loadMSprite("/PNG/UI/UI.anu",true,ResourceLoader.getInstance());
		  } catch(Exception e){
				e.printStackTrace();
			}
		  blueButtonImg=Globe.getImage("/PNG/blue_button00.png");
		  yellowButtonImg=Globe.getImage("/PNG/yellow_button00.png");
	}

	public void update() {	
		// The switch request does not return early, so the selection keys are still read and
		// keyReset still runs in this frame.
		if(LWGameCanvas.iskeyPressed(131072))
			LWGameCanvas.switchToScreen(new  TestTappyPlane(0));
		if(LWGameCanvas.iskeyPressed(16777216) )
			selectIndex--;
		if(LWGameCanvas.iskeyPressed(8388608))
			selectIndex++;
		// wrap the selection around the four menu entries
		selectIndex=(selectIndex+4)%4;
		
		LWGameCanvas.keyReset();
	}
}
