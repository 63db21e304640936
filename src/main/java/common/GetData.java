/*
 * Loads a binary map resource into tile and element data. getData resets the shared static read
 * cursor, reads the whole stream into a byte array, then pulls consecutive big-endian ints through
 * readInt, which moves that cursor forward four bytes per call. The header holds column count, row
 * count and tile pixel sizes, then height×width tile values row by row, two element-type counts,
 * an element count, and five ints per element that become BgElement objects in vecBgElement.
 */
package common;

import java.io.InputStream;
import java.util.Vector;

public class GetData {
	public Vector vecBgElement = new Vector();
	public int bgElementTypeNum = 0;
	public int bgElementTypeMustShowNum = 0;	
	/**
	 * Read cursor shared by all instances, so two loads running at once would interleave their
	 * reads.
	 */
	public static int index = 0;
	public int  width = 0 ;
	public int  height = 0; 
	public int  tileWidth = 0 ;
	public int  tileHeight = 0;
	public int[][] tiles;
	public int[][] coolied;
	public GetData() {
	}
	
	public void getData(int no) {
		// Resetting here makes each load start at byte 0 and drops elements from any earlier load.
		index = 0 ;
		vecBgElement.removeAllElements();
		String resourcePath = "/PNG/MIntmap2.tmx";
		InputStream in = getClass().getResourceAsStream(resourcePath);
		try {
			int length = in.available();
			byte fileSrc[] = new byte[length];
			in.read(fileSrc);
			width = readInt(fileSrc,index);                //每一行有多少列
			height = readInt(fileSrc,index);              //有多少行
			tileWidth = readInt(fileSrc,index);           //每一列的像素宽度
			tileHeight  = readInt(fileSrc,index);         //每一行的像素高度
			System.out.println("tileWidth = "+width + "  "+height);
			tiles = new int[height][width];
			coolied = new int[height][width];
			for(int i=0;i<height;i++){
				for(int m=0;m<width;m++){
					tiles[i][m] = readInt(fileSrc,index);
				}
			}
			bgElementTypeNum = readInt(fileSrc,index);
			bgElementTypeMustShowNum = readInt(fileSrc,index); 
			
			int mapElementSize = readInt(fileSrc,index);
			System.out.println("mapElementSize = "+mapElementSize);
			 int x =0,y=0,type=0,widthE=0,heightE=0;
			 for (int i = 0; i < mapElementSize; i++) {
				    type = readInt(fileSrc,index);
				 	x = readInt(fileSrc,index);
					// The stored y is shifted down by 1822; for example, a stored 1900 becomes 78.
					y = (readInt(fileSrc,index) - 1822);
					widthE = readInt(fileSrc,index);
					heightE = readInt(fileSrc,index);
					vecBgElement.addElement(new BgElement(x, y, type,widthE, heightE));
					System.out.println("x = "+x+"  y = "+y+"  type = "+type+"  widthE = "+widthE+"  heightE = "+heightE);
			 }
			System.out.println("bgElementTypeMustShowNum = "+bgElementTypeMustShowNum);
			System.out.println("vecBgElement.size = "+vecBgElement.size());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { in.close(); } catch (Exception e) { }
		}
	}

	/**
	 * Joins four bytes high-first into one int, for example 00 00 01 02 gives 258. Reading past
	 * the array's end yields 0, and index still advances by 4 either way.
	 */
	public static int readInt(byte[] fileSrc, int position) {
		 int value = 0;
		 try{
		  for (int i = position; i < position + 4; i += 4) {                     //取一个int 4个字节 一个 int型为 4个 byte
			 value = (((fileSrc[i])& 0xFF) << 24) | (((fileSrc[i+1]) & 0xFF)<<16) | ((( fileSrc[i+2]) & 0xFF)<<8)| ((( fileSrc[i+3]) & 0xFF));
		  
	       }
		 }
		 catch(Exception e){
			value = 0; 
		 }
		 index += 4;
		return value;
	}
	
	public static void main(String args[]){
		GetData getData = new GetData();
		getData.getData(7);
	}
}
