package app.markers;

import annotations.MetaMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in class files but not visible through reflection at run time.
 */
@Retention(RetentionPolicy.CLASS)
@MetaMarker
public @interface ComponentMarker {

}
