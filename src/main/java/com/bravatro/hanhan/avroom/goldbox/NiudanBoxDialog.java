/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.bravatro.hanhan.avroom.goldbox;

public class NiudanBoxDialog {
}
