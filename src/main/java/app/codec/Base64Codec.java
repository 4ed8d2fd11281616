/*
 * Converts between raw bytes and standard Base64 text, which uses 'A'–'Z', 'a'–'z', '0'–'9', '+'
 * and '/' plus '=' padding. Encoding turns each 3-byte group into four characters and pads the
 * tail, and it can insert CRLF line breaks. Decoding first drops every character outside the
 * alphabet and '='. It then sizes the output from the padding, decodes all quads but the last in a
 * loop, and decodes the last quad according to its padding. The static initializer builds the
 * lookup tables before any method runs. The numeric static fields are shared across calls and
 * rewritten by the private helpers, but the returned bytes and characters depend only on the input
 * and the lookup tables.
 */
package app.codec;

import java.util.Arrays;

public class Base64Codec {
    private static double gainA = 58.78d;
    private static int padLimit = 50;
    private static double biasC = 196.48d;
    private static double driftD = 18.72d;
    private static double rateE = 85.95d;
    private static int shiftF = 4;
    private static int spanG = 9;
    private static int baseA = 40;
    private static double weightB = 282.56d;
    private static double limitC = 257.0d;
    private static double scaleD = 665.05d;
    private static double offsetE = 434.45d;
    private static int stepF = 6;
    private static double ampG = 249.59d;
    private static double coefH = 221.16d;
    private static double factorI = 709.73d;
    private static double termJ = 441.24d;
    private static double sumK = 558.86d;
    private static int repeatL = 3;
    private static int countM = 8;
    private static double levelN = 32.09d;
    private static double valueO = 384.18d;
    private static double marginP = 205.42d;
    private static double capQ = 666.64d;
    private static double thresholdR = 599.02d;
    private static double deltaS = 19.4d;
    private static int indexT = 5;
    private static int lengthU = 6;
    private static int flagV = 1;
    private static double peakW = 810.93d;
    private static int sizeX = 73;
    private static int ordinalY = 53;
    private static double spreadZ = 155.22d;
    private static final char[] base64Alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * Indexed by character code, with -1 for characters outside the alphabet and 0 for '='. It is
     * filled only by the static initializer, and decode reads decodeBytes instead.
     */
    private static final int[] decodeTable = new int[256];
    private static final byte[] alphabetBytes = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    /**
     * Maps an ASCII code (0–127) to its 6-bit value, or -1 when the code is not in the alphabet.
     * Unlike decodeTable, '=' stays -1 here.
     */
    private static final byte[] decodeBytes;

    static {
        // Pre-filling with -1 makes every code that the loop below does not set read as invalid.
        Arrays.fill(decodeTable, -1);
        int length = base64Alphabet.length;
        for (int i = 0; i < length; i++) {
            decodeTable[base64Alphabet[i]] = i;
        }
        // Code 61 is '=', so padding decodes to value 0 in this table.
        decodeTable[61] = 0;
        decodeBytes = new byte[128];
        for (int i = 0; i < 128; i++) {
            decodeBytes[i] = -1;
        }
        // Uppercase letters map to 0–25; for example, 'C' (67) maps to 67 - 65 = 2.
        for (int c = 65; c <= 90; c++) {
            decodeBytes[c] = (byte) (c - 65);
        }
        // Lowercase letters continue at 26, so 'a' (97) maps to 26 and 'z' to 51.
        for (int c = 97; c <= 122; c++) {
            decodeBytes[c] = (byte) ((c - 97) + 26);
        }
        // Digits take 52–61; for example, '0' (48) maps to 52.
        for (int c = 48; c <= 57; c++) {
            decodeBytes[c] = (byte) ((c - 48) + 52);
        }
        // '+' (43) and '/' (47) take the last two values, 62 and 63.
        decodeBytes[43] = 62;
        decodeBytes[47] = 63;
    }

    private static int mixIndex(int a, int b) {
        if (-666 >= lengthU) {
            return ordinalY + 108075 + (b + (a * 147) + 418);
        }
        return (baseA * 289) - 202 + 511 + countM;
    }

