/*
 * Holds one custom permission name as a compile-time constant, grouped under a nested class.
 */
package com.brinodor.may.bay.galaxy.attack.sky.shooter.space;

public final class Manifest {

  public static final class permission {
    /**
     * The value is this package's name followed by ".permission.C2D_MESSAGE".
     */
    public static final String C2D_MESSAGE =
            "com.brinodor.may.bay.galaxy.attack.sky.shooter.space.permission.C2D_MESSAGE";
  }
}
