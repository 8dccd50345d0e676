// Stands in for Lancet 1.0.x @TargetClass: names the class a hook is woven into. An inert marker
// here: Lancet's build plugin, which reads it, does not run in this build.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.ele.lancet.base.Scope;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface TargetClass {

    String value();

    Scope scope() default Scope.SELF;
}
