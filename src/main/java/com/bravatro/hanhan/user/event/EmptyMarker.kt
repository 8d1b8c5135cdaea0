/*
 * Declares EmptyMarker, a class with no members, whose instances carry only their type.
 */
package com.bravatro.hanhan.user.event

class EmptyMarker
