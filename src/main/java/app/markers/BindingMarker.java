/*
 * Declares a javax.inject scope annotation kept in class files, not at runtime.
 */
package app.markers;

import javax.inject.Scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@Scope
public @interface BindingMarker {
	
}
