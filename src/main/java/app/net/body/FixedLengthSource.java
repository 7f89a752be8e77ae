/*
 * Reads a response body of known length, requesting at most 8192 bytes per call and never more
 * than remain. The body is finished as soon as the count reaches zero. An end of stream before
 * then calls k() on connection.c, finishes the body and throws ProtocolException. close on an
 * unfinished body tries X4.b_2.h first and falls back to the same cleanup.
 */
package app.net.body;

import a5.j_2;
import a5.m_2;

import java.net.ProtocolException;

import k5.i_2;
import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource extends AbstractSource {
    public final m_2 connection;
    public long bytesRemaining;

    public FixedLengthSource(m_2 connection, long bytesRemaining) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at construction, so reads return -1 at once and close has
        // nothing to clean up.
        if (bytesRemaining == 0) {
            finishBody();
        }
    }

    @Override // app.net.body.AbstractSource, k5.C_2
    public final long I(long byteCount, i_2 sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1L;
            }
            long read = super.I(Math.min(remaining, 8192L), sink);
            m_2 connection = this.connection;
            if (read == -1) {
                ((j_2) connection.c).k();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finishBody();
                throw protocolException;
            }
            // Example: with 20000 bytes left and full reads, calls return 8192, 8192, then 3616,
            // and the last one triggers finishBody.
            long left = this.bytesRemaining - read;
            this.bytesRemaining = left;
            if (left == 0) {
                finishBody();
            }
            return read;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // k5.C_2
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0 && !X4.b_2.h(this)) {
            ((j_2) this.connection.c).k();
            finishBody();
        }
        this.closed = true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
