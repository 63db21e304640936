/*
 * Plays one looping sprite animation in the middle of a white 640×530 area and returns to the menu
 * on one key. init loads the sprite data and several images. update watches only that key. draw
 * builds a fresh player on every call and moves its frame counter forward.
 */
package screens;

import Entry.LWGameCanvas;

import common.Globe;
import common.Screen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import motion.ResourceLoader;
import motion.studio.MSimpleAnimationPlayer;
import motion.studio.MSpriteData;
import motion.studio.MSpriteLoader;

public class TestDoggyScreen extends Screen{

	public MSpriteData dogBlueData;
	private Image dogBlueImg;
	private Image dogBlueBendImg;
	private Image dogBlueJumpImg;
	private Image dogBlueSitImg;
	public int countNum=0;
	public int num = 0;
	private Image angrypooImg;
	private Image boneHillImg;
	
	public TestDoggyScreen(int number) {
		super(number);
	}

	public void init() {
		try{
			dogBlueData=MSpriteLoader.loadMSprite("/doggy/dogBlue.anu",true,ResourceLoader.getInstance());	
		  }
		  catch(Exception e){
				e.printStackTrace();
			}

		dogBlueImg=Globe.getImage("doggy/dogBlue.png");
		dogBlueBendImg=Globe.getImage("doggy/dogBlueBend.png");
		dogBlueJumpImg=Globe.getImage("doggy/dogBlueJump.png");
		dogBlueSitImg=Globe.getImage("doggy/dogBlueSit.png");
		angrypooImg=Globe.getImage("doggy/angrypoo.png");
		boneHillImg=Globe.getImage("doggy/boneHill.png");
		
	}
	
	

	public void update() {
		if(LWGameCanvas.iskeyPressed(65536))
			LWGameCanvas.switchToScreen(new MenuScreen(0));
		
		LWGameCanvas.keyReset();
	}
	
	public void draw(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, 640, 530);

		// The player is rebuilt every draw at (320, 270), so the only state kept between frames is
		// num and countNum. The frame shown uses num before this call's increment. Draw 0 shows
		// frame 1 and sets num to 2. Draws 1 and 2 show frame 3. Draw 3 shows frame 3 and sets num
		// to 4. So the animation skips every other frame, wrapping by the frame count.
		MSimpleAnimationPlayer player = new MSimpleAnimationPlayer (dogBlueData,320,270);
		player.setAnimation(4);
		player.setFrame((num+1)%player.getFrameCount());
		// advance the animation every third frame
		if (countNum++ % 3 == 0) {
			num = num + 2;
		}
		player.drawFrame(g);
	}

	public void clear() {
		
	}

}
