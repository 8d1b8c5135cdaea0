package com.bravatro.hanhan.event.team;

/**
 * Posted after a team member changes elsewhere; the member list reloads from the first page.
 */
public class TeamMemberRefreshEvent {
}
