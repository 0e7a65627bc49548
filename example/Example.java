/**
 * Prints HexScrambler's transform of the command-line arguments to standard output.
 */
public class Example {
    public static void main(String[] args) {
        System.out.println(HexScrambler.transformHex(args));
    }
}
