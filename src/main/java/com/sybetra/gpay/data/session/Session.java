/*
 * An empty class with no fields or methods.
 */
package com.sybetra.gpay.data.session;

public class Session {

}
