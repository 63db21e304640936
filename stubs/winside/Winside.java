/*
 * Stand-in for the set-top box's controller SDK, a device that can't be had here: opening the
 * controller does nothing and returns normally.
 */
package winside;

public class Winside {
	public static void openController() throws IptvException {
	}
}
