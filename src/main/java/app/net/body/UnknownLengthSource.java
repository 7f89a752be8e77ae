/*
 * Reads a response body whose length is not known in advance, asking for up to 8192 bytes per call
 * until the stream ends. Reaching the end is the normal finish here, not an error.
 */
package app.net.body;

import a5.m_2;

import k5.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownLengthSource extends AbstractSource {
    public boolean endOfStream;

    public UnknownLengthSource(m_2 exchange) {
        super(exchange);
    }

    @Override // app.net.body.AbstractSource, k5.C_2
    public final long I(long byteCount, i_2 sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.endOfStream) {
            return -1L;
        }
        long read = super.I(8192L, sink);
        if (read != -1) {
            return read;
        }
        // Remembered so later reads return -1 without touching the stream, and close knows
        // finishBody already ran.
        this.endOfStream = true;
        finishBody();
        return -1L;
    }

    @Override // k5.C_2
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing before the end still finishes the body, and no k() call is made on exchange.c.
        if (!this.endOfStream) {
            finishBody();
        }
        this.closed = true;
    }
}
