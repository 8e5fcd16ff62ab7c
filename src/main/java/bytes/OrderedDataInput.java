package bytes;

import android.util.Log;

import app.common.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * The multi-byte reads readShort, readUnsignedShort, readInt and readLong follow order, and
 * readFloat and readDouble do too through them. readChar and readUTF go straight to
 * DataInputStream and stay big-endian. position counts bytes consumed. mark, reset and skipBytes
 * throw, and readLine always returns null.
 */
public class OrderedDataInput extends InputStream implements DataInput {
  /**
   * Little-endian byte order
   */
  public static final ByteOrder littleEndian;

  /**
   * Big-endian byte order
   */
  public static final ByteOrder bigEndian;

  public final DataInputStream input;
  public ByteOrder order = ByteOrder.BIG_ENDIAN;
  public byte[] buffer;
  public int position;

  static {
    littleEndian = ByteOrder.LITTLE_ENDIAN;
    bigEndian = ByteOrder.BIG_ENDIAN;
  }

  @Override
  public final int available() throws IOException {
    return this.input.available();
  }

  @Override
  public final void mark(int readlimit) {
    throw new UnsupportedOperationException("Mark is currently unsupported");
  }

  @Override
  public final int read() throws IOException {
    // position advances before reading, so it also moves on a call that hits end of stream or
    // throws.
    this.position = this.position + 1;
    return this.input.read();
  }

  @Override
  public final boolean readBoolean() throws IOException {
    this.position = this.position + 1;
    return this.input.readBoolean();
  }

  @Override
  public final byte readByte() throws IOException {
    this.position = this.position + 1;
    int ch = this.input.read();
    if (ch < 0) {
      throw new EOFException();
    }
    return (byte) ch;
  }

  @Override
  public final char readChar() throws IOException {
    this.position = this.position + 2;
    return this.input.readChar();
  }

  @Override
  public final double readDouble() throws IOException {
    return Double.longBitsToDouble(readLong());
  }

  @Override
  public final float readFloat() throws IOException {
    return Float.intBitsToFloat(readInt());
  }

  @Override
  public final void readFully(byte[] buffer, int offset, int count) throws IOException {
    this.position = this.position + count;
    this.input.readFully(buffer, offset, count);
  }

  @Override
  public final int readInt() throws IOException {
    this.position += 4;
    
    InputStream in = this.input;
    int ch1 = in.read();
    int ch2 = in.read();
    int ch3 = in.read();
    int ch4 = in.read();
    
    // Each byte is 0..255 and read() returns -1 at end of stream, so the OR is negative only if
    // some byte was missing.
    if ((ch1 | ch2 | ch3 | ch4) < 0) {
      throw new EOFException();
    }
    
    ByteOrder order = this.order;
    // ByteOrder has only two instances, so identity comparison is exact. A null order falls
    // through to the IOException.
    if (order == littleEndian) {
      // Bytes 01 02 03 04 give 0x04030201 here and 0x01020304 below.
      return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
    }
    if (order == bigEndian) {
      return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
    }
    
    throw new IOException("Invalid byte order: " + this.order);
  }

  @Override
  public final String readLine() {
    Log.d("ExifInterface", "Currently unsupported");
    return null;
  }

  @Override
  public final long readLong() throws IOException {
    this.position = this.position + 8;
    
    InputStream in = this.input;
    int ch1 = in.read();
    int ch2 = in.read();
    int ch3 = in.read();
    int ch4 = in.read();
    int ch5 = in.read();
    int ch6 = in.read();
    int ch7 = in.read();
    int ch8 = in.read();
    
    if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
      throw new EOFException();
    }
    
    ByteOrder order = this.order;
    if (order == littleEndian) {
      // Each byte is widened to long before shifting. An int shifted by 56 would shift by only 24.
      return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40)
                        + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16)
                        + ((long) ch2 << 8) + (long) ch1;
    }
    if (order == bigEndian) {
      return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40)
                        + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16)
                        + ((long) ch7 << 8) + (long) ch8;
    }
    
    throw new IOException("Invalid byte order: " + this.order);
  }

  @Override
  public final short readShort() throws IOException {
    this.position = this.position + 2;
    
    InputStream in = this.input;
    int ch1 = in.read();
    int ch2 = in.read();
    
    if ((ch1 | ch2) < 0) {
      throw new EOFException();
    }
    
    ByteOrder order = this.order;
    if (order == littleEndian) {
      // The short cast sign-extends, so big-endian FF FE reads as -2, while readUnsignedShort
      // returns 65534.
      return (short) ((ch2 << 8) + ch1);
    }
    if (order == bigEndian) {
      return (short) ((ch1 << 8) + ch2);
    }
    
    throw new IOException("Invalid byte order: " + this.order);
  }

  @Override
  public final String readUTF() throws IOException {
    this.position = this.position + 2;
    return this.input.readUTF();
  }

  @Override
  public final int readUnsignedByte() throws IOException {
    this.position = this.position + 1;
    return this.input.readUnsignedByte();
  }

  @Override
  public final int readUnsignedShort() throws IOException {
    this.position = this.position + 2;
    
    InputStream in = this.input;
    int ch1 = in.read();
    int ch2 = in.read();
    
    if ((ch1 | ch2) < 0) {
      throw new EOFException();
    }
    
    ByteOrder order = this.order;
    if (order == littleEndian) {
      return (ch2 << 8) + ch1;
    }
    if (order == bigEndian) {
      return (ch1 << 8) + ch2;
    }
    
    throw new IOException("Invalid byte order: " + this.order);
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException("Reset is currently unsupported");
  }

  @Override
  public final int skipBytes(int count) {
    throw new UnsupportedOperationException("skipBytes is currently unsupported");
  }

  public OrderedDataInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

  /**
   * skip() may return 0 before end of stream, so the loop falls back to reading into an 8192-byte
   * scratch buffer that is allocated once and reused. Example: n = 20000 with skip stuck at 0
   * reads 8192, 8192 and 3616 bytes. position moves only after all n bytes are skipped, and n <= 0
   * skips nothing.
   */
  public final void skipFully(int n) throws IOException {
        int skipped = 0;
        while (skipped < n) {
            int actuallySkipped = (int) this.input.skip((long) (n - skipped));
            if (actuallySkipped <= 0) {
                // skip() made no progress, fall back to reading into a scratch buffer
                if (this.buffer == null) {
                    this.buffer = new byte[8192];
                }
                int bytesToRead = Math.min(8192, n - skipped);
                actuallySkipped = this.input.read(this.buffer, 0, bytesToRead);
                if (actuallySkipped == -1) {
                    throw new EOFException(StringUtils.concat(n, "Reached EOF while skipping ", " bytes."));
                }
            }
            skipped += actuallySkipped;
        }
        this.position += skipped;
    }

  public OrderedDataInput(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }

  /**
   * The other constructors default to big-endian.
   */
  public OrderedDataInput(InputStream in, ByteOrder order) {
        this.input = new DataInputStream(in);
        this.input.mark(0);
        this.position = 0;
        this.order = order;
    }

  @Override
  public final int read(byte[] bytes, int offset, int length) throws IOException {
    int bytesRead = this.input.read(bytes, offset, length);
    this.position += bytesRead;
    return bytesRead;
  }

  @Override
  public final void readFully(byte[] bytes) throws IOException {
    this.position += bytes.length;
    this.input.readFully(bytes);
  }
}
