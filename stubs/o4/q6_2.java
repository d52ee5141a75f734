/*
 * Stand-in name for Play services measurement's shaded protobuf ByteString: g() = size,
 * d(i) = byteAt.
 */
package o4;

public abstract class q6_2 {
    public abstract int g();

    public abstract byte d(int index);
}
