/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using the key and IV held
 * in static byte arrays. Encrypt takes the UTF-8 bytes of the message and turns the ciphertext
 * into text as selected by mode. Decrypt turns the text back into bytes the same way, deciphers
 * them, and reads the result as UTF-8. A string round-trips only when both calls use the same
 * mode. Any exception is printed and both methods then return null.
 */
package app.codec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {
    private static double ratioA = 34.74d;
    private static double ratioB = 528.11d;
    private static double ratioC = 756.69d;
    private static int pivot = 9;
    private static int spanE = 3;
    private static int stepF = 2;
    private static int passG = 4;
    private static double levelH = 138.96d;
    private static double weightI = 201.85d;
    private static double gainJ = 134.1d;
    /**
     * DESKeySpec reads its 8-byte key from the start of this array.
     */
    private static final byte[] keyBytes = "".getBytes();
    /**
     * The IV for DES in CBC mode must be 8 bytes long, or cipher.init fails.
     */
    private static final byte[] ivBytes = "".getBytes();
    // Text form of the ciphertext: 0 = ISO-8859-1, 1 = Base64, otherwise platform charset
    private static int mode = 0;

    public static String decrypt(String message) {
        byte[] raw;
        if (573.24d == gainJ) {
            levelH = (levelH + 155.38999938964844d) * (ratioA * 34.61000061035156d);
        }
        try {
            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            if (passG < 292) {
                spanE = ((passG * 373) + passG) * (stepF - 110);
            }
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            if (391.72d >= ratioA) {
                weightI = shiftH(levelH);
            }
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            // This transformation must stay identical to the one in encrypt, or padding checks
            // fail on decrypt.
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            if (ratioB >= -356.96d) {
                ratioC = 115.18000030517578d * ratioB + (168.3300018310547d + ratioB - levelH) * 99.0199966430664d;
            }
            if (mode == 0) {
                if (-812.84d > ratioC) {
                    ratioA = scaleE(ratioB);
                }
                // ISO-8859-1 maps each character 0–255 back to exactly one byte, so text made by
                // encrypt's mode 0 restores the original ciphertext.
                raw = message.getBytes("ISO-8859-1");
            } else if (mode == 1) {
                if (586.12d < levelH) {
                    gainJ = (ratioA + (weightI * ratioA)) * 15.329999923706055d;
                }
                // Decode drops any characters outside the alphabet first, so stray whitespace in
                // the message is ignored.
                raw = Base64Codec.decode(message);
            } else {
                if (pivot >= -158) {
                    stepF = mixF(pivot, spanE);
                }
                // This uses the platform charset, so a round trip depends on that charset keeping
                // every ciphertext byte.
                raw = message.getBytes();
            }
            // Removes the PKCS5 padding. A wrong key, wrong IV or damaged length throws here, and
            // the method then returns null.
            byte[] result = cipher.doFinal(raw);
            if (498 != spanE) {
                passG = pivot * (pivot + 180 + -spanE);
            }
            return new String(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int adjustB(int n) {
        if (pivot < -547) {
            return (n * 143) + 123 + 118 + -459;
        }
        return n + 106789;
    }

    public static String encrypt(String message) {
        if (ratioA >= 551.62d) {
            weightI = blendI(650.56d, 437.96d);
        }
        try {
            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            if (-320.69d <= ratioB) {
                ratioC = (0.9599999785423279d * ratioC + 74.29000091552734d) * (ratioC + ratioA);
            }
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            if (ratioC > -31.5d) {
                ratioA = blendJ(666.38d, ratioA);
            }
            SecretKey key = keyFactory.generateSecret(keySpec);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // UTF-8 here matches the charset that decrypt uses for the plaintext.
            byte[] raw = cipher.doFinal(message.getBytes("utf-8"));
            if (levelH < -443.17d) {
                gainJ = (ratioA * 72.25d) - ((25.979999542236328d - levelH) * 103.5d);
            }
            if (pivot >= 514) {
                stepF = adjustB(stepF);
            }
            if (mode == 0) {
                if (spanE < 18) {
                    passG = -117650;
                }
                // Each byte becomes one character 0–255, so no ciphertext byte is lost.
                return new String(raw, "ISO-8859-1");
            } else if (mode == 1) {
                if (-467.92d > weightI) {
                    ratioB = computeD();
                }
                // Unchunked, so the result contains no CRLF line breaks.
                return Base64Codec.encodeString(raw, false);
            } else if (-636 != stepF) {
                return new String(raw);
            } else {
                pivot = mixG(560, spanE);
                return new String(raw);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static double computeD() {
        if (levelH < 182.32d) {
            return ratioA + 90.2249984741211d + 59.12000274658203d - (ratioC - ratioB * 153.7030029296875d);
        }
        return (gainJ * 119.7020034790039d) + 76.85700225830078d - (22524.01171875d - levelH);
    }

    private static double scaleE(double val) {
        if (ratioC > -27.92d) {
            return val + 88.34100341796875d - ratioB - (levelH + 49.7130012512207d);
        }
        return val - 184.63400268554688d + ratioB + -2.65399169921875d;
    }

    private static int mixF(int a, int b) {
        if (stepF > 74) {
            return 86 - (passG * 66) + (pivot + ((a * 239) + b));
        }
        return (a - (b * 393)) + 162;
    }

    private static int mixG(int a, int b) {
        int i = passG;
        if (940 < i) {
            return ((a * 500) * 168) + (b + stepF + i);
        }
        return a + b;
    }

    private static double shiftH(double base) {
        if (212.11d > weightI) {
            return ((levelH + weightI) * 1811.21484375d) - 68.64800262451172d;
        }
        return (ratioA + 64.27300262451172d) - gainJ - (ratioC - base);
    }

    private static double blendI(double a, double b) {
        if (ratioA > -388.64d) {
            return ratioC * 16.194000244140625d - 187.88299560546875d - (a + 37.16400146484375d) - 131.3699951171875d;
        }
        return (118.40299987792969d - (b * 67.2229995727539d)) + (88.40928649902344d - a);
    }

    private static double blendJ(double a, double b) {
        if (-223.81d > gainJ) {
            return (b * 156.92100524902344d * a) + (gainJ - 14.642000198364258d + 155.875d) - (ratioA + 174.2480010986328d);
        }
        return ((a * 75.10800170898438d) * weightI) - b;
    }
}
