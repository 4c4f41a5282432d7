// Shim over Guava's UnmodifiableListIterator: a read-only iterator over an immutable list.
package collect;

import java.util.Iterator;

public final class EmptyTrackHolder implements Iterator<Object> {
    public final Iterator<Object> iterator;

    public EmptyTrackHolder(Iterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
