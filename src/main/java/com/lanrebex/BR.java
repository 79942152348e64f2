/*
 * Declares class BR, holding one int constant, _all, set to zero.
 */
package com.lanrebex;

public class BR {
    public static final int _all = 0;
}
