/*
 * Runtime-retained Dagger scope; each component marked with it caches its own instance of bindings
 * scoped this way.
 */
package com.zalladex.app.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
