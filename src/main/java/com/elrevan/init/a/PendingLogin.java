package com.elrevan.init.a;

/**
 * Logins asked for while the splash dialog is on screen: f for login, g with i, k and l for
 * auto-login. ElreVanSpashDialog runs them when it is dismissed.
 */
public class a
{
    public static boolean f;
    public static boolean g;
    public static String i;
    public static String k;
    public static String l;
}
