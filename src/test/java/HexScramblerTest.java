/*
 * Tests HexScrambler.transformHex against its shared static enabled and callCount fields. While
 * disabled, a call leaves the count unchanged. While enabled, each call adds one to the count and
 * gives a different output. A non-hex digit raises IllegalArgumentException.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexScramblerTest {
    @Test
    public void scramblesFirstSixteenBytesWhileDisabled() {
        int before = HexScrambler.callCount;
        assertEquals("FF552233CC9944776699AA77CDDDEE11",
                HexScrambler.transformHex(new String[] {"00112233445566778899AABBCCDDEEFF"}));
        // A 17-byte input keeps its trailing AB byte unchanged in the output.
        assertEquals("FF552233999844FF6699AA98CDDDEE11AB",
                HexScrambler.transformHex(new String[] {"00112233445566FF8899AAB8CCDDEEFFAB"}));
        assertEquals(before, HexScrambler.callCount);
    }

    @Test
    public void countsCallsAndKeepsStateFiveWhileEnabled() {
        int before = HexScrambler.callCount;
        HexScrambler.enabled = true;
        try {
            for (int i = 0; i < 2; i++) {
                assertEquals("FF552233CC9944776699AA99CDDDEE11",
                        HexScrambler.transformHex(new String[] {"00112233445566778899AABBCCDDEEFF"}));
            }
            assertEquals(before + 2, HexScrambler.callCount);
        } finally {
            // Resetting the flag in finally keeps the shared static flag from leaking into other
            // tests when an assertion fails.
            HexScrambler.enabled = false;
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesNonHex() {
        HexScrambler.transformHex(new String[] {"0G112233445566778899AABBCCDDEEFF"});
    }
}
