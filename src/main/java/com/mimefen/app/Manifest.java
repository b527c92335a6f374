/*
 * Holds the maps receive permission name as a string constant.
 */
package com.mimefen.app;

public final class Manifest
{
  public static final class permission
  {
    public static final String MAPS_RECEIVE = "com.example.mapdemo.permission.MAPS_RECEIVE";
  }
}
