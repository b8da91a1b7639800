/*
 * Contract for a closable connection that runs SQL, returns a Row and reports whether it is open.
 */
package app.storage;

public interface Connection extends AutoCloseable {
    Row query(String sql);

    boolean isOpen();
}
