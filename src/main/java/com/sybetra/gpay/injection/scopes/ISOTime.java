/*
 * Declares a marker annotation with no members and no meta-annotations, so default class-file
 * retention applies.
 */
package com.sybetra.gpay.injection.scopes;

public @interface ISOTime {
}
