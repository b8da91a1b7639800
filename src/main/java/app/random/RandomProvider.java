package app.random;

import app.intrinsics.Checks;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends app.platform.BaseRandomProvider {
    @Override // app.platform.BaseRandomProvider
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkValue("current(...)", current);
        return current;
    }
}
