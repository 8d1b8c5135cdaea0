package com.bravatro.hanhan.user.landfall

/**
 * Has no fields. Two instances are equal only if they are the same object.
 */
class EmptyMarker
