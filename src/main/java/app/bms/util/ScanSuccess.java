/*
 * ScanResult case carrying an integer count with value semantics: equality, hash and text depend
 * only on count, so two results with the same count are interchangeable.
 */
package app.bms.util;

public final class ScanSuccess extends ScanResult {
    public final int count;

    public ScanSuccess(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanSuccess)) {
            return false;
        }
        return this.count == ((ScanSuccess) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "ScanSuccess(count=" + this.count + ")";
    }
}
