/*
 * Runs a scrolling platform test in which the player sprite stays at (320, 270) and the tile map
 * moves around it. update turns two keys into a horizontal step and uses tile collision near x 320
 * to choose a vertical step, a standing flag and slope changes to mapPosY. draw then adds those
 * steps to every tile's stored x and y and paints the tiles, a drifting cloud and the player. draw
 * also advances countNum, which update reads to time the fall. init must run before either update
 * or draw, because it creates the shared tile list.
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

import net.jscience.util.MathFP;

public class TestScreen extends Screen{

	public MSpriteData p1Data;
	public MSpriteData grassCliffData;
	public MSpriteData cloudData;
	public int num=0;
	public int countNum=0;
	public Image mainBG;
	public Image mainBG1;
	public Image grassImg;
	public Image grassCliffLeftImg;
	public Image grassMidImg;
	public Image grassRightImg;
	public Image grassCliffLeftAltImg;
	public Image grassCenterImg;
	/**
	 * Moves 12 pixels left on every draw and goes back to 640 once it drops below -4000.
	 */
	public int cloudposX = 500;
	public int playPosY = 270;
	public int playPosStepY = 10;
	public int playAnimationNo = 0;
	
	/**
	 * Starts at 300 and gains mapPosStepY on every update, plus the slope changes. draw uses it
	 * only for the cloud's y.
	 */
	public int mapPosY = 300;
	/**
	 * Added to each tile's y in draw. A positive step moves tiles down, so the player seems to
	 * rise. A negative step moves them up, so the player seems to fall.
	 */
	public int mapPosStepY = 0;
	
	/**
	 * Set back to 0 on every update, so the map scrolls only while a key is held. draw subtracts
	 * it from each tile's x. If both keys are held, the second check wins and the step is -12.
	 */
	public int mapPosStepX = 0;
	public String stage;
	
	private final String JUMP = "jump";
	
	private int[][] temp;

	public TestScreen(int number) { 
		super(number);
		
		// A failed load is only printed, and every sprite field not yet assigned stays null.
		try{
			p1Data=MSpriteLoader.loadMSprite("/ops/p1_walk.anu",true,ResourceLoader.getInstance());
			grassCliffData=MSpriteLoader.loadMSprite("/ops/tiles/grasscliff.anu",true,ResourceLoader.getInstance());
			cloudData=MSpriteLoader.loadMSprite("/ops/tiles/cloud.anu",true,ResourceLoader.getInstance());
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	
	
	public void init() {
		
		  // getData is static, so this new instance replaces the tile source for every TestScreen.
		  // Both update and draw iterate its vecBgElement.
		  getData = new GetData();
		  getData.getData(0);
		
		mainBG=Globe.getImage("ops/grassmap/blackWood.png");//background
		mainBG1=Globe.getImage("ops/bg_castle0.png");//background
		grassImg=Globe.getImage("ops/tiles/grass.png");
		grassCliffLeftImg=Globe.getImage("ops/tiles/grassCliffLeft.png");
		grassMidImg=Globe.getImage("ops/tiles/grassMid.png");
		grassRightImg=Globe.getImage("ops/tiles/grassRight.png");
		grassCliffLeftAltImg=Globe.getImage("ops/tiles/grassCliffLeftAlt.png");
		grassCenterImg=Globe.getImage("ops/tiles/grassCenter.png");
		
		// One image for each tile type from 1 to 42, matched to types by the switch in draw.
		boxItemAltImg = Globe.getImage("ops/grassmap/boxItemAlt.png");
		brickWallImg = Globe.getImage("ops/grassmap/brickWall.png");
		doorClosedMidImg = Globe.getImage("ops/grassmap/door_closedMid.png");
		doorClosedTopImg = Globe.getImage("ops/grassmap/door_closedTop.png");
		fenceImg = Globe.getImage("ops/grassmap/fence.png");
		fenceBrokenImg = Globe.getImage("ops/grassmap/fenceBroken.png");
		// This replaces the grassImg loaded from ops/tiles above. grassCenterImg,
		// grassCliffLeftImg, grassCliffLeftAltImg, grassMidImg and grassRightImg are replaced the
		// same way below, so the grassmap versions are the ones drawn.
		grassImg = Globe.getImage("ops/grassmap/grass.png");
		grassCenterImg = Globe.getImage("ops/grassmap/grassCenter.png");
		grassCenterRoundedImg = Globe.getImage("ops/grassmap/grassCenter_rounded.png");
		grassCliffLeftImg = Globe.getImage("ops/grassmap/grassCliffLeft.png");
		grassCliffLeftAltImg = Globe.getImage("ops/grassmap/grassCliffLeftAlt.png");
		grassCliffRightImg = Globe.getImage("ops/grassmap/grassCliffRight.png");
		grassCliffRightAltImg = Globe.getImage("ops/grassmap/grassCliffRightAlt.png");
		grassHalfImg = Globe.getImage("ops/grassmap/grassHalf.png");
		grassHalfLeftImg = Globe.getImage("ops/grassmap/grassHalfLeft.png");
		grassHalfMidImg = Globe.getImage("ops/grassmap/grassHalfMid.png");
		grassHalfRightImg = Globe.getImage("ops/grassmap/grassHalfRight.png");
		grassHillLeft2Img = Globe.getImage("ops/grassmap/grassHillLeft2.png");
		grassHillLeftImg = Globe.getImage("ops/grassmap/grassHillLeft.png");
		grassHillRight2Img = Globe.getImage("ops/grassmap/grassHillRight2.png");
		grassHillRightImg = Globe.getImage("ops/grassmap/grassHillRight.png");
		grassLeftImg = Globe.getImage("ops/grassmap/grassLeft.png");
		grassMidImg = Globe.getImage("ops/grassmap/grassMid.png");
		grassRightImg = Globe.getImage("ops/grassmap/grassRight.png");
		hillLargeImg = Globe.getImage("ops/grassmap/hill_large.png");
		hillLargeAltImg = Globe.getImage("ops/grassmap/hill_largeAlt.png");
		hillSmallImg = Globe.getImage("ops/grassmap/hill_small.png");
		hillSmallAltImg = Globe.getImage("ops/grassmap/hill_smallAlt.png");
		hudCoinsImg = Globe.getImage("ops/grassmap/hud_coins.png");
		keyYellowImg = Globe.getImage("ops/grassmap/keyYellow.png");
		ladderMidImg = Globe.getImage("ops/grassmap/ladder_mid.png");
		ladderTopImg = Globe.getImage("ops/grassmap/ladder_top.png");
		liquidWaterImg = Globe.getImage("ops/grassmap/liquidWater.png");
		liquidWaterTopImg = Globe.getImage("ops/grassmap/liquidWaterTop.png");
		liquidWaterTopMidImg = Globe.getImage("ops/grassmap/liquidWaterTop_mid.png");
		mushroomRedImg = Globe.getImage("ops/grassmap/mushroomRed.png");
		plantImg = Globe.getImage("ops/grassmap/plant.png");
		boxImg = Globe.getImage("ops/grassmap/box.png");
		boxItemImg = Globe.getImage("ops/grassmap/boxItem.png");
		blockerBodyImg = Globe.getImage("ops/grassmap/blockerBody.png");
		blockerMadImg = Globe.getImage("ops/grassmap/blockerMad.png");
		buttonGreenImg = Globe.getImage("ops/grassmap/buttonGreen.png");
	}
	

	public void update() {
		
		// Cleared before the key checks, so no step carries over from the previous frame.
		mapPosStepX = 0;
		stage = null;
		
		if(LWGameCanvas.iskeyPressed(2097152))
			mapPosStepX = 12;	
		if(LWGameCanvas.iskeyPressed(4194304))
			mapPosStepX = -12;	
		
		
		// standing is not reset before this loop. When no tile covers x 320 it keeps last frame's
		// value, except that a slope tile not covering 320 sets it to 0. The first matching tile
		// ends the loop.
		for(int i = 0; i<getData.vecBgElement.size(); i++){
			// The tile's x and y were already moved by earlier draws, so they hold screen
			// positions rather than map positions.
			BgElement b = (BgElement) getData.vecBgElement.elementAt(i);
			
			// solid tiles: stand on them, or jump off them
			if (b.type == 23 || b.type == 10 || b.type == 15 || b.type == 16 || b.type == 17 || b.type == 1 || b.type == 2) {		
				// The player's column is x 320. The test excludes both edges: a tile at x 300 with
				// width 70 matches, since 300 < 320 < 370, but a tile at x 320 does not.
				if ( 320 > b.x && 320 < b.x + b.width ) {
					// Checks where draw is about to put the tile's top. For example, a tile at y
					// 310 with a step of -5 lands at 305, inside the band from 300 to 350.
					if ( 300 <= b.y + mapPosStepY && 350 >= b.y + mapPosStepY ) {
						
						// Jumping sets a step of 10, which draw adds to every tile y, so the map
						// sinks and the player seems to rise. standing 0 lets the fall below start
						// decrementing it.
						if(LWGameCanvas.iskeyPressed(16777216) ) {
							standing = 0;
							mapPosStepY = 10;
							stage = null;
							tempCollision = new BgElement(0,0,0,0,0);
							
							break;
						}
						// While a jump still lifts the player, the tile is not stood on yet.
						if (mapPosStepY <= 0)
							standing = 1;
						break;
					}else if( 300 >= b.y + mapPosStepY ){
						mapPosStepY = 0;
						standing = 1;
					}
					// Any solid tile under x 320 ends the loop, even one whose top would land
					// below 350. In that case standing and mapPosStepY keep their earlier values.
					break;
				}
			}else if(b.type == 19) {
				// slope: move the map along the hill gradient
				if ( 320 > b.x && 320 < b.x + b.width ) {
					standing = 1;
					// height and width are plain ints, so MathFP.div scales their ratio up by the
					// fixed-point factor, and MathFP.mul with 10 scales it back down. The result
					// is about 10·height/width pixels. For example, a 70×70 tile moves mapPosY by
					// 10.
					int temp = MathFP.div(b.height, b.width);
					// 640/2 is the player's x. The right side is 270 plus the slope ratio times
					// the distance from the tile's left edge to x 320, compared against mapPosY.
					if( mapPosY <= 270 + MathFP.mul(temp, 640/2- b.x)){
						mapPosY = mapPosY + MathFP.mul(temp, 10) ;
					}
					break;
				}else{
					standing = 0;
				}

			}
			else if(b.type == 21) {

				if ( 320 > b.x && 320 < b.x + b.width ) {
					standing = 1;
					int temp = MathFP.div(b.height, b.width);
					if( mapPosY <= 270 + MathFP.mul(temp, 640/2- b.x)){
						// Same test as the type 19 slope, but here mapPosY is lowered instead of
						// raised.
						mapPosY = mapPosY - MathFP.mul(temp, 10);
					}
					break;
				}else{
					standing = 0;
				}

			}
			
		}
		
		
		// not standing on anything: fall
		if( standing != 1){
			// countNum is advanced in draw, so the fall speeds up by one pixel per frame once
			// every three draws. For example, starting from a step of 0, the step is -3 after nine
			// draws.
			if (countNum % 3 == 0) {
				mapPosStepY--;
			}
		}
		
		// Applied after the tile loop, so a step set by a jump or a landing takes effect this same
		// frame.
		mapPosY += mapPosStepY;

	}
	int tempV[];
	
	/**
	 * 1 means the player rests on a tile or slope. It lasts across updates, and only the collision
	 * loop changes it.
	 */
	int standing = 0;
	
	BgElement tempCollision = new BgElement(0, 0, 0, 0, 0);
	
	public void draw(Graphics g) {
		
		    g.setColor(0xffffff);
		    // Clears the whole play area before painting the background offset 50 pixels up.
		    g.fillRect(0, 0, 640, 530);
		   
		    g.drawImage(mainBG, 0, -50, Graphics.LEFT|Graphics.TOP);//background
		    
		    // The reset happens before the decrement in the constructor argument below, so after a
		    // reset the cloud is drawn at 628.
		    if (cloudposX < -4000)
				  cloudposX = 640;
		   // The cloud's y follows mapPosY, so it moves with the vertical scroll but not with the
		   // horizontal one.
		   MSimpleAnimationPlayer cloud = new MSimpleAnimationPlayer (cloudData,cloudposX -= 12,mapPosY-100);
		   cloud.setAnimation(0);
		   cloud.setFrame((num+1)%cloud.getFrameCount());
		   cloud.drawFrame(g);
		    
		// Every tile is moved here, including tiles off screen, so the whole map stays consistent
		// with the steps update chose.
		for(int i = 0; i<getData.vecBgElement.size(); i++){
			BgElement b = (BgElement) getData.vecBgElement.elementAt(i);
			
			switch(b.type)		// 타입 별로 계산하자!
				{
		 			case 1 :
		 				// The compound assignments write the shifted position back into the
		 				// BgElement. Tile coordinates therefore add up the steps frame after
		 				// frame, and the next update tests collision against them. Types with no
		 				// case, such as 0 or anything above 42, are neither drawn nor moved.
		 				g.drawImage(boxItemAltImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 2 :
		 				g.drawImage(brickWallImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 3 :
		 				g.drawImage(doorClosedMidImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 4 :
		 				g.drawImage(doorClosedTopImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 5 :
		 				g.drawImage(fenceImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 6 :
		 				g.drawImage(fenceBrokenImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 7 :
		 				g.drawImage(grassImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 8 :
		 				g.drawImage(grassCenterImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 9 :
		 				g.drawImage(grassCenterRoundedImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 10 :
		 				g.drawImage(grassCliffLeftImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 11 :
		 				g.drawImage(grassCliffLeftAltImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 12 :
		 				g.drawImage(grassCliffRightImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 13 :
		 				g.drawImage(grassCliffRightAltImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 14 :
		 				g.drawImage(grassHalfImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 15 :
		 				g.drawImage(grassHalfLeftImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 16 :
		 				g.drawImage(grassHalfMidImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 17 :
		 				g.drawImage(grassHalfRightImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 18 :
		 				g.drawImage(grassHillLeft2Img, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 19 :
		 				g.drawImage(grassHillLeftImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 20 :
		 				g.drawImage(grassHillRight2Img, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 21 :
		 				g.drawImage(grassHillRightImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 22 :
		 				g.drawImage(grassLeftImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 23 :
		 				g.drawImage(grassMidImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 24 :
		 				g.drawImage(grassRightImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 25 :
		 				g.drawImage(hillLargeImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 26 :
		 				g.drawImage(hillLargeAltImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 27 :
		 				g.drawImage(hillSmallImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 28 :
		 				g.drawImage(hillSmallAltImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 29 :
		 				g.drawImage(hudCoinsImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 30 :
		 				g.drawImage(keyYellowImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;	
		 			case 31 :
		 				g.drawImage(ladderMidImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 32 :
		 				g.drawImage(ladderTopImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 33 :
		 				g.drawImage(liquidWaterImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 34 :
		 				g.drawImage(liquidWaterTopImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 35 :
		 				g.drawImage(liquidWaterTopMidImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 36 :
		 				g.drawImage(mushroomRedImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 37 :
		 				g.drawImage(plantImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 38 :
		 				g.drawImage(boxImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 39 :
		 				g.drawImage(boxItemImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 40 :
		 				g.drawImage(blockerBodyImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 41 :
		 				g.drawImage(blockerMadImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
		 			case 42 :
		 				g.drawImage(buttonGreenImg, b.x -= mapPosStepX, b.y += mapPosStepY, Graphics.LEFT|Graphics.TOP);
		 				break;
			}



		}
				
		    
		   // The player sprite is always drawn at (320, 270), matching the x 320 used by
		   // collision, so on screen only the map moves.
		   MSimpleAnimationPlayer player = new MSimpleAnimationPlayer (p1Data,320,270);
		   player.setAnimation(playAnimationNo);
		   player.setFrame((num+1)%player.getFrameCount());
		   // This is the only place countNum increases, which makes the fall timing in update
		   // depend on how often draw runs.
		   if (countNum++ % 3 == 0) {
				  num = num + 2;
			  }
		   player.drawFrame(g);

	}

	/**
	 * Static and shared by every TestScreen, and left unset until init runs.
	 */
	public static GetData getData;
	public Image doorClosedMidImg;
	public Image doorClosedTopImg;
	public Image fenceImg;
	public Image fenceBrokenImg;
	public Image grassCenterRoundedImg;
	public Image grassCliffRightImg;
	public Image grassCliffRightAltImg;
	public Image grassHalfImg;
	public Image grassHalfLeftImg;
	public Image grassHalfMidImg;
	public Image grassHalfRightImg;
	public Image grassHillLeft2Img;
	public Image grassHillLeftImg;
	public Image grassHillRight2Img;
	public Image grassHillRightImg;
	public Image grassLeftImg;
	public Image hillLargeImg;
	public Image hillLargeAltImg;
	public Image hillSmallImg;
	public Image hillSmallAltImg;
	public Image hudCoinsImg;
	public Image keyYellowImg;
	public Image ladderMidImg;
	public Image ladderTopImg;
	public Image liquidWaterImg;
	public Image liquidWaterTopImg;
	public Image liquidWaterTopMidImg;
	public Image mushroomRedImg;
	public Image plantImg;
	public Image boxImg;
	public Image boxItemImg;
	public Image blockerBodyImg;
	public Image blockerMadImg;
	public Image buttonGreenImg;
	public Image boxItemAltImg;
	public Image brickWallImg;
	
	/**
	 * Only the two background images are released here. The tile and sprite fields keep their
	 * references.
	 */
	public void clear() {
		mainBG=null;
		mainBG1=null;
	}

}
