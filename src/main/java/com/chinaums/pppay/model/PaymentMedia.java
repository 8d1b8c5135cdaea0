package com.chinaums.pppay.model;

import java.io.Serializable;

public class PaymentMedia implements Serializable {
}
