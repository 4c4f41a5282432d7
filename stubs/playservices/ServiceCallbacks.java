// Plain stand-in for a play-services internal callback interface; no member of it is called.
package playservices;

public interface ServiceCallbacks {
}
