// Stand-in for the float-view library com.jasonvzhao.core, which no registry serves: marker type the room
// screen carries (no member of it is called).
package com.jasonvzhao.core;

public interface CoreCallback {
}
