/*
 * Wraps one ByteBuffer so that b() hands back that same buffer rewound to position 0, while a()
 * does nothing. The nested Factory casts its input to ByteBuffer, wraps it, and reports ByteBuffer
 * as its data class.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements com.bumptech.glide.load.data.a {
   public final ByteBuffer buffer;

   public ByteBufferFetcher(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public void a() {
   }

   @Override
   @NonNull
   public Object b() throws IOException {
      // The position is reset on every call, so repeated reads of the same buffer start from its
      // first byte again.
      ByteBuffer buffer = this.buffer;
      ((Buffer) buffer).position(0);
      return buffer;
   }

   public static final class Factory implements com.bumptech.glide.load.data.a.a_2 {
      @Override
      @NonNull
      public com.bumptech.glide.load.data.a a(Object bytes) {
         // An argument that is not a ByteBuffer fails here with ClassCastException.
         ByteBuffer buffer = (ByteBuffer) bytes;
         return new ByteBufferFetcher(buffer);
      }

      @Override
      @NonNull
      public Class<ByteBuffer> getDataClass() {
         return ByteBuffer.class;
      }
   }
}
