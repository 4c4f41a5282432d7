// Plain stand-in for firebase-components' ComponentContainer (not served): what a component factory is given.
package binding;

public class DonateLayoutBinding {
}
