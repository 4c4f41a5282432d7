// Plain stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: b is the shown menu.
package m;

public final class d_2 {
    public final k_2 b;

    public d_2(k_2 menu) {
        this.b = menu;
    }
}
