/*
 * Declares no members; an instance conveys nothing except its class.
 */
package com.bravatro.xchat_android_core.family.event;

public class FamilyMemberUpdateEvent {
}
