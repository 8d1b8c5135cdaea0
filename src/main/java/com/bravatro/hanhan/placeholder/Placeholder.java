/*
 * Empty class with no members or behavior.
 */
package com.bravatro.hanhan.placeholder;

public class Placeholder {
}
