/*
 * Computes the great-circle distance in metres between two longitude/latitude points given in
 * degrees, using the haversine formula on a sphere of the equatorial radius; main prints two
 * sample results.
 */
package com.selnerex.plum.util;

public class TwoPointDistanceUtils {
    //地球半径
    private static final double EARTH_RADIUS = 6378137.0;
    public static void main(String[] args) {
        double lo1=108.9;
        double la1=34.1;
        double lo2=115.464806;
        double la2=38.873891;
        System.out.println("经纬度结果:" + getDistance(lo1, la1, lo2, la2));
        System.out.println("经纬度结果:" + getDistance(0, 0, 0, 0));
    }
    //转化为弧度(rad)
    private static double rad(double d)
    {
        return d * Math.PI / 180.0;
    }
    /**
     *
     * @param longitude1 第一个点的经度
     * @param latitude1 第一个点的纬度
     * @param longitude2 第二个点的经度
     * @param latitude2 第二个点的纬度
     * @return 返回的距离，单位m
     */
    public static double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {

        // Arguments come longitude first, then latitude, for each point.
        double Lat1 = rad(latitude1); // 纬度
        double Lat2 = rad(latitude2);
        double a = Lat1 - Lat2;//两点纬度之差
        double b = rad(longitude1) - rad(longitude2); //经度之差
        //计算两点距离的公式
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(b / 2), 2)));
        //弧长乘地球半径（半径为米），距离单位米
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places, a tenth of a millimetre; identical points give 0.0.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }
}
