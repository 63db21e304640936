/*
 * Stand-in for the set-top box SDK's exception, thrown when the controller can't be opened.
 */
package winside;

public class IptvException extends Exception {
}
