/*
 * Gson factory for polymorphic JSON. Subtypes are registered by simple class name. When Gson asks
 * for the base type, create builds one delegate adapter per subtype and returns an adapter that
 * writes a value's fields plus a "type" label, and reads by looking that label up again. All
 * subtypes must be registered before create runs, because the delegates are captured at that
 * moment.
 */
package com.sybetra.gpay.data.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a base type as one of its registered subtypes. The JSON object carries the
 * subtype's simple class name in its "type" field, e.g. {"type": "Admin"}.
 */
public class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private static final String TYPE_FIELD = "type";

    private final Class<T> baseType;
    /**
     * The linked map keeps registration order. A second subtype with the same simple name replaces
     * the first, even if it comes from another package.
     */
    private final Map<String, Class<? extends T>> subtypes = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<T> baseType) {
        this.baseType = baseType;
    }

    /**
     * The constructor is private, so factories are made only here; registerSubtype returns this so
     * the calls can be chained.
     */
    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> subtype) {
        subtypes.put(subtype.getSimpleName(), subtype);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Matches only the exact base type. Requests for a subtype itself fall through to Gson's
        // other factories, so a subtype serialized directly gets no "type" field.
        if (type.getRawType() != baseType) {
            return null;
        }

        TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        Map<String, TypeAdapter<?>> delegates = new HashMap<>();
        for (Map.Entry<String, Class<? extends T>> subtype : subtypes.entrySet()) {
            // getDelegateAdapter skips this factory, so a subtype's adapter does not loop back
            // here.
            delegates.put(subtype.getKey(), gson.getDelegateAdapter(this, TypeToken.get(subtype.getValue())));
        }

        // nullSafe writes a null value as JSON null and reads JSON null as null, without calling
        // write or read.
        return new TypeAdapter<R>() {
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                // The label comes from the runtime class, so a value of an unregistered class,
                // including the base type itself, fails in delegate.
                String label = value.getClass().getSimpleName();
                JsonObject object = delegate(label).toJsonTree(value).getAsJsonObject();
                // Added after the subtype's own fields; if the subtype already has a field named
                // "type", addProperty replaces its value.
                object.addProperty(TYPE_FIELD, label);
                elementAdapter.write(out, object);
            }

            @Override
            public R read(JsonReader in) throws IOException {
                // getAsJsonObject throws IllegalStateException when the JSON is an array or a
                // primitive.
                JsonObject object = elementAdapter.read(in).getAsJsonObject();
                JsonElement label = object.get(TYPE_FIELD);
                if (label == null) {
                    throw new JsonParseException(baseType.getSimpleName() + " without a " + TYPE_FIELD + " field");
                }
                // The whole object, "type" included, goes to the delegate; a subtype without a
                // matching field simply ignores that entry.
                return delegate(label.getAsString()).fromJsonTree(object);
            }

            @SuppressWarnings("unchecked")
            private TypeAdapter<R> delegate(String label) {
                TypeAdapter<R> delegate = (TypeAdapter<R>) delegates.get(label);
                if (delegate == null) {
                    throw new JsonParseException("Unregistered " + baseType.getSimpleName() + " subtype " + label);
                }
                return delegate;
            }
        }.nullSafe();
    }
}
