/*
 * Carries a position, an interest string and an optional mark as one event object. The three
 * constructors set different subsets of these, and any field a constructor skips keeps its Java
 * default: 0 for mPosition and null for the strings. Only mark can change after construction.
 */
package com.selnerex.plum.bean;

public class NearByEventBus {

    private int mPosition ;
    private String mAppInterest ;
    private String mark ;

    public NearByEventBus(String _appInterest) {
        mAppInterest = _appInterest ;
    }

    public NearByEventBus(int _position, String _appInterest, String mark) {
        mPosition = _position ;
        mAppInterest = _appInterest ;
        this.mark = mark;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public NearByEventBus(int _position, String _appInterest) {
        mPosition = _position ;
        mAppInterest = _appInterest ;
    }

    public int getmPosition() {
        return mPosition;
    }

    public String getmAppInterest() {
        return mAppInterest;
    }
}
