/*
 * A Role marker whose toString gives its simple class name, Regular.
 */
package com.sybetra.gpay.data.account;

public class Regular implements Role {

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
