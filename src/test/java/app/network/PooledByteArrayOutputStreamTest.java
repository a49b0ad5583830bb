/*
 * Checks a byte output stream that draws its buffer from a ByteArrayPool. One test mixes bulk
 * writes with single-byte writes and checks that the bytes come back in order. The other checks
 * that close hands the held array back to the pool.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.android.volley.toolbox.ByteArrayPool;

import org.junit.Test;

public class PooledByteArrayOutputStreamTest {

    @Test
    public void writesPastTheFirstBufferKeepEveryByteInOrder() {
        byte[] data = new byte[1000];
        for (int i = 0; i < data.length; i++) {
            // The multiplication wraps modulo 256, so neighbouring bytes differ and a dropped or
            // reordered byte makes the arrays unequal.
            data[i] = (byte) (i * 7);
        }
        // Starting size 0 with 1000 bytes to write. The three writes cover bytes 0–199, 200–599
        // and 600–999 in order.
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(new ByteArrayPool(4096), 0);
        out.write(data, 0, 200);
        for (int i = 200; i < 600; i++) {
            out.write(data[i]);
        }
        out.write(data, 600, 400);
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    public void closeHandsTheBufferBackToThePool() throws Exception {
        ByteArrayPool pool = new ByteArrayPool(4096);
        byte[] pooled = pool.getBuf(512);
        // After this the pool holds exactly one 512-byte array, so the stream can be shown to take
        // that one.
        pool.returnBuf(pooled);
        PooledByteArrayOutputStream out = new PooledByteArrayOutputStream(pool, 512);
        // The stream holds the pooled array, so the pool has to make a new one meanwhile.
        assertNotSame(pooled, pool.getBuf(512));
        out.close();
        // Closing returns the array, so the pool hands out the same object again.
        assertSame(pooled, pool.getBuf(512));
    }
}
