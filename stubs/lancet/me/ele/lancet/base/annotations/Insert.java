// Stands in for Lancet 1.0.x @Insert: marks a hook to weave into the named method of the target
// class. An inert marker here: Lancet's build plugin, which reads it, does not run in this build.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Insert {

    String value();
}
