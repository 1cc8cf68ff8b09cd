/*
 * Runtime-retained Dagger scope: a component marked with it keeps one instance of each binding
 * scoped this way.
 */
package com.zalladex.app.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
