package unnamed;

/**
 * One step over a block. StateProcessor and StateRound leave both buffers alone and work on the
 * words of their CipherState instead.
 */
interface BlockProcessor {
    void process(byte[] input, byte[] output);
}