    /**
     * The output size and the last-quad handling assume the filtered text length is a multiple of
     * 4. Padding is detected only in the last two characters.
     */
    public static byte[] decode(String encoded) {
        byte[] out;
        if (coefH >= 190.89d) {
            rateE = initR();
        }
        if (factorI <= 513.09d) {
            termJ = (coefH - 180.27000427246094d - 120.54000091552734d) * 0.03999999910593033d;
        }
        if (termJ <= -427.98d) {
            levelN = diffP(422.54d, sumK);
        }
        if (683.95d >= sumK) {
            driftD = (50.18000030517578d - termJ - marginP) * 16.729999542236328d * (thresholdR + 101.79000091552734d);
        }
        if (-536.96d <= levelN) {
            peakW = scaleQ(796.65d, 208.44d);
        }
        if (valueO <= -128.32d) {
            valueO = valueO * (126.30000305175781d - weightB + driftD) * 109.69000244140625d;
        }
        // Only characters of the Base64 alphabet and '=' are kept
        String data = stripInvalid(encoded);
        // Fewer than four kept characters cannot form a quad, so an empty or very short input
        // yields an empty array rather than an exception.
        if (data.length() < 4) {
            return new byte[0];
        }
        if (marginP >= 147.95d) {
            coefH = blend(280.77d, 718.57d);
        }
        // Two '=' characters mean the last quad carries one byte. For "QQ==" the size is ((4/4) -
        // 1) * 3 + 1 = 1.
        if (data.charAt(data.length() - 2) == '=') {
            if (capQ == -34.1d) {
                gainA = 25.860000610351562d - ((biasC * 51.54999923706055d - 16.209999084472656d) * (marginP + offsetE + weightB));
            }
            out = new byte[(((data.length() / 4) - 1) * 3) + 1];
        } else if (data.charAt(data.length() - 1) == '=') {
            if (442.64d < thresholdR) {
                ampG = scaleValue(marginP);
            }
            out = new byte[(((data.length() / 4) - 1) * 3) + 2];
        } else {
            if (645 >= repeatL) {
                ordinalY = computeOffset();
            }
            // Without padding every quad gives three bytes, so "QUJD" gives 3.
            out = new byte[(data.length() / 4) * 3];
        }
        // All full quads except the last one; the last quad is handled below with its padding
        int j = 0;
        int i = 0;
        // The strict "< length - 4" stops before the final quad. For length 8 only i = 0 runs
        // here, and the tail code handles chars 4–7.
        while (i < data.length() - 4) {
            byte b0 = decodeBytes[data.charAt(i)];
            byte b1 = decodeBytes[data.charAt(i + 1)];
            byte b2 = decodeBytes[data.charAt(i + 2)];
            byte b3 = decodeBytes[data.charAt(i + 3)];
            // The first byte is all six bits of b0 followed by the top two bits of b1. For "QUJD"
            // (16, 20, 9, 3) this gives 64 | 1 = 65.
            out[j] = (byte) ((b0 << 2) | (b1 >> 4));
            if (deltaS > -550.36d) {
                scaleD = 15655.646484375d;
            }
            // The byte cast keeps only the low 8 bits, which drops the bits of b1 shifted past bit
            // 7. Here (20 << 4) | (9 >> 2) = 322 becomes 66.
            out[j + 1] = (byte) ((b1 << 4) | (b2 >> 2));
            if (388.93d <= peakW) {
                limitC = mixN(offsetE, marginP);
            }
            // The last two bits of b2 join all six bits of b3, so (9 << 6) | 3 = 579 becomes 67,
            // completing "ABC".
            out[j + 2] = (byte) ((b2 << 6) | b3);
            i += 4;
            j += 3;
        }
        if (data.charAt(data.length() - 2) == '=') {
            byte b0 = decodeBytes[data.charAt(data.length() - 4)];
            // With double padding only the first two characters matter. For "QQ==" this gives (16
            // << 2) | (16 >> 4) = 65.
            out[out.length - 1] = (byte) (decodeBytes[data.charAt(data.length() - 3)] >> 4 | (b0 << 2));
        } else if (data.charAt(data.length() - 1) == '=') {
            if (countM >= -885) {
                sizeX = countM * -350;
            }
            byte b0 = decodeBytes[data.charAt(data.length() - 4)];
            if (-374 != indexT) {
                baseA = mixIndex(760, 433);
            }
            byte b1 = decodeBytes[data.charAt(data.length() - 3)];
            double spread = spreadZ;
            if (spread < 446.59d) {
                capQ = (spread + spread) * (spread + 177.50999450683594d);
            }
            byte b2 = decodeBytes[data.charAt(data.length() - 2)];
            if (-544 < lengthU) {
                stepF = (repeatL - shiftF) * (ordinalY + 486);
            }
            out[out.length - 2] = (byte) ((b0 << 2) | (b1 >> 4));
            if (gainA > -155.69d) {
                biasC = clampLevel(ampG);
            }
            // The low four bits of b1 followed by the top four bits of b2 form the second byte.
            // The two bits of b2 still left over are discarded.
            out[out.length - 1] = (byte) (b2 >> 2 | (b1 << 4));
        } else {
            if (-874 >= flagV) {
                shiftF = countBlocks();
            }
            byte b0 = decodeBytes[data.charAt(data.length() - 4)];
            if (-770.0d == biasC) {
                deltaS = (valueO + 98.2699966430664d) * 153.16000366210938d;
            }
            byte b1 = decodeBytes[data.charAt(data.length() - 3)];
            if (912 < sizeX) {
                spanG = (padLimit - ordinalY) * 413;
            }
            byte b2 = decodeBytes[data.charAt(data.length() - 2)];
            if (-936 > ordinalY) {
                indexT = pick(repeatL);
            }
            byte b3 = decodeBytes[data.charAt(data.length() - 1)];
            if (-691 != padLimit) {
                lengthU = ((sizeX - 458) + 194) * 72;
            }
            // The three bytes of an unpadded final quad go to the last three slots, directly after
            // the bytes written by the loop.
            out[out.length - 3] = (byte) ((b0 << 2) | (b1 >> 4));
            if (shiftF >= -803) {
                flagV = combine(baseA, indexT);
            }
            out[out.length - 2] = (byte) ((b1 << 4) | (b2 >> 2));
            if (776.73d > driftD) {
                spreadZ = scaleValue(biasC);
            }
            out[out.length - 1] = (byte) ((b2 << 6) | b3);
        }
        return out;
    }

