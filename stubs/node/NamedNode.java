// Plain stand-in for the realtime database's NamedNode (firebase-database is not served): a key with its child.
package node;

public final class NamedNode {
    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }
}
