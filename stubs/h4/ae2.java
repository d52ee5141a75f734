/*
 * Stand-in name for Mobile Ads' shaded protobuf ByteString: n() = size, h(i) = byteAt.
 */
package h4;

public abstract class ae2 {
    public abstract int n();

    public abstract byte h(int index);
}
