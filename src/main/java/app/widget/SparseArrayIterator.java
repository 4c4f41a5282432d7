/*
 * Iterates a NavGraph's child destinations, and its remove() detaches a destination during
 * iteration.
 */
package app.widget;

import collection.SparseArrayCompat;

import java.util.Iterator;
import java.util.NoSuchElementException;

import navigation.NavDestination;
import navigation.NavGraph;

/**
 * Walks the values of owner.mNodes by position. index is -1 until the first next().
 */
public final class SparseArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator
{
    public final NavGraph owner;
    public int index;
    public boolean canRemove;

    public SparseArrayIterator(NavGraph owner) {
        this.owner = owner;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.owner.mNodes.size();
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Each successful next() allows exactly one remove().
            this.canRemove = true;
            return this.owner.mNodes.valueAt(++this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            final SparseArrayCompat sparseArray = this.owner.mNodes;
            ((NavDestination)sparseArray.valueAt(this.index)).mParent = null;
            final int index = this.index;
            final Object[] values = sparseArray.mValues;
            final Object current = values[index];
            final Object deletedMarker = SparseArrayCompat.DELETED;
            if (current != deletedMarker) {
                // The values are not shifted. Instead the slot gets the DELETED marker and
                // mGarbage is raised. A slot that is already deleted is left as it is.
                values[index] = deletedMarker;
                sparseArray.mGarbage = true;
            }
            // Stepping back one means the following next() reads this same position again.
            // Clearing canRemove makes a second remove() without a next() in between throw.
            --this.index;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("You must call next() before you can remove an element");
    }
}
