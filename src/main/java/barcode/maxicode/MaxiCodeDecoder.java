/*
 * Decodes a MaxiCode symbol from an image taken to hold just the symbol, unrotated and filling the
 * bounding box of its black pixels. The code finds that box, samples a fixed 33-row by 30-column
 * grid inside it, and maps the sampled modules through a position table into 144 six-bit
 * codewords. Error correction follows MaxiCode's layout: 10 data plus 10 check codewords in the
 * primary block, then the secondary block, corrected once for each of two interleaved halves. The
 * mode in the low four bits of the first codeword picks the secondary sizes and how the message
 * text is assembled.
 */
package barcode.maxicode;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;

import correction.ErrorCorrector;

import parser.MaxiCodeParser;

import app.util.TypedDelegate;

import java.text.DecimalFormat;
import java.util.EnumMap;

public final class MaxiCodeDecoder implements Reader {
  /**
   * Shared empty array, since results report no corner points.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
  public final ErrorCorrector errorCorrector = new ErrorCorrector(1);

  @Override
  public Result decode(TypedDelegate image, EnumMap hints)
      throws ChecksumException, FormatException, NotFoundException {
    BitMatrix bits = image.getBlackMatrix();

    // Both buffers start zeroed: one entry per six-bit codeword, and one 30-bit mask per grid row.
    byte[] codewords = new byte[144];
    int[] bitNr = new int[33];

    // bounding box of all set bits
    int minX = bits.width;
    int matrixHeight = bits.height;
    // The maxima start at -1 and the minima at the far edges, so an all-white matrix leaves max
    // below min.
    int maxY = -1;
    int maxX = -1;
    int minY = matrixHeight;
    for (int y = 0; y < matrixHeight; y++) {
      for (int x32 = 0; x32 < bits.rowSize; x32++) {
        int word = bits.bits[bits.rowSize * y + x32];
        if (word != 0) {
          if (y < minY) {
            minY = y;
          }
          if (y > maxY) {
            maxY = y;
          }
          // Each int holds 32 pixels, so word index times 32 is the x of its bit 0.
          int wordX = x32 << 5;
          if (wordX < minX) {
            int bit;
            // Finds the lowest set bit, because the left shift stays zero until bit 'bit' or a
            // lower one is set. For word 8 it stops at 3. The loop ends because word is nonzero.
            for (bit = 0; (word << (31 - bit)) == 0; bit++) {}
            int candidate = wordX + bit;
            if (candidate < minX) {
              minX = candidate;
            }
          }
          if (wordX + 31 > maxX) {
            int bit;
            // Finds the highest set bit by unsigned right shifts; for word 8 it also stops at 3.
            for (bit = 31; (word >>> bit) == 0; bit--) {}
            int candidate = wordX + bit;
            if (candidate > maxX) {
              maxX = candidate;
            }
          }
        }
      }
    }
    int[] enclosingRectangle;
    if (maxX >= minX && maxY >= minY) {
      enclosingRectangle = new int[] {minX, minY, maxX - minX + 1, maxY - minY + 1};
    } else {
      enclosingRectangle = null;
    }

    // No set pixel at all means no symbol.
    if (enclosingRectangle == null) {
      throw NotFoundException.INSTANCE;
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // sample the 33 x 30 hexagon grid; odd rows are shifted by half a module
    for (int y = 0; y < 33; y++) {
      // Samples the middle of each row band, at (y + 0.5) / 33 of the height. For height 66, row 0
      // reads top + 1.
      int yy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // Columns sample at (x + 0.5) / 30 of the width, plus half a module on odd rows. With
        // width 60, column 0 reads left + 1 on row 0 and left + 2 on row 1.
        int xx = left + ((y & 1) * width / 2 + width / 2 + x * width) / 30;
        if (bits.get(xx, yy)) {
          bitNr[y] |= 1 << x;
        }
      }
    }

    for (int y = 0; y < 33; y++) {
      // A negative entry marks a cell that carries no bit. Bit index cw goes to codeword cw / 6 at
      // bit 5 - cw % 6, most significant first; for example, cw 13 sets bit 4 of codeword 2.
      int[] row = MaxiCodeParser.BIT_POSITIONS[y];
      for (int x = 0; x < 30; x++) {
        int cw = row[x];
        if (cw >= 0 && ((bitNr[y] >>> x) & 1) != 0) {
          codewords[cw / 6] |= (byte) (1 << (5 - cw % 6));
        }
      }
    }

    errorCorrector.correctErrors(codewords, 0, 10, 10, 0);

    // The mode can only be trusted after the primary block has been corrected.
    int mode = codewords[0] & 0x0F;

    byte[] datawords;
    switch (mode) {
      // Modes 2 to 4 use 84 data and 40 check codewords in the secondary block, mode 5 uses 68 and
      // 56, and any other mode is rejected.
      case 2:
      case 3:
      case 4:
        errorCorrector.correctErrors(codewords, 20, 84, 40, 1);
        errorCorrector.correctErrors(codewords, 20, 84, 40, 2);
        // 94 is 10 primary plus 84 secondary data codewords; 78 is 10 plus 68.
        datawords = new byte[94];
        break;
      case 5:
        errorCorrector.correctErrors(codewords, 20, 68, 56, 1);
        errorCorrector.correctErrors(codewords, 20, 68, 56, 2);
        datawords = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }

    // Skips the primary check codewords at 10 to 19, so the data codewords end up contiguous.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

    StringBuilder result = new StringBuilder(144);

    switch (mode) {
      case 2:
      case 3:
        String postcodeStr;
        if (mode == 2) {
          // The mode 2 postcode is a number whose bits are scattered across primary codewords. A
          // separate 6-bit field gives its digit count, and a count above 10 is rejected.
          int postcode = MaxiCodeParser.getInt(datawords, new byte[] {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9,
                  10, 11, 12, 1, 2});
          int postcodeLength = MaxiCodeParser.getInt(datawords, new byte[] {39, 40, 41, 42, 31, 32});
          if (postcodeLength > 10) {
            throw FormatException.getFormatInstance();
          }
          // The digit count sets the zero padding; for example, length 5 and value 123 give
          // "00123".
          DecimalFormat df = new DecimalFormat("0000000000".substring(0, postcodeLength));
          postcodeStr = df.format(postcode);
        } else {
          // Mode 3 reads six 6-bit values, each an index into the first character set.
          char[] cRead = new char[6];
          cRead[0] = MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[] {39, 40, 41, 42, 31, 32}));
          cRead[1] = MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[] {33, 34, 35, 36, 25, 26}));
          cRead[2] = MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[] {27, 28, 29, 30, 19, 20}));
          cRead[3] = MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[] {21, 22, 23, 24, 13, 14}));
          cRead[4] = MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[] {15, 16, 17, 18, 7, 8}));
          cRead[5] = MaxiCodeParser.CHARACTER_SETS[0].charAt(MaxiCodeParser.getInt(datawords, new byte[] {9, 10, 11, 12, 1, 2}));
          postcodeStr = String.valueOf(cRead);
        }
        // Country and service are numbers zero-padded to three digits, so 7 becomes "007".
        String country = new DecimalFormat("000").format(MaxiCodeParser
            .getInt(datawords, new byte[] {53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
        String service = new DecimalFormat("000").format(MaxiCodeParser
            .getInt(datawords, new byte[] {55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
        // For modes 2 and 3 the text starts after the primary data, at dataword 10. For modes 4
        // and 5 it starts at dataword 1, and in every mode it runs to the end of datawords.
        result.append(MaxiCodeParser.getMessage(datawords, 10, 84));
        // When the text opens with this 7-character prefix, the postcode, country and service
        // fields go in at offset 9. Otherwise they are prepended.
        if (result.toString().startsWith("[)>\u001E01\u001D")) {
          result.insert(9, postcodeStr + '\u001D' + country + '\u001D' + service + '\u001D');
        } else {
          result.insert(0, postcodeStr + '\u001D' + country + '\u001D' + service + '\u001D');
        }
        break;
      case 4:
        result.append(MaxiCodeParser.getMessage(datawords, 1, 93));
        break;
      case 5:
        result.append(MaxiCodeParser.getMessage(datawords, 1, 77));
        break;
    }

    // The mode number is reported as the error-correction level.
    String ecLevel = String.valueOf(mode);
    Result decoded = new Result(result.toString(),
        datawords,
        NO_POINTS,
        BarcodeFormat.MAXICODE);
    if (ecLevel != null) {
      decoded.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return decoded;
  }

  @Override
  public void reset() {
    // do nothing
  }
}
