package unnamed;

/**
 * One block step: reads the input block and writes the output block, or, for the bitsliced rounds,
 * works on the words of their shared CipherState.
 */
public interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
