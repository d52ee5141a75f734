/*
 * Stand-in name for Okio's SegmentedByteString: A = the segments, B = the directory (the end
 * offset of each segment, then each segment's start in its array).
 */
package rb;

public final class v_2 {
    public final byte[][] A;
    public final int[] B;

    public v_2(byte[][] segments, int[] directory) {
        this.A = segments;
        this.B = directory;
    }
}
