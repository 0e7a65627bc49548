/*
 * Decodes hex, mixes the first 16 bytes as unsigned values with XOR, subtraction, OR, moves and a
 * rotate, then re-encodes the whole array as uppercase hex; input under 16 bytes throws.
 */
import javax.xml.bind.DatatypeConverter;

public class HexScrambler {
    public static int callCount;
    public static boolean enabled;

    public static String transformHex(String[] args) {
        boolean counting = enabled;
        if (counting) callCount++;

        byte[] data = DatatypeConverter.parseHexBinary(args[0]);
        int[] state = new int[16];

        for (int i = 0; i < 16; i++) {
            state[i] = data[i] & 0xFF;
        }

        state[1] = (state[12] ^ (~state[6] & 0xFF)) & 0xFF;
        state[12] = (state[3] - state[6]) & 0xFF;
        state[0] |= state[15];

        state[15] = (state[6] ^ (~state[8] & 0xFF)) & 0xFF;
        state[8] = state[6];
        state[6] = state[4];
        state[4] = state[8];

        int shiftAmount = state[11] & 7;
        int shifted = state[9] << shiftAmount;
        // Rotates byte 9 left by byte 11's low three bits, e.g. 0x81 rotated by 1 gives 0x03.
        state[4] = (shifted | (state[9] >> (8 - shiftAmount))) & 0xFF;
        state[5] = state[9] & state[11];
        // With counting on, byte 11 copies byte 5; otherwise it takes the smaller of bytes 5 and
        // 7.
        state[11] = counting ? state[5] : (state[5] < state[7] ? state[5] : state[7]);

        for (int i = 0; i < 16; i++) {
            data[i] = (byte) state[i];
        }

        return DatatypeConverter.printHexBinary(data);
    }

}
