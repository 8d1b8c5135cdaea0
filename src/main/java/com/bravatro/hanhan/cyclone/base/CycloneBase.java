package com.bravatro.hanhan.cyclone.base;

/**
 * Declares no fields or methods and adds nothing beyond Object.
 */
public class CycloneBase {
}
