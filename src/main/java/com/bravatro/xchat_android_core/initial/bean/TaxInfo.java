/*
 * Tax rate and tip text for InitInfo's tax field, with Lombok accessors.
 */
package com.bravatro.xchat_android_core.initial.bean;

import lombok.Data;

@Data
public class TaxInfo {

    private double rate;

    private String tips;
}
