package database;

import core.Path;

import data.SnapshotHolder;

import node.ChildKey;
import node.Node;

import validation.ValueValidator;

public final class MutableData {
    public final SnapshotHolder tree;
    public final Path key;

    public MutableData(Node node) {
        SnapshotHolder holder = new SnapshotHolder(node);
        Path path = new Path("");
        this.tree = holder;
        this.key = path;
        // Validation reads the child at the key path from the root, so any constructed instance
        // has already passed ValueValidator, and a failing value aborts construction.
        Object value = ((Node)this.tree.root).getChild(this.key).getValue();
        new ValueValidator(this.key).validate(value);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MutableData) {
            MutableData other = (MutableData)object;
            if (this.tree.equals(other.tree) && this.key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        ChildKey childKey = this.key.findLastKey();
        String keyName;
        if (childKey != null) {
            keyName = childKey.name;
        } else {
            keyName = "<none>";
        }
        StringBuilder stringBuilder = new StringBuilder("MutableData { key = ");
        stringBuilder.append(keyName);
        // Prints the root's value with getValue(true), not the child at key.
        stringBuilder.append(", value = ").append(((Node)this.tree.root).getValue(true));
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }
}
