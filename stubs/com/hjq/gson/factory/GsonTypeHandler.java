// Stand-in for GsonFactory (com.hjq.gson.factory): a Gson that leaves out values of the wrong JSON type and reports them.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonTypeHandler {

    public interface OnTypeErrorListener {

        void onTypeError(String typeName, String fieldName, String jsonType);
    }

    private static volatile OnTypeErrorListener sListener;
    private static volatile Gson sGson;

    private GsonTypeHandler() {
    }

    public static void setOnTypeError(OnTypeErrorListener listener) {
        sListener = listener;
    }

    public static Gson getGson() {
        if (sGson == null) {
            sGson = new GsonBuilder().registerTypeAdapterFactory(new LenientFactory()).create();
        }
        return sGson;
    }

    private static final class LenientFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            if (JsonElement.class.isAssignableFrom(type.getRawType())) {
                return delegate;
            }
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    String path = in.getPath();
                    JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
                    try {
                        return delegate.fromJsonTree(element);
                    } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                        OnTypeErrorListener listener = sListener;
                        if (listener != null) {
                            listener.onTypeError(type.toString(), path, jsonType(element));
                        }
                        return null;
                    }
                }
            };
        }

        private static String jsonType(JsonElement element) {
            if (element.isJsonObject()) {
                return "object";
            }
            if (element.isJsonArray()) {
                return "array";
            }
            if (element.isJsonNull()) {
                return "null";
            }
            return element.getAsJsonPrimitive().isNumber() ? "number"
                    : element.getAsJsonPrimitive().isBoolean() ? "boolean" : "string";
        }
    }
}
