/*
 * Static null and equality checks that throw NullPointerException with a message naming the
 * checked parameter or expression, plus throwers for unset late properties. Each alias forwards to
 * one of five base methods (checkNotNullParameter, checkNotNullExpressionValue,
 * throwUninitializedPropertyAccessException and the two checkNotNull), so changing a message there
 * changes it for every alias.
 */
package checks;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) as the decompiled files call
 * them: the name of the checked value comes first, the value second.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise the first value's
        // equals decides, so an asymmetric equals makes argument order matter.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // Only the given name is reported: name "view" gives "Parameter specified as non-null
            // is null: view".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            // The expression text is reported as given: "bits" gives "bits must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws IllegalStateException, so code after a call never runs; name "binding"
        // gives "lateinit property binding has not been initialized".
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static int compare(int first, int second) {
        // Returns negative, zero or positive without subtracting, so extreme values cannot
        // overflow: compare(Integer.MIN_VALUE, 1) is negative.
        return Integer.compare(first, second);
    }
}
