/*
 * Wraps each Gson type adapter so that a read failing with a syntax, state, number or parse error
 * yields null instead of ending the whole parse. Gson consults registered factories for every type
 * it resolves, including field types inside beans, so one bad field can become null while its
 * sibling fields still parse. Writing passes straight through. To recover, skipValueSafely first
 * tries JsonReader.skipValue. If that throws, it falls back to tryRecover, which consumes the
 * current token by hand and calls back into skipValueSafely for nested values.
 */
package com.dorravik.iatv.http;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * getDelegateAdapter returns the adapter Gson would use without this factory. Calling
 * gson.getAdapter here would return this wrapper again and recurse forever.
 */
public class SafeTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Get the next adapter for this type, skipping this factory
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);

        // nullSafe makes a JSON null read as null and a null value write as null without reaching
        // the delegate.
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                // JsonSyntaxException extends JsonParseException, so it must be caught first.
                // IOException, including malformed-JSON errors, is not caught here and still ends
                // the parse.
                try {
                    return delegate.read(in);
                } catch (JsonSyntaxException e) {
                    // Skip the problematic token and return null
                    skipValueSafely(in);
                    // After a failure the reader skips whatever value it is positioned at, and
                    // null stands in for the result.
                    return null;
                } catch (IllegalStateException e) {
                    // Handle unexpected end or malformed structure
                    skipValueSafely(in);
                    return null;
                } catch (NumberFormatException e) {
                    // Handle invalid number format
                    skipValueSafely(in);
                    return null;
                } catch (JsonParseException e) {
                    // Handle other JSON errors
                    skipValueSafely(in);
                    return null;
                }
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                // Use the delegate for writing (no fallback needed)
                delegate.write(out, value);
            }

            // Safely skip the current value, handling any nested structures
            private void skipValueSafely(JsonReader in) {
                // skipValue consumes the current value together with all its nested content.
                try {
                    in.skipValue();
                } catch (IOException | IllegalStateException recoveryException) {
                    // Last resort: try to recover by manually advancing the reader
                    tryRecover(in);
                }
            }

            // Picks how to consume the current value from the peeked token type.
            private void tryRecover(JsonReader in) {
                try {
                    // Manual token-by-token advancement for recovery
                    switch (in.peek()) {
                        case BEGIN_OBJECT:
                            in.beginObject();
                            // Consumes each member name, then skips its value recursively until
                            // the closing brace.
                            while (in.hasNext() && in.peek() != JsonToken.END_OBJECT) {
                                in.nextName();
                                skipValueSafely(in);
                            }
                            in.endObject();
                            break;
                        case BEGIN_ARRAY:
                            in.beginArray();
                            while (in.hasNext() && in.peek() != JsonToken.END_ARRAY) {
                                skipValueSafely(in);
                            }
                            in.endArray();
                            break;
                        case STRING:
                            in.nextString();
                            break;
                        // Numbers are read as strings, so any numeric form, such as 1e400, is
                        // consumed without range or type checks.
                        case NUMBER:
                            in.nextString();
                            break;
                        case BOOLEAN:
                            in.nextBoolean();
                            break;
                        case NULL:
                            in.nextNull();
                            break;
                        // Any other token, such as a name or the end of the document, is left to
                        // skipValue.
                        default:
                            in.skipValue();
                            break;
                    }
                } catch (IOException e) {
                    // Give up; the reader stays where recovery stopped
                }
            }
        }.nullSafe();
    }
}
