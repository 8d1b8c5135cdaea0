/*
 * Empty event type with no fields; only its class carries meaning.
 */
package com.netease.nim.uikit.common.antispam;

public class GoChargeEvent {
}
