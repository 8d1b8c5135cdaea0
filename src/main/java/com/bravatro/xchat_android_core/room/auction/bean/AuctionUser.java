/*
 * Declares AuctionUser as a class with no fields or methods.
 */
package com.bravatro.xchat_android_core.room.auction.bean;

public class AuctionUser {
}
