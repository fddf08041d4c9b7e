/*
 * A Role marker whose toString gives its simple class name, Admin.
 */
package com.sybetra.gpay.data.account;

public class Admin implements Role {

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
