/*
 * Declares an abstract Closer subtype that adds no members of its own.
 */
package app.base;

import common.Closer;

public abstract class AbstractBaseHolder extends Closer {
}
