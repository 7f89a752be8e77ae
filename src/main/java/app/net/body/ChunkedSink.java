/*
 * Writes a request body in HTTP chunked transfer coding to the writer in exchange.e. Each write
 * sends a size line built through the writer's g field, then CRLF, the bytes and CRLF. close sends
 * the terminating zero-length chunk, swaps the timeout for E_2.d and sets the exchange state to 3.
 */
package app.net.body;

import a5.m_2;

import k5.A_2;
import k5.E_2;
import k5.i_2;
import k5.o_2;
import k5.v_2;

public final class ChunkedSink implements A_2 {
    public boolean closed;
    public final m_2 exchange;
    public final o_2 timeout;

    public ChunkedSink(m_2 exchange) {
        this.exchange = exchange;
        this.timeout = new o_2(((v_2) exchange.e).f.c());
    }

    @Override
    public final E_2 c() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((v_2) this.exchange.e).u("0\r\n\r\n");
        m_2 connection = this.exchange;
        o_2 timeout = this.timeout;
        connection.getClass();
        E_2 oldTimeout = timeout.e;
        timeout.e = E_2.d;
        oldTimeout.a();
        oldTimeout.b();
        this.exchange.a = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((v_2) this.exchange.e).flush();
    }

    @Override
    public final void k(long byteCount, i_2 source) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // A zero-byte write sends nothing, since a chunk of size zero would end the body.
        if (byteCount == 0) {
            return;
        }
        v_2 out = (v_2) this.exchange.e;
        // The writer's h flag is checked before any size line is emitted, so a rejected write
        // leaves no partial chunk.
        if (out.h) {
            throw new IllegalStateException("closed");
        }
        out.g.J(byteCount);
        out.a();
        v_2 out2 = (v_2) this.exchange.e;
        out2.u("\r\n");
        out2.k(byteCount, source);
        out2.u("\r\n");
    }
}
