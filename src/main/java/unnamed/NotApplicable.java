/*
 * Annotation with an empty @Target, so it cannot annotate any declaration directly; CLASS
 * retention keeps it in class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface NotApplicable {
    ;
}
