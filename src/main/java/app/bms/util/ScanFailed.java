/*
 * ScanResult case that carries an error message. Equality, hash and text depend only on that
 * message, and equals compares it through Checks.areEqual.
 */
package app.bms.util;

import checks.Checks;

public final class ScanFailed extends ScanResult {
    public final String errorMessage;

    public ScanFailed(String str) {
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanFailed)) {
            return false;
        }
        ScanFailed scanFailed = (ScanFailed) obj;
        return Checks.areEqual(this.errorMessage, scanFailed.errorMessage);
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label reads errorMsg rather than the field name.
        return "ScanFailed(errorMsg=" + this.errorMessage + ")";
    }
}
