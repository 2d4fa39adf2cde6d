// Stand-in for Baidu location (com.baidu.location), not the real library: one location fix (see
// LocationClient for where its values come from).
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    // Every location the stand-in hands out is a fix from the plum.location setting.
    private final int locType = TypeNetWorkLocation;
    private double latitude;
    private double longitude;
    private float radius;
    private String province;
    private String city;
    private String district;
    private String street;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    /** Province, city, district and street joined, leaving out empty parts. */
    public String getAddrStr() {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{province, city, district, street}) {
            if (part != null && !part.isEmpty() && builder.indexOf(part) < 0) {
                builder.append(part);
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    void setAddress(String province, String city, String district, String street) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
    }
}
