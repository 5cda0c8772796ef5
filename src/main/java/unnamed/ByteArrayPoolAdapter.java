/*
 * Describes byte arrays to a pooled-array interface: one bucket, a fixed tag, new arrays by
 * length, size as length.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayTypeAdapter<byte[]> {
	@Override
	public final int getBucketCount() {
		return 1;
	}

	@Override
	public final String getTag() {
		return "ByteArrayPool";
	}

	@Override
	public final byte[] newArray(int length) {
		return new byte[length];
	}

	@Override
	public final int sizeOf(byte[] array) {
		return array.length;
	}
}
