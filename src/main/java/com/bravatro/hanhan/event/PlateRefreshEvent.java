/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.bravatro.hanhan.event;

public class PlateRefreshEvent {
}
