/*
 * Reads a response body in HTTP chunked transfer coding. When no chunk is current, a read parses
 * the next size line and its optional extensions, then copies at most the rest of that chunk
 * through AbstractSource.I. A size of zero ends the body: the trailer lines go into connection.g,
 * are passed with the URL and the client's o field to b5.e_2.b, and finishBody runs.
 * bytesRemaining starts at -1 and is 0 between chunks.
 */
package app.net.body;

import K4.k_2;
import K4.r_2;

import W4.t_2;
import W4.x_2;

import a5.j_2;
import a5.m_2;

import java.net.ProtocolException;

import k5.i_2;
import k5.w_2;
import kotlin.jvm.internal.Intrinsics;

public final class ChunkedSource extends AbstractSource {
    /**
     * -1 means no size line has been read yet; 0 means the current chunk is used up.
     */
    public long bytesRemaining;
    public final m_2 connection;
    /**
     * Cleared when the zero-size last chunk is read, and from then on reads return -1.
     */
    public boolean hasMoreChunks;
    public final t_2 url;

    public ChunkedSource(m_2 connection, t_2 url) {
        super(connection);
        Intrinsics.checkNotNullParameter(url, "url");
        this.connection = connection;
        this.url = url;
        this.bytesRemaining = -1L;
        this.hasMoreChunks = true;
    }

    @Override // app.net.body.AbstractSource, k5.C_2
    public final long I(long byteCount, i_2 sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            if (!this.hasMoreChunks) {
                return -1L;
            }
            long remaining = this.bytesRemaining;
            m_2 connection = this.connection;
            if (remaining == 0 || remaining == -1) {
                // A finished chunk is followed by a line ending, which is consumed before the next
                // size line. The first chunk has no such line to skip.
                if (remaining != -1) {
                    ((w_2) connection.d).o(Long.MAX_VALUE);
                }
                try {
                    this.bytesRemaining = ((w_2) connection.d).h();
                    String extensions = k_2.x0(((w_2) connection.d).o(Long.MAX_VALUE)).toString();
                    // Rejected when the size is negative, or when text remains after it and that
                    // text fails the r_2.T check against ";".
                    if (this.bytesRemaining < 0 || (extensions.length() > 0 && !r_2.T(extensions, ";", false))) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + '\"');
                    }
                } catch (NumberFormatException e) {
                    // A malformed size surfaces as a ProtocolException like the other framing
                    // errors, keeping the parser's message.
                    throw new ProtocolException(e.getMessage());
                }
                if (this.bytesRemaining == 0) {
                    this.hasMoreChunks = false;
                    OffsetCursor headersReader = (OffsetCursor) connection.f;
                    headersReader.getClass();
                    E0.g_2 trailersBuilder = new E0.g_2(2);
                    while (true) {
                        // Each trailer line reduces the shared limit by its length, and the empty
                        // line ends the loop.
                        String line = ((w_2) headersReader.axis).o(headersReader.position);
                        headersReader.position -= (long) line.length();
                        if (line.length() == 0) {
                            break;
                        } else {
                            trailersBuilder.a(line);
                        }
                    }
                    connection.g = trailersBuilder.d();
                    t_2 url = this.url;
                    x_2 client = (x_2) connection.b;
                    Intrinsics.checkNotNull(client);
                    W4.r_2 trailers = (W4.r_2) connection.g;
                    Intrinsics.checkNotNull(trailers);
                    b5.e_2.b(client.o, url, trailers);
                    finishBody();
                }
                // Checked again because the zero-size chunk just read may have cleared
                // hasMoreChunks.
                if (!this.hasMoreChunks) {
                    return -1L;
                }
            }
            // Each read stops at byteCount, at 8192 bytes or at the end of the current chunk,
            // whichever comes first.
            long read = super.I(Math.min(byteCount, Math.min(8192L, this.bytesRemaining)), sink);
            // Example: byteCount 10000 with 3000 left in the chunk requests 3000. After a full
            // read bytesRemaining is 0, and the next call reads a new size line.
            if (read != -1) {
                this.bytesRemaining -= read;
                return read;
            }
            ((j_2) connection.c).k();
            // The stream ended inside a chunk, so the body is finished before the error is thrown.
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            finishBody();
            throw protocolException;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // k5.C_2
    public final void close() {
        if (this.closed) {
            return;
        }
        // Only an unfinished body needs cleanup. X4.b_2.h(this) is tried first, and only when it
        // returns false does k() run on connection.c followed by finishBody.
        if (this.hasMoreChunks && !X4.b_2.h(this)) {
            ((j_2) this.connection.c).k();
            finishBody();
        }
        this.closed = true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
