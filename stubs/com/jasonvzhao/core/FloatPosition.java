// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: where a float view sits.
package com.jasonvzhao.core;

public class FloatPosition {
    public int x;
    public int y;
}
