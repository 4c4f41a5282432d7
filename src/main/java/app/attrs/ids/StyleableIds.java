/*
 * Static arrays of attribute ids, grouped by the kind of styled attribute they read, for looking
 * up a view's styled attributes; spacingAttrs repeats the first id of sourceAttrs.
 */
package app.attrs.ids;

// Наборы id атрибутов для чтения стилизованных атрибутов
public abstract class StyleableIds {
    public static final int[] sourceAttrs = {16843173, 16843551, 16844359, 2130968631, 2130969236};

    public static final int[] layoutAttrs = {2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
            2130969122};

    public static final int[] sizeAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969114, 2130969123,
            2130969124, 2130969125, 2130969908};

    public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] spacingAttrs = {16843173, 16844052};
}
