/*
 * Static array of attribute ids for reading a toolbar's theme attributes.
 */
package app.attrs.theme;

public abstract class ThemeIds {
    public static final int[] toolbarAttrs = {16842948, 16842987, 16842993, 2130969072, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969247, 2130969590, 2130969666, 2130969681};
}
