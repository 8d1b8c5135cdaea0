package com.chinaums.pppay.model;

import java.io.Serializable;

public class Order implements Serializable {
}
