package com.selnerex.plum.bean;

/**
 * A map point (latitude, longitude) with an optional address, used to start navigation.
 */
public class Location {
    private double lat;
    private double lng;
    private String address;

    /**
     * Leaves the point at 0,0 and the address null until set.
     */
    public Location() {
    }

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public Location(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    /**
     * The point as "lat,lng", the form the map links take after "latlng:".
     */
    public String getStringLatLng() {
        // Joins the doubles' default text: lat 31.2, lng 121.5 gives "31.2,121.5", but 0.0001
        // becomes "1.0E-4".
        return lat + "," + lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
