/*
 * Base for response-body readers over one exchange: reads pass straight to the object in
 * exchange.d, and a read failure calls k() on exchange.c and finishes the body before the
 * exception propagates. finishBody moves the exchange from state 5 to state 6 and swaps out the
 * timeout. Subclasses choose how many bytes each call may request and when the body ends.
 */
package app.net.body;

import a5.j_2;
import a5.m_2;

import java.io.IOException;

import k5.C_2;
import k5.E_2;
import k5.i_2;
import k5.o_2;
import k5.w_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractSource implements C_2 {
    /**
     * Set and checked only by subclasses, whose close() and reads use it.
     */
    public boolean closed;
    public final m_2 exchange;
    public final o_2 timeout;

    public AbstractSource(m_2 exchange) {
        this.exchange = exchange;
        this.timeout = new o_2(((w_2) exchange.d).f.c());
    }

    @Override
    public long I(long byteCount, i_2 sink) {
        try {
            m_2 exchange = this.exchange;
            Intrinsics.checkNotNullParameter(sink, "sink");
            try {
                // never runs; lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                return ((w_2) exchange.d).I(byteCount, sink);
            } catch (IOException e) {
                ((j_2) exchange.c).k();
                // Marks the body finished before the original IOException is rethrown.
                finishBody();
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void finishBody() {
        m_2 exchange = this.exchange;
        int state = exchange.a;
        // Repeat calls return at once once the state is 6, and any state other than 5 or 6 is an
        // error.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + exchange.a);
        }
        o_2 timeout = this.timeout;
        E_2 oldTimeout = timeout.e;
        // E_2.d replaces the timeout's e before a() and b() run on the previous value.
        timeout.e = E_2.d;
        oldTimeout.a();
        oldTimeout.b();
        exchange.a = 6;
    }

    @Override // k5.C_2
    public final E_2 c() {
        return this.timeout;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping. The RuntimeException return type
     * only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
