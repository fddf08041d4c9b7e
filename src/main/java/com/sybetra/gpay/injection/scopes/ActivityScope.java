/*
 * Declares a javax.inject scope annotation, retained at runtime so it stays visible by reflection.
 */
package com.sybetra.gpay.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
