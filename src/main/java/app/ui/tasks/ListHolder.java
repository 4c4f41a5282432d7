/*
 * Mutable holder that pairs a name with an untyped list of items.
 */
package app.ui.tasks;

import java.util.ArrayList;

public final class ListHolder {

	public String name;
	public ArrayList items;
}
