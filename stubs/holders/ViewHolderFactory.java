// Plain stand-in for a recycler view-holder factory type; no member of it is called.
package holders;

public interface ViewHolderFactory {
}
