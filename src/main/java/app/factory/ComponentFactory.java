/*
 * Builds a StreamSizes from a requested size and a session by wrapping the size in a SizeConfig
 * and passing the one static BleDatabaseCompanion as defaults.
 */
package app.factory;

import app.config.SizeConfig;
import app.core.BleDatabaseCompanion;
import app.tasks.StreamSizes;

public abstract class ComponentFactory {
    public static final BleDatabaseCompanion defaultConfig = new BleDatabaseCompanion(21);

    public static StreamSizes create(int size, Session session) {
        SizeConfig sizeConfig = new SizeConfig(size);
        BleDatabaseCompanion defaults = defaultConfig;
        return new StreamSizes(sizeConfig, session, defaults, 13);
    }
}
