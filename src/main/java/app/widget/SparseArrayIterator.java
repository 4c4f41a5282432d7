package app.widget;

import Q2.u_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the values of the s.k_2 in owner.c by position. index is -1 until the first next().
 */
public final class SparseArrayIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator
{
    public final u_2 owner;
    public int index;
    public boolean canRemove;

    public SparseArrayIterator(u_2 owner) {
        this.owner = owner;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((s.k_2)this.owner.c).f();
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.canRemove = true;
            return ((s.k_2)this.owner.c).g(++this.index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            final s.k_2 sparseArray = (s.k_2)this.owner.c;
            ((x0.u_2)sparseArray.g(this.index)).c = null;
            final int index = this.index;
            final Object[] values = sparseArray.c;
            final Object current = values[index];
            final Object deletedMarker = s.h_2.b;
            if (current != deletedMarker) {
                values[index] = deletedMarker;
                sparseArray.a = true;
            }
            // Stepping back makes the following hasNext() and next() start from this same position
            // again.
            --this.index;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("You must call next() before you can remove an element");
    }
}
