/*
 * Empty marker interface implemented by Admin and Regular; it declares no methods.
 */
package com.sybetra.gpay.data.account;

public interface Role {

}
