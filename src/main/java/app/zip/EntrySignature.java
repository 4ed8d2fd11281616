/*
 * Immutable pair that CrcLookup reads from the patterns table. The pattern array is kept as
 * passed, not copied, so changing that array changes the signature.
 */
package app.zip;

/**
 * A byte pattern from the signature database and the command (virus) id it stands for.
 */
public class EntrySignature {
    private final byte[] pattern;
    private final int command;

    public EntrySignature(byte[] pattern, int command) {
        this.pattern = pattern;
        this.command = command;
    }

    public byte[] getPattern() {
        return pattern;
    }

    public int getCommand() {
        return command;
    }
}
