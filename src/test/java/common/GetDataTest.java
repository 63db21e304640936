/*
 * Checks GetData against the shipped map and checks its big-endian int reader.
 */
package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetDataTest {
	@Test
	public void readsTheShippedMap() {
		GetData d = new GetData();
		d.getData(0);
		// A second read must still leave 58 elements, so repeated reads don't pile onto the
		// vector.
		d.getData(0);
		assertEquals(30, d.width);
		assertEquals(8, d.height);
		assertEquals(70, d.tileWidth);
		assertEquals(58, d.vecBgElement.size());
		BgElement first = (BgElement) d.vecBgElement.elementAt(0);
		assertEquals(19, first.type);
		assertEquals(841, first.x);
		assertEquals(320, first.y);
		assertEquals(140, first.width);
		assertEquals(70, first.height);
	}

	@Test
	public void readIntReadsBigEndianAndZeroPastTheEnd() {
		GetData.index = 0;
		byte[] b = { 0, 0, 1, 44, 9 };
		// Bytes 0, 0, 1, 44 give 256 + 44 = 300; from index 4 only one byte is left, so the read
		// gives 0, and the static index still advances 4 per call, to 8.
		assertEquals(300, GetData.readInt(b, 0));
		assertEquals(0, GetData.readInt(b, 4));
		assertEquals(8, GetData.index);
	}
}
