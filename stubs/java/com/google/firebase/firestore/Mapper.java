// Part of the Firestore stand-in: converts the app's values and model objects to the stored plain values
// (maps, lists, String, Long, Double, Boolean, Timestamp, null) and stored documents back onto models
// (public getters/setters or public fields; private fields of such properties; @Exclude skipped;
// @ServerTimestamp filled at write time when null).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
final class Mapper {
    static final Object MISSING = new Object();
    private static final Map<Class<?>, Map<String, Prop>> PROPS = new ConcurrentHashMap<>();

    private static final class Prop {
        Method get, set;
        Field field;
        boolean exclude, serverTimestamp;
    }

    private Mapper() {
    }

    static Map<String, Object> toMap(Object data) {
        Object v = toStore(data);
        if (!(v instanceof Map)) throw new IllegalArgumentException("Invalid document data: " + data);
        return (Map<String, Object>) v;
    }

    static Object toStore(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Timestamp) return v;
        // Becomes the local clock time at once; Firebase fills server timestamps on the server,
        // and its snapshots of pending writes read them as null.
        if (v instanceof FieldValue) return Timestamp.now();
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        // Any other Number, such as Short, Byte or BigDecimal, is truncated to a long here (a
        // BigDecimal of 1.5 stores 1); Firebase accepts only Integer and Long besides Double and
        // Float and rejects the rest.
        if (v instanceof Number) return ((Number) v).longValue();
        // Firebase rejects Character values and stores an enum by its constant name; this stub
        // stores toString() of either.
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Date) return new Timestamp((Date) v);
        Map<String, Object> m = new LinkedHashMap<>();
        if (v instanceof Map) {
            // Keys of any type are turned into strings here, where Firebase rejects maps whose
            // keys are not strings.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(String.valueOf(e.getKey()), toStore(e.getValue()));
            return m;
        }
        // Any Collection is stored as a list, where Firebase accepts only Lists and rejects Sets
        // and other collections.
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object x : (Collection<?>) v) l.add(toStore(x));
            return l;
        }
        // Arrays pass this check and are mapped as objects with no properties, giving an empty
        // map; Firebase rejects arrays.
        String type = v.getClass().getName();
        if (type.startsWith("java") || type.startsWith("android."))
            throw new IllegalArgumentException("Unsupported type in document data: " + type);
        for (Map.Entry<String, Prop> e : props(v.getClass()).entrySet()) {
            Prop p = e.getValue();
            if (p.exclude || p.get == null && p.field == null) continue;
            Object x;
            try {
                x = p.get != null ? p.get.invoke(v) : p.field.get(v);
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
            m.put(e.getKey(), x == null && p.serverTimestamp ? Timestamp.now() : toStore(x));
        }
        return m;
    }

    static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(copy(x));
            return l;
        }
        return v;
    }

    static Object lookup(Map<String, Object> data, String path) {
        Object v = data;
        for (String key : path.split("\\.")) {
            if (!(v instanceof Map) || !((Map<?, ?>) v).containsKey(key)) return MISSING;
            v = ((Map<?, ?>) v).get(key);
        }
        return v;
    }

    static Map<String, Object> merge(Map<String, Object> old, Map<String, Object> add) {
        Map<String, Object> m = new LinkedHashMap<>(old);
        for (Map.Entry<String, Object> e : add.entrySet()) {
            Object o = m.get(e.getKey()), v = e.getValue();
            m.put(e.getKey(), o instanceof Map && v instanceof Map ? merge((Map) o, (Map) v) : v);
        }
        return m;
    }

    /** update(): keys may be dotted field paths into nested maps. */
    static Map<String, Object> update(Map<String, Object> old, Map<String, Object> changes) {
        Map<String, Object> m = new LinkedHashMap<>(old);
        for (Map.Entry<String, Object> e : changes.entrySet()) {
            String[] keys = e.getKey().split("\\.");
            Map<String, Object> at = m;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = at.get(keys[i]);
                Map<String, Object> inner = next instanceof Map ? new LinkedHashMap<>((Map) next) : new LinkedHashMap<>();
                at.put(keys[i], inner);
                at = inner;
            }
            at.put(keys[keys.length - 1], e.getValue());
        }
        return m;
    }

    static <T> T toBean(Map<String, Object> data, Class<T> type) {
        T o = newInstance(type);
        for (Map.Entry<String, Prop> e : props(type).entrySet()) {
            Prop p = e.getValue();
            // Document fields with no matching property are skipped silently; Firebase logs a
            // warning for each.
            if (p.exclude || !data.containsKey(e.getKey()) || p.set == null && p.field == null) continue;
            Type t = p.set != null ? p.set.getGenericParameterTypes()[0] : p.field.getGenericType();
            Object v = data.get(e.getKey());
            if (v == null && raw(t).isPrimitive()) continue;
            Object x = convert(v, t, e.getKey());
            try {
                if (p.set != null) p.set.invoke(o, x);
                else p.field.set(o, x);
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        }
        return o;
    }

    private static Object convert(Object v, Type t, String name) {
        Class<?> c = raw(t);
        if (v == null || c == Object.class) return copy(v);
        if (c == String.class && v instanceof String) return v;
        if ((c == boolean.class || c == Boolean.class) && v instanceof Boolean) return v;
        if (v instanceof Number) {
            Number n = (Number) v;
            double d = n.doubleValue();
            if (c == double.class || c == Double.class) return d;
            if (c == float.class || c == Float.class) return (float) d;
            long l = n.longValue();
            if (d == Math.rint(d) && (c == long.class || c == Long.class)) return l;
            if (d == Math.rint(d) && (c == int.class || c == Integer.class) && l == (int) l) return (int) l;
        }
        if (v instanceof Timestamp && c == Date.class) return ((Timestamp) v).toDate();
        if (v instanceof Timestamp && c == Timestamp.class) return v;
        if (v instanceof String && c.isEnum()) return Enum.valueOf((Class) c, (String) v);
        if (v instanceof List && c.isAssignableFrom(ArrayList.class)) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<?>) v) l.add(convert(x, arg(t, 0), name));
            return l;
        }
        if (v instanceof Map && Map.class.isAssignableFrom(c)) {
            Map<String, Object> m = c.isAssignableFrom(HashMap.class) ? new HashMap<>() : (Map) newInstance(c);
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet())
                m.put(e.getKey(), convert(e.getValue(), arg(t, 1), name));
            return m;
        }
        if (v instanceof Map && !c.isPrimitive() && !c.getName().startsWith("java")) return toBean((Map) v, c);
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + v.getClass().getName() + " to " + c.getName() + " (found in field '" + name + "')");
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type arg(Type t, int i) {
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[i] : Object.class;
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> k = type.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor", e);
        }
    }

    /** Properties by document field name, from public getters, setters and fields, in name order. */
    private static Map<String, Prop> props(Class<?> type) {
        return PROPS.computeIfAbsent(type, k -> {
            Map<String, Field> fields = new HashMap<>();
            for (Class<?> s = type; s != null && s != Object.class; s = s.getSuperclass())
                for (Field f : s.getDeclaredFields())
                    if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) fields.putIfAbsent(f.getName(), f);
            Map<String, Prop> props = new TreeMap<>();
            for (Field f : fields.values()) if (Modifier.isPublic(f.getModifiers())) prop(props, fields, f.getName());
            for (Class<?> s = type; s != null && s != Object.class; s = s.getSuperclass())
                for (Method m : s.getDeclaredMethods()) {
                    int mod = m.getModifiers();
                    String methodName = m.getName();
                    Class<?> returnType = m.getReturnType();
                    if (!Modifier.isPublic(mod) || Modifier.isStatic(mod) || m.isBridge() || m.isSynthetic()) continue;
                    if (m.getParameterCount() == 0 && returnType != void.class) {
                        String propertyName = methodName.startsWith("get") && methodName.length() > 3 ? methodName.substring(3)
                                : methodName.startsWith("is") && methodName.length() > 2 && (returnType == boolean.class || returnType == Boolean.class) ? methodName.substring(2) : null;
                        if (propertyName != null) {
                            Prop property = prop(props, fields, propertyName);
                            if (property.get == null) property.get = m;
                        }
                    } else if (m.getParameterCount() == 1 && methodName.startsWith("set") && methodName.length() > 3) {
                        Prop property = prop(props, fields, methodName.substring(3));
                        if (property.set == null) property.set = m;
                    }
                }
            for (Prop p : props.values())
                for (AccessibleObject a : new AccessibleObject[]{p.get, p.set, p.field}) {
                    if (a == null) continue;
                    a.setAccessible(true);
                    p.exclude |= a.isAnnotationPresent(Exclude.class);
                    p.serverTimestamp |= a.isAnnotationPresent(ServerTimestamp.class);
                }
            return props;
        });
    }

    private static Prop prop(Map<String, Prop> props, Map<String, Field> fields, String raw) {
        // Only the first letter is lowercased, and a field whose name matches ignoring case then
        // sets the spelling (getURL gives url with a field named url, uRL without one); Firebase
        // lowercases every leading capital and never takes the field's spelling.
        String name = Character.toLowerCase(raw.charAt(0)) + raw.substring(1);
        for (String f : fields.keySet()) if (f.equalsIgnoreCase(name)) name = f;
        Prop p = props.computeIfAbsent(name, k -> new Prop());
        p.field = fields.get(name);
        return p;
    }
}
