/*
 * Stand-in for the MathFP fixed-point library, which no package registry serves: only the two
 * calls that the game makes, with 12 fraction bits.
 */
package net.jscience.util;

public class MathFP {
	public static final int FRACTION_BITS = 12;

	/** The ratio a / b in fixed point; for two plain ints it is their ratio. */
	public static int div(int a, int b) {
		return (int) (((long) a << FRACTION_BITS) / b);
	}

	/** The product in fixed point; a fixed-point value times a plain int gives a plain int. */
	public static int mul(int a, int b) {
		return (int) (((long) a * b) >> FRACTION_BITS);
	}
}