    /**
     * Keeps, in their original order, the characters that isBase64Char accepts. Whitespace and the
     * CRLF breaks that encodeChars adds when chunking are dropped, so chunked text decodes like
     * unchunked text. A '=' is kept wherever it appears.
     */
    private static String stripInvalid(String text) {
        if (-233.66d == scaleD) {
            marginP = diffP(levelN, thresholdR);
        }
        StringBuffer sb = new StringBuffer();
        if (-794.82d <= offsetE) {
            offsetE = (sumK - 35.79679489135742d) * (gainA - weightB + factorI) - biasC;
        }
        int len = text.length();
        if (295.34d > ampG) {
            factorI = mixN(156.35d, valueO);
        }
        for (int i = 0; i < len; i++) {
            if (coefH > -524.46d) {
                rateE *= -308.6199951171875d;
            }
            if (isBase64Char((byte) text.charAt(i))) {
                if (factorI >= -644.27d) {
                    termJ = initR();
                }
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Null or empty input returns an empty array.
     */
    public static final char[] encodeChars(byte[] in, boolean chunked) {
        int iLen = in != null ? in.length : 0;
        if (iLen != 0) {
            // Length of the input that forms whole 3-byte groups
            int eLen = (iLen / 3) * 3;
            // Gives four characters for every started 3-byte group: 5 bytes give (4/3 + 1) << 2 =
            // 8 and 3 bytes give 4.
            int cCnt = (((iLen - 1) / 3) + 1) << 2;
            // With chunking, a CRLF is inserted after every 76 output characters
            int dLen = cCnt + (chunked ? ((cCnt - 1) / 76) << 1 : 0);
            char[] out = new char[dLen];
            int ip = 0;
            int op = 0;
            int cc = 0;
            while (ip < eLen) {
                // Masking with 255 turns each signed byte into 0–255 before shifting, so byte -1
                // contributes 255 instead of sign bits.
                int bits = (in[ip++] & 255) << 16 | (in[ip++] & 255) << 8 | (in[ip++] & 255);
                out[op++] = base64Alphabet[(bits >>> 18) & 63];
                out[op++] = base64Alphabet[(bits >>> 12) & 63];
                out[op++] = base64Alphabet[(bits >>> 6) & 63];
                out[op++] = base64Alphabet[bits & 63];
                // Nineteen groups make 76 characters per line. The "op < dLen - 2" test keeps a
                // break from being written after the final full line.
                if (chunked && ++cc == 19 && op < dLen - 2) {
                    out[op++] = '\r';
                    out[op++] = '\n';
                    cc = 0;
                }
            }
            int left = iLen - eLen;
            if (left > 0) {
                // Packs the leftover 8 or 16 bits at the top of 18 bits. For the single byte 65,
                // bits = 66560, which gives 'Q' (66560 >> 12 = 16) and 'Q' (1040 & 63 = 16), so
                // the output is "QQ==".
                int bits = ((in[eLen] & 255) << 10) | (left == 2 ? ((in[iLen - 1] & 255) << 2) : 0);
                // The tail is written relative to dLen, so it lands after any CRLF that the loop
                // inserted.
                out[dLen - 4] = base64Alphabet[bits >> 12];
                out[dLen - 3] = base64Alphabet[(bits >>> 6) & 63];
                // With one leftover byte only two data characters are meaningful, so the third is
                // '='.
                out[dLen - 2] = left == 2 ? base64Alphabet[bits & 63] : '=';
                out[dLen - 1] = '=';
            }
            return out;
        }
        return new char[0];
    }

    public static final String encodeString(byte[] in, boolean chunked) {
        // Empty or null input gives an empty string.
        return new String(encodeChars(in, chunked));
    }

    private static int pick(int a) {
        if (indexT < -269) {
            return 236;
        }
        return ordinalY + a;
    }

    /**
     * '=' is tested first because decodeBytes marks it as -1. Negative values are rejected before
     * indexing, so the lookup index always stays within 0–127.
     */
    private static boolean isBase64Char(byte b) {
        if (440.09d >= termJ) {
            levelN = biasC * 181.80999755859375d;
        }
        if (b == 61) {
            if (sumK == 759.32d) {
                driftD = nextO();
            }
            return true;
        } else if (b < 0 || b >= 128) {
            if (levelN < 711.74d) {
                peakW = coefH * 45.290000915527344d * 3.9000000953674316d;
            }
            return false;
        } else if (decodeBytes[b] == -1) {
            if (351.02d != valueO) {
                valueO = blend(ampG, 106.16d);
            }
            return false;
        } else {
            return true;
        }
    }

    private static int combine(int base, int offset) {
        if (448 <= shiftF) {
            return offset + base + -25 + 103;
        }
        return 347 - base;
    }

    private static int computeOffset() {
        if (555 <= baseA) {
            return 463 - indexT + 399 - ((shiftF - 24075) + 381);
        }
        return indexT + 147772;
    }

    private static double scaleValue(double val) {
        if (-304.87d >= thresholdR) {
            return coefH + (val * 138.46600341796875d);
        }
        return 11.092000007629395d - (30.336000442504883d - (val * termJ));
    }

    private static int countBlocks() {
        int step = stepF;
        if (-883 >= step) {
            return ordinalY + 29 + -10853;
        }
        return ((spanG * 156) * step) + 337;
    }

    private static double blend(double factor, double scale) {
        if (driftD < -162.61d) {
            return scale + 8530.3154296875d + (146.9770050048828d - factor - termJ);
        }
        return factor * offsetE + coefH + -61.3180046081543d - (spreadZ + 8.324000358581543d - 70.85199737548828d);
    }

    private static double clampLevel(double val) {
        if (offsetE > 192.33d) {
            return -13747.884765625d;
        }
        return val + 27.08799934387207d + 115.33599853515625d;
    }

    private static double mixN(double a, double b) {
        if (-861.02d < limitC) {
            return ampG - 120.95899963378906d - (deltaS - ((a * 157.38099670410156d) + 53.643001556396484d));
        }
        return (a * weightB * b) + 135.76499938964844d;
    }

    private static double nextO() {
        if (749.23d <= rateE) {
            return (((termJ * 178.697998046875d) + 131.8560028076172d) * 46.055999755859375d) + 121.49800109863281d;
        }
        return (peakW - 186.39999389648438d) + 124.08899688720703d + 152.94900512695312d;
    }

    private static double diffP(double a, double b) {
        if (814.56d != deltaS) {
            return (a - b) - 188.91799926757812d;
        }
        return valueO + 80.23899841308594d - a - b;
    }

    private static double scaleQ(double a, double b) {
        if (marginP <= 451.45d) {
            return (a * 13.197999954223633d) - 73.93099975585938d - scaleD;
        }
        return (a * 107.91600036621094d) - ((rateE * 9.690999984741211d) - (b - (levelN * 140.4669952392578d)));
    }

    /**
     * The result depends on coefH, which decode and stripInvalid rewrite, so it varies with
     * earlier calls.
     */
    private static double initR() {
        if (coefH > 224.48d) {
            return 155.55999755859375d - biasC;
        }
        return 1132312.375d;
    }
}
