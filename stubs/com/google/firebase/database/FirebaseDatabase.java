/*
 * Replacement for the Firebase Realtime Database client (com.google.firebase:firebase-database is
 * not served), client and server in one: the database is a JSON tree held in memory, loaded at the
 * app's start from the file that the system property "firebase.database.file" names (empty without
 * it). Listeners hear of the data later on the main thread, never inside the add call, once with
 * what is there and again on every change made through DatabaseReference.setValue.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Firebase's key order: keys that are 32-bit integers first, by number, then the rest as text. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        return x != null ? -1 : y != null ? 1 : a.compareTo(b);
    };

    private static FirebaseDatabase instance;
    private static Object instanceApp;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    /** One listener on one path, with the value it has last been told of. */
    private static final class Registration {
        final List<String> path;
        final Object listener;
        final boolean childEvents;
        boolean told;
        Object seen;

        Registration(List<String> path, Object listener, boolean childEvents) {
            this.path = path;
            this.listener = listener;
            this.childEvents = childEvents;
        }
    }

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    /** One database per run of the app, as the real client is one per app process. */
    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        Object app = currentApplication();
        if (instance == null || instanceApp != app) {
            instance = new FirebaseDatabase(load(System.getProperty("firebase.database.file")));
            instanceApp = app;
        }
        return instance;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return getReference().child(path);
    }

    /** childEvents: the listener is told of children (ChildEventListener), else of the whole value. */
    void listen(List<String> path, Object listener, boolean childEvents) {
        Registration registration = new Registration(path, listener, childEvents);
        registrations.add(registration);
        mainThread.post(() -> tell(registration));
    }

    void unlisten(List<String> path, Object listener, boolean childEvents) {
        registrations.removeIf(r -> r.listener == listener && r.childEvents == childEvents && r.path.equals(path));
    }

    void set(List<String> path, Object value) {
        root = put(root, path, 0, normalize(value));
        mainThread.post(() -> {
            for (Registration registration : new ArrayList<>(registrations)) {
                tell(registration);
            }
        });
    }

    /** Tells a listener that is still registered what changed since it was last told. */
    private void tell(Registration r) {
        Object now = at(root, r.path);
        if (!registrations.contains(r) || (r.told && Objects.equals(now, r.seen))) {
            return;
        }
        Object before = r.seen;
        r.told = true;
        r.seen = now;
        DatabaseReference ref = new DatabaseReference(this, r.path);
        if (!r.childEvents) {
            ((ValueEventListener) r.listener).onDataChange(new DataSnapshot(ref, now));
            return;
        }
        ChildEventListener listener = (ChildEventListener) r.listener;
        Map<String, Object> old = children(before);
        Map<String, Object> current = children(now);
        for (Map.Entry<String, Object> child : old.entrySet()) {
            if (!current.containsKey(child.getKey())) {
                listener.onChildRemoved(new DataSnapshot(ref.child(child.getKey()), child.getValue()));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> child : current.entrySet()) {
            Object oldValue = old.get(child.getKey());
            DataSnapshot snapshot = new DataSnapshot(ref.child(child.getKey()), child.getValue());
            if (oldValue == null) {
                listener.onChildAdded(snapshot, previous);
            } else if (!oldValue.equals(child.getValue())) {
                listener.onChildChanged(snapshot, previous);
            }
            previous = child.getKey();
        }
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            node = children(node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }

    /** A copy of node with the value at path replaced; nodes left without children go. */
    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        copy.putAll(children(node));
        Object child = put(copy.get(path.get(depth)), path, depth + 1, value);
        if (child == null) {
            copy.remove(path.get(depth));
        } else {
            copy.put(path.get(depth), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** A value in the tree's form: JSON and Maps become ordered Maps, lists keyed 0, 1, ... */
    private static Object normalize(Object value) {
        Map<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                putChild(node, key, ((JSONObject) value).opt(key));
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                putChild(node, String.valueOf(i), ((JSONArray) value).opt(i));
            }
        } else if (value instanceof List) {
            for (int i = 0; i < ((List<?>) value).size(); i++) {
                putChild(node, String.valueOf(i), ((List<?>) value).get(i));
            }
        } else if (value == null || value == JSONObject.NULL) {
            return null;
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        } else if (value instanceof Number) {
            return ((Number) value).doubleValue();
        } else if (value instanceof String || value instanceof Boolean) {
            return value;
        } else {
            throw new DatabaseException("Can't store a " + value.getClass().getName());
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(Map<String, Object> node, String key, Object value) {
        Object child = normalize(value);
        if (child != null) {
            node.put(key, child);
        }
    }

    private static Object load(String file) {
        if (file == null) {
            return null;
        }
        try (Scanner scanner = new Scanner(new File(file), "UTF-8")) {
            return normalize(new JSONTokener(scanner.useDelimiter("\\A").next()).nextValue());
        } catch (FileNotFoundException | JSONException e) {
            throw new DatabaseException("Can't read the database file " + file + ": " + e.getMessage());
        }
    }

    private static Integer asInt(String key) {
        try {
            Integer number = Integer.valueOf(key);
            return number.toString().equals(key) ? number : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
