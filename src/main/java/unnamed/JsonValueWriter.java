/*
 * Fluent JSON writer that wraps a vendored gson stream writer over a Writer, together with a
 * ValueSerializer limited to maxDepth. Each primitive method works on the stream writer's fields
 * directly, calling J and then a before it writes to the underlying writer, and returns this for
 * chaining. Inside an object, name must come before its value, and beginObject must be paired with
 * endObject.
 */
package unnamed;

import io.sentry.ILogger;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonValueWriter implements StructuredWriter {
    @NotNull
    public final io.sentry.vendor.gson.stream.b jsonWriter;
    @NotNull
    public final ValueSerializer serializer;

    public JsonValueWriter(@NotNull Writer writer, int maxDepth) {
        this.jsonWriter = new io.sentry.vendor.gson.stream.b(writer);
        // The serializer is built with maxDepth here, and serializeValue uses it with this writer
        // as the output.
        this.serializer = new ValueSerializer(maxDepth);
    }

    public final JsonValueWriter beginObject() throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        writer.J();
        writer.a();
        // Grow the scope stack when full, then push the empty-object scope
        int stackSize = writer.c;
        int[] stack = writer.b;
        // The stack only grows when the stack size equals its length, so a full stack of length n
        // is copied into one of length 2n before the new entry is stored.
        if (stackSize == stack.length) {
            writer.b = Arrays.copyOf(stack, stackSize * 2);
        }
        writer.b[writer.c++] = 3;
        writer.a.write(123);
        return this;
    }

    public final JsonValueWriter endObject() throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        // Passes the same scope code 3 that beginObject pushes, together with code 5 and the
        // closing brace.
        writer.e(3, 5, '}');
        return this;
    }

    public final JsonValueWriter name(@NotNull String name) throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        writer.getClass();
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        // Only one name can be pending in g at a time; a second name set while g still holds one
        // throws.
        if (writer.g != null) {
            throw new IllegalStateException();
        }
        // A stack size of 0 means the writer is closed, so any name given then is rejected.
        if (writer.c == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.g = name;
        return this;
    }

    public final JsonValueWriter serializeValue(@NotNull ILogger iLogger, @Nullable Object value) throws IOException {
        this.serializer.serialize(this, iLogger, value);
        return this;
    }

    public final void setIndent(@Nullable String indent) {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        // Null and the empty string are treated the same: both clear d and set the separator field
        // e to ":" with no space.
        if (indent == null || indent.length() == 0) {
            writer.d = null;
            writer.e = ":";
            return;
        }
        writer.d = indent;
        writer.e = ": ";
    }

    public final JsonValueWriter value(double value) throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        writer.J();
        // When f is false, NaN and either infinity throw; when f is set, any double is appended
        // through Double.toString, so NaN is written as "NaN".
        if (!writer.f) {
            if (!Double.isNaN(value) && !Double.isInfinite(value)) {
                writer.a();
                writer.a.append((CharSequence) Double.toString(value));
                return this;
            }
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writer.a();
        writer.a.append((CharSequence) Double.toString(value));
        return this;
    }

    public final JsonValueWriter valueBoolean(boolean value) throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        writer.J();
        writer.a();
        writer.a.write(value ? "true" : "false");
        return this;
    }

    public final JsonValueWriter valueLong(long value) throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        writer.J();
        writer.a();
        writer.a.write(Long.toString(value));
        return this;
    }

    public final JsonValueWriter value(@Nullable Boolean value) throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        if (value == null) {
            // A null Boolean goes to q rather than the J, a and write steps.
            writer.q();
        } else {
            writer.J();
            writer.a();
            writer.a.write(value.booleanValue() ? "true" : "false");
        }
        return this;
    }

    public final JsonValueWriter valueNumber(@Nullable Number value) throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        if (value == null) {
            writer.q();
            return this;
        }
        writer.J();
        String obj = value.toString();
        // The check works on the text form, so it also catches Float or Double boxes. For example,
        // Float.POSITIVE_INFINITY prints "Infinity" and is rejected while f is false.
        if (!writer.f && (obj.equals("-Infinity") || obj.equals("Infinity") || obj.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writer.a();
        writer.a.append((CharSequence) obj);
        return this;
    }

    public final JsonValueWriter valueString(@Nullable String value) throws IOException {
        io.sentry.vendor.gson.stream.b writer = this.jsonWriter;
        if (value == null) {
            writer.q();
            return this;
        }
        writer.J();
        writer.a();
        // Non-null strings go to H after the same J and a steps; null goes to q.
        writer.H(value);
        return this;
    }
}
