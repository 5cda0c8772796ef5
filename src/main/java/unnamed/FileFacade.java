package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class that holds a Kotlin file's top-level functions (a file facade, such as BehaviorLogKt). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface FileFacade {
}
