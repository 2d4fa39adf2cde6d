// Stand-in for the Baidu map SDK (com.baidu.mapapi): a line on the map (the stand-in map draws
// none; the type exists for click listeners).
package com.baidu.mapapi.map;

public class Polyline extends Overlay {

    Polyline() {
    }
}
