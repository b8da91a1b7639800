/*
 * Constant description of the reflected CRC-8 that CheckDigits computes inline: poly 7, init 0xFF,
 * xorOut 0, with input and output bit-reversed. Every instance equals every other and hashes
 * identically.
 */
package app.bms.util;

public final class Crc8ReflectedConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Crc8ReflectedConfig)) return false;
        ((Crc8ReflectedConfig) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + ((Boolean.hashCode(true) + ((Byte.hashCode((byte) 0) + ((Byte.hashCode((byte) -1) + (Byte.hashCode((byte) 7) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The initial byte -1 masked with 0xFF prints as 255.
        return "CRC8Config(poly=" + Integer.toString((byte) 7 & 0xFF) + ", initValue=" + Integer.toString((byte) -1 & 0xFF) + ", xorOut=" + Integer.toString((byte) 0 & 0xFF) + ", inputReverse=true, outputReverse=true)";
    }
}
