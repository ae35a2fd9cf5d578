/*
 * Bone variants; the projectile syncs the ordinal, so order matters.
 */
package com.yourname.yourmod.entity;

public enum BoneType {
    NORMAL,
    BLUE
}
