/*
 * Holds the static on/off flags that Main's toggle commands flip, shared server-wide.
 */
package me.EvvoZa.AdminNeedz;

public class booleans {

public static boolean boomstick = false;
public static boolean thor = false;
public static boolean instant = false;
public static boolean god = false;
}
