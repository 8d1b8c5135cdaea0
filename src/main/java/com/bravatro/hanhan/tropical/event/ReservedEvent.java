package com.bravatro.hanhan.tropical.event;

/**
 * Has no fields; an instance carries no data, so only its type can tell it apart.
 */
public class ReservedEvent {

    public ReservedEvent() {
    }
}
