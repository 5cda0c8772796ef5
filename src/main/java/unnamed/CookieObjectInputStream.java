/*
 * Deserializes objects like a normal ObjectInputStream, except that saved cookies written under
 * either of two former class names resolve to the local SerializableCookie class.
 */
package unnamed;

import com.vallenix.android.network.cookie.SerializableCookie;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CookieObjectInputStream extends ObjectInputStream {
    public CookieObjectInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    // Maps cookies stored under older class names onto the current SerializableCookie class.
    @Override
    @NotNull
    public ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass streamClass = super.readClassDescriptor();
        if (Intrinsics.areEqual(streamClass.getName(), "com.vallenix.android.zebraenglish.network.cookie.SerializableCookie") || Intrinsics.areEqual(streamClass.getName(), "com.vallenix.android.common.network.http.SerializableCookie")) {
            // The stored fields are then read with the local class's layout, which must still
            // match what was written.
            streamClass = ObjectStreamClass.lookup(SerializableCookie.class);
            Intrinsics.checkNotNullExpressionValue(streamClass, "lookup(...)");
        }
        // Every other descriptor passes through untouched.
        return streamClass;
    }
}
