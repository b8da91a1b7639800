/*
 * Backs Kotlin's AbstractPlatformRandom with the calling thread's ThreadLocalRandom, passing it
 * through Checks.checkValue before returning it, so each thread draws from its own generator.
 */
package app.random;

import checks.Checks;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    @Override // kotlin.random.AbstractPlatformRandom
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkValue("current(...)", current);
        return current;
    }
}
