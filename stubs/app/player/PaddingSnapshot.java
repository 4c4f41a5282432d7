// Plain stand-in for Material's ViewUtils.RelativePadding: a view's padding when the insets listener was set.
package app.player;

public final class PaddingSnapshot {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
