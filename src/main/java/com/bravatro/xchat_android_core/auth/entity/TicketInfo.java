/*
 * Serializable bean pairing an issue_type string with a list of Ticket entries, each holding a
 * ticket string and its expires_in string. Both levels only store and return what was set, with no
 * parsing.
 */
package com.bravatro.xchat_android_core.auth.entity;

import java.io.Serializable;
import java.util.List;

public class TicketInfo implements Serializable {
    private String issue_type;
    /**
     * Null until set; the getter returns this same list object, so changes made through it alter
     * this instance.
     */
    private List<Ticket> tickets;

    public String getIssue_type() {
        return issue_type;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }


    /**
     * A non-static inner class, so each Ticket must be created from an enclosing TicketInfo
     * instance; Java serialization of a Ticket also writes that outer instance.
     */
    public class Ticket implements Serializable{

        /**
         * Held as a string, not a number; nothing here parses it.
         */
        private String expires_in;
        private String ticket;

        public String getExpires_in() {
            return expires_in;
        }

        public String getTicket() {
            return ticket;
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

    }
}
