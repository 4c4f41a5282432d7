// Plain stand-in for a recycler view-holder callback bound to its owner.
package holders;

public class ViewHolderCallback {
    public final Object owner;

    public ViewHolderCallback(Object owner) {
        this.owner = owner;
    }
}
