/*
 * Base for data entries whose value can be replaced. It stores the key and the current value.
 */
package ho.artisan.lib.data;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class MutableData<T> implements IData<T> {


    private T value;
    private final String key;

    public MutableData(String key, T value) {
        this.key = key;
        this.value = value;
    }


    @NotNull
    @Override
    public T get() {
        return this.value;
    }

    @Override
    public @NotNull String key() {
        return key;
    }

    /**
     * Always accepts the value and returns true; the subclasses' read methods store through here.
     */
    public boolean set(@NotNull T newValue) {
        this.value = newValue;
        return true;
    }

    /**
     * Equality and hash both use value and key, so the hash changes when the value is set. Keep
     * instances out of hash-based sets while they change. DataMap is keyed by the key string, so
     * it is unaffected.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MutableData<?> that) return Objects.equals(value, that.value)&&Objects.equals(key,that.key);
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value,key);
    }

    @Override
    public String toString() {
        return "MutableData{" +
                "key='" + key + '\'' +
                ", value=" + value +
                '}';
    }
}
