/*
 * Shared drawing values: four PointF objects, a Size2, boxed Float values 1 to 13 and a
 * ColorFilter. Interface fields are implicitly public static final, so only each reference is
 * fixed, and writes to these mutable objects are seen by every user.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface DrawingConstants {

     PointF pointD = new PointF();

     PointF pointC = new PointF();

     PointF pointB = new PointF();

     PointF pointA = new PointF();

     Size2 sharedState = new Size2();

     Float floatOne = 1.0f;
     Float floatTwo = 2.0f;
     Float floatThree = 3.0f;
     Float floatFour = 4.0f;
     Float floatFive = 5.0f;
     Float floatSix = 6.0f;
     Float floatSeven = 7.0f;
     Float floatEight = 8.0f;
     Float floatNine = 9.0f;
     Float floatTen = 10.0f;
     Float floatEleven = 11.0f;
     Float floatTwelve = 12.0f;
     /**
      * Refers to the very Float object held by floatTwelve, so == between the two is true.
      */
     Float floatTwelveAlias = floatTwelve;
     Float floatThirteen = 13.0f;

     ColorFilter defaultColorFilter = new ColorFilter();
}
