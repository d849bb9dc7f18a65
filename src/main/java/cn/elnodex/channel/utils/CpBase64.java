/*
 * Standard Base64 encoder and decoder working on char arrays. encode emits four characters for
 * every three bytes, padding with '='. decode skips any character outside the alphabet and checks
 * the byte count against a length predicted from the input size.
 */
package cn.elnodex.channel.utils;

public class CpBase64 {
    // map from 6 bit integer to its corresponding ASCII.
    private static char[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
                    .toCharArray();

    // decode table: takes ASCII code, returns its corresponding 6 bit integer.
    private static byte[] codes = new byte[256];

    static {
        // Every byte value not set below stays -1, which decode treats as a character to skip;
        // this includes '='.
        for (int i = 0; i < 256; i++)
            codes[i] = -1;
        for (int i = 'A'; i <= 'Z'; i++)
            codes[i] = (byte) (i - 'A');
        for (int i = 'a'; i <= 'z'; i++)
            codes[i] = (byte) (26 + i - 'a');
        for (int i = '0'; i <= '9'; i++)
            codes[i] = (byte) (52 + i - '0');
        codes['+'] = 62;
        codes['/'] = 63;
    }

    public static char[] encode(byte[] input) {
        // Rounds up to whole groups of four characters, e.g. 4 bytes give (4 + 2) / 3 * 4 = 8
        // chars.
        char[] output = new char[(input.length + 2) / 3 * 4];

        for (int boff = 0, ooff = 0; boff < input.length; boff += 3, ooff += 4) {
            boolean hasSecond = false;
            boolean hasThird = false;

            // The up to three bytes form a 24-bit value, read 6 bits at a time from the low end;
            // one byte 0x4D gives "TQ==".
            int x = (input[boff] & 0xFF) << 8;
            if (boff + 1 < input.length) {
                x |= (input[boff + 1] & 0xFF);
                hasSecond = true;
            }
            x <<= 8;
            if (boff + 2 < input.length) {
                x |= (input[boff + 2] & 0xFF);
                hasThird = true;
            }

            // missing input bytes are padded with '='
            output[ooff + 3] = alphabet[hasThird ? x & 0x3F : 64];
            x >>= 6;

            output[ooff + 2] = alphabet[hasSecond ? x & 0x3F : 64];
            x >>= 6;

            output[ooff + 1] = alphabet[x & 0x3F];
            x >>= 6;

            output[ooff + 0] = alphabet[x & 0x3F];
        }

        return output;
    }

    public static byte[] decode(char[] input) {
        int ooff = 0;
        int enc = 0;
        int n = 0;

        // Predicts three bytes per four characters, minus one for each of up to two trailing '=';
        // "TQ==" gives 3 - 2 = 1.
        int len = (input.length + 3) / 4 * 3;

        if (input.length > 0 && input[input.length - 1] == '=') {
            len--;
        }
        if (input.length > 1 && input[input.length - 2] == '=') {
            len--;
        }

        byte[] output = new byte[len];

        for (int i = 0; i < input.length; i++) {
            // Skipped characters still count toward the predicted length, so input containing line
            // breaks fails the length check below.
            byte b = codes[input[i] & 0xFF];
            if (b < 0)
                continue;

            n += 6;
            enc = (enc << 6) | b;
            // A byte is emitted whenever 8 or more bits have accumulated, and the leftover bits
            // carry into the next character.
            if (n >= 8) {
                n -= 8;
                output[ooff++] = (byte) ((enc >> n) & 0xFF);
            }
        }

        if (ooff != output.length)
            throw new IllegalArgumentException("miscalculated data length!");

        return output;
    }
}
