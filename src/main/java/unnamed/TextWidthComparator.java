/*
 * Orders strings by their rendered width under one TextPaint, widest first.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.Comparator;

public final class TextWidthComparator<T> implements Comparator {
   public final TextPaint paint;

   public TextWidthComparator(TextPaint paint) {
      this.paint = paint;
   }

   @Override
   public final int compare(Object first, Object second) {
      // 按文本宽度从大到小排序
      return Float.compare(this.paint.measureText((String)second), this.paint.measureText((String)first));
   }
}
