/*
 * All its state lives in public statics, so it lasts for the whole process, and tests reset it
 * between runs.
 */
package com.elrevan.init.a;

/**
 * Logins asked for while the splash dialog is on screen: login, and autoLogin with i, k and l.
 * ElreVanSpashDialog runs them when it is dismissed.
 */
public class PendingLogin
{
    public static boolean login;
    public static boolean autoLogin;
    public static String i;
    public static String k;
    public static String l;
}
