// Replacement for the Firebase Realtime Database client (not served): see FirebaseDatabase.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The data at one location when it was read. A value is a String, Long, Double, Boolean or a
 * Map of key to value in Firebase's key order; a missing node has the value null.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        DatabaseReference childRef = ref.child(path);
        return new DataSnapshot(childRef, FirebaseDatabase.at(value, childRef.path.subList(ref.path.size(), childRef.path.size())));
    }

    public boolean exists() {
        return value != null;
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : FirebaseDatabase.children(value).entrySet()) {
            children.add(new DataSnapshot(ref.child(entry.getKey()), entry.getValue()));
        }
        return children;
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    @NonNull
    public DatabaseReference getRef() {
        return ref;
    }

    @Nullable
    public Object getValue() {
        return value instanceof Map ? Collections.unmodifiableMap((Map<?, ?>) value) : value;
    }

    /**
     * The value as the given class: a leaf as itself, a node as a new instance of the class
     * (through its no-argument constructor) whose fields are set from the children of the same
     * names.
     */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(getValue());
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getSimpleName() + " at " + ref.path + " to " + valueType.getName());
        }
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                Object fieldValue = ((Map<?, ?>) value).get(field.getName());
                if (fieldValue != null && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(object, fieldValue);
                }
            }
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Can't convert " + ref.path + " to " + valueType.getName() + ": " + e);
        }
    }
}
