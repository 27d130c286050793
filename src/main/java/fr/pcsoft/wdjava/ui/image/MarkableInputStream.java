package fr.pcsoft.wdjava.ui.image;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Buffered stream whose mark limit is never below 131072 bytes.
 */
final class MarkableInputStream extends BufferedInputStream {
    MarkableInputStream(InputStream source) {
        super(source);
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(Math.max(131072, readLimit));
    }
}
