package com.chinaums.pppay.unify;

public class PayRequest {
    public String body;
    public String type = "01";
}
