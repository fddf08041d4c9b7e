/*
 * Declares one no-argument inject() method for implementing classes to provide.
 */
package com.sybetra.gpay.injection;

public interface Injectable {
  void inject();
}
