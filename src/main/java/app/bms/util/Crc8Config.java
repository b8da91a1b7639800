/*
 * Constant description of a plain CRC-8 matching the parameters Crc8 applies. Every instance is
 * equal to every other, and all share one hash built from poly 7, init 0, xor 0 and both reverse
 * flags false.
 */
package app.bms.util;

public final class Crc8Config {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Crc8Config)) {
            return false;
        }
        ((Crc8Config) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + ((Boolean.hashCode(false) + ((Byte.hashCode((byte) 0) + ((Byte.hashCode((byte) 0) + (Byte.hashCode((byte) 7) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Bytes are masked with 255 so they print unsigned.
        return "Crc8Config(poly=" + ((byte) 7 & 255) + ", InitValue=" + ((byte) 0 & 255) + ", xor=" + ((byte) 0 & 255) + ", InputReverse=false, OutputReverse=false)";
    }
}
