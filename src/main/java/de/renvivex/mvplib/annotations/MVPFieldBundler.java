package de.renvivex.mvplib.annotations;

import de.renvivex.mvplib.util.bundler.Bundler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the {@link Bundler} that saves and restores a field annotated with {@link MVPIncludeToState},
 * for a type that none of the default bundlers handles. The bundler needs a constructor without arguments.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MVPFieldBundler {
    Class<? extends Bundler> value();
}
