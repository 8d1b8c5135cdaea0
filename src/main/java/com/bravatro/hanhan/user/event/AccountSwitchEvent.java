package com.bravatro.hanhan.user.event;

/**
 * Posted after the logged-in account was switched to another bound account.
 */
public class AccountSwitchEvent {
}
