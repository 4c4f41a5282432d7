/*
 * Holds two fixed arrays of attribute identifiers, assigned once when the class is initialized.
 */
package app.attrs;

public abstract class StyleableIds {
	public static final int[] sharedIds;
	public static final int[] styleIds;

	static {
		sharedIds = new int[]{ 2130969235, 2130969701 };
		styleIds = new int[]{ 16842931, 2130969248, 2130969249, 2130969250, 2130969299, 2130969309, 2130969310 };
	}
}
