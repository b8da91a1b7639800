/*
 * Contract for a source that opens named Connections and reports its availability.
 */
package app.storage;

public interface ConnectionSource {
    Connection openConnection(String name);

    boolean isAvailable();
}
