package unnamed;

/**
 * A setting looked up by key, with the value it takes when nothing overrides it.
 */
public final class FlagValue<T> {
    final String key;
    final T defaultValue;

    private FlagValue(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static FlagValue<Integer> ofInteger(String key, Integer defaultValue) {
        return new FlagValue<Integer>(key, defaultValue);
    }

    public static FlagValue<Long> ofLong(String key, Long defaultValue) {
        return new FlagValue<Long>(key, defaultValue);
    }

    public static FlagValue<String> ofString(String key, String defaultValue) {
        return new FlagValue<String>(key, defaultValue);
    }
}
