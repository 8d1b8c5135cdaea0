package com.chinaums.pppay.the;

public class PayRequest {
    public String body;
    public String type = "01";
}
