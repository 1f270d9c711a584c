/*
 * Scope annotation with CLASS retention, allowed only on methods and types, so fields or
 * parameters cannot carry it.
 */
package app.markers;

import javax.inject.Scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Scope
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface TargetMarker {

}
