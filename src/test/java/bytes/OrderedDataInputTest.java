/*
 * Checks OrderedDataInput over a byte array and over a stream. Multi-byte values are assembled in
 * the given byte order, which is big-endian for the array constructor here, and position counts
 * the bytes consumed. skipFully reads through the bytes when skip makes no progress, and fails
 * with EOFException when the input ends first.
 */
package bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;

import org.junit.Test;

public class OrderedDataInputTest {

    /**
     * 22 bytes: an int, a short, a long, then the big-endian encoding of the double 1.0.
     */
    private static final byte[] BYTES = {1, 2, 3, 4, (byte) 0xFF, (byte) 0xFE, 1, 2, 3, 4, 5, 6, 7, 8,
            0x3F, (byte) 0xF0, 0, 0, 0, 0, 0, 0};

    @Test
    public void multiByteReadsFollowTheByteOrder() throws IOException {
        OrderedDataInput big = new OrderedDataInput(BYTES);
        assertEquals(0x01020304, big.readInt());
        // 0xFF,0xFE read big-endian is 0xFFFE, which is -2 as a signed short.
        assertEquals(-2, big.readShort());
        assertEquals(0x0102030405060708L, big.readLong());
        assertEquals(1.0, big.readDouble(), 0.0);
        // 4 + 2 + 8 + 8 = 22 bytes read, the whole array.
        assertEquals(BYTES.length, big.position);

        OrderedDataInput little = new OrderedDataInput(new ByteArrayInputStream(BYTES), ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x04030201, little.readInt());
        // Read little-endian, the same two bytes give 0xFEFF, which is 65279 unsigned.
        assertEquals(65279, little.readUnsignedShort());
        assertEquals(0x0807060504030201L, little.readLong());
        // Reversed, the bytes of 1.0 give the raw bits 0xF03F.
        assertEquals(0xF03FL, Double.doubleToRawLongBits(little.readDouble()));
    }

    @Test
    public void skipFullyReadsWhenSkipStallsAndFailsPastTheEnd() throws IOException {
        ByteArrayInputStream stalling = new ByteArrayInputStream(new byte[] {1, 2, 3, 4}) {
            @Override
            public synchronized long skip(long n) {
                // skip never advances, so skipFully has to consume the bytes by reading them.
                return 0;
            }
        };
        OrderedDataInput in = new OrderedDataInput(stalling);
        in.skipFully(3);
        assertEquals(4, in.readByte());
        // Three bytes skipped plus one read.
        assertEquals(4, in.position);

        EOFException e = assertThrows(EOFException.class, () -> new OrderedDataInput(new byte[2]).skipFully(5));
        assertEquals("Reached EOF while skipping 5 bytes.", e.getMessage());
    }
}
