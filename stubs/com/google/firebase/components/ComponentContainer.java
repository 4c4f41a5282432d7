// Plain stand-in for firebase-components' ComponentContainer (not served): what a component factory is given.
package com.google.firebase.components;

/**
 * A class here; Firebase's ComponentContainer is an interface.
 */
public class ComponentContainer {
}
