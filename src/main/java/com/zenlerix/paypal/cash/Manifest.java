/*
 * Holds one permission name as a string constant for code to reference.
 */
package com.zenlerix.paypal.cash;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.zenlerix.paypal.cash.permission.C2D_MESSAGE";
    }
}
