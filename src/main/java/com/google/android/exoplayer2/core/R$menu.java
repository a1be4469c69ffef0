/*
 * Holds integer identifiers for two menu resources as static constants.
 */
package com.google.android.exoplayer2.core;

public final class R$menu {
    public static final int example_menu = 0x7f0e0000;
    public static final int example_menu2 = 0x7f0e0001;
}
