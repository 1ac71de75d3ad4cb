package app.editor.listeners;

import java.io.File;
import java.util.Comparator;

/**
 *  comparator class for sorting files by last updated order in list
 *
 */
public final class LastModifiedComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // The arguments go in swapped order, t2 before t. Both elements must be File or the cast
        // throws.
        return Long.compare(((File) t2).lastModified(), ((File) t).lastModified());
    }
}
