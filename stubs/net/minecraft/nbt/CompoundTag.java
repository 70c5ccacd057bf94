// Stand-in for Minecraft's CompoundTag: named values; a missing key or one of another type reads as 0, false, "" or empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    private static int type(Object value) {
        if (value instanceof Byte) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Double) return 6;
        if (value instanceof String) return 8;
        if (value instanceof ListTag) return 9;
        if (value instanceof CompoundTag) return 10;
        return value instanceof UUID ? 11 : 0;
    }

    private Number number(String key) {
        return values.get(key) instanceof Number number ? number : 0;
    }

    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public byte m_128445_(String key) {
        return number(key).byteValue();
    }

    public void m_128376_(String key, short value) {
        values.put(key, value);
    }

    public short m_128448_(String key) {
        return number(key).shortValue();
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return number(key).intValue();
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return number(key).longValue();
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public float m_128457_(String key) {
        return number(key).floatValue();
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public void m_128362_(String key, UUID value) {
        values.put(key, value);
    }

    /**
     * A key that holds no UUID gives null here, or a ClassCastException for another type.
     * Minecraft stores a UUID as a four-int array, type 11.
     */
    public UUID m_128342_(String key) {
        return (UUID) values.get(key);
    }

    /**
     * This returns the tag just stored, whereas Minecraft's put returns the value the key held
     * before, or null.
     */
    public Tag m_128365_(String key, Tag value) {
        values.put(key, value);
        return value;
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public ListTag m_128437_(String key, int elementType) {
        if (values.get(key) instanceof ListTag list && (list.isEmpty() || type(list.get(0)) == elementType)) {
            return list;
        }
        return new ListTag();
    }

    /**
     * No value maps to type 99, so asking for 99 is always false here. In Minecraft, 99 matches
     * any numeric tag.
     */
    public boolean m_128425_(String key, int type) {
        return type(values.get(key)) == type;
    }
}
