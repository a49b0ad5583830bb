/*
 * A ByteArrayOutputStream whose backing arrays come from a Volley ByteArrayPool and are handed
 * back to it when replaced, closed or finalized, so repeated reads reuse buffers.
 */
package app.network;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // At least 256 bytes are requested even for a smaller size hint.
        buf = pool.getBuf(Math.max(size, 256));
    }

    public final void ensureCapacity(int minCapacity) {
        if (count + minCapacity > buf.length) {
            // Growth asks for twice the needed size: with count 100 and a 200-byte write over a
            // 256-byte buffer, 600 bytes are requested.
            byte[] newBuf = pool.getBuf((count + minCapacity) * 2);
            System.arraycopy(buf, 0, newBuf, 0, count);
            pool.returnBuf(buf);
            buf = newBuf;
        }
    }

    /**
     * Hands the buffer back to the pool.
     */
    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        // The buffer is nulled after return, so any write after close throws.
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    @Override
    public synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
