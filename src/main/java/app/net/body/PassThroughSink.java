/*
 * Writes a request body straight to the writer in exchange.e with no framing. close writes
 * nothing; it swaps the timeout's e for E_2.d, runs a() and b() on the old value and sets the
 * exchange state to 3.
 */
package app.net.body;

import a5.m_2;

import k5.A_2;
import k5.E_2;
import k5.i_2;
import k5.o_2;
import k5.v_2;

public final class PassThroughSink implements A_2 {
    public boolean closed;
    public final m_2 exchange;
    public final o_2 timeout;

    public PassThroughSink(m_2 exchange) {
        this.exchange = exchange;
        this.timeout = new o_2(((v_2) exchange.e).f.c());
    }

    @Override
    public final E_2 c() {
        return this.timeout;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Set before the timeout swap, so a second close returns at once.
        this.closed = true;
        m_2 exchange = this.exchange;
        exchange.getClass();
        o_2 timeout = this.timeout;
        E_2 oldTimeout = timeout.e;
        timeout.e = E_2.d;
        oldTimeout.a();
        oldTimeout.b();
        exchange.a = 3;
    }

    @Override
    public final void flush() {
        // A flush after close is ignored, whereas a write after close throws.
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
        X4.b_2.c(source.g, 0L, byteCount);
        ((v_2) this.exchange.e).k(byteCount, source);
    }
}
