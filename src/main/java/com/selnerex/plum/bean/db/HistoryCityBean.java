/*
 * Plain data holder for one saved city entry: a Long id plus four strings (city, dis, city_areaId
 * and dis_areaId). It has getters, setters, an all-fields constructor and a no-argument one.
 * DaoSession registers HistoryCityBeanDao under this class.
 */
package com.selnerex.plum.bean.db;

public class HistoryCityBean {
        /**
         * The fields are package-private, so code in this package can read and write them without
         * going through the accessors.
         */
        Long id;
        String city;
        String dis;
        String city_areaId;
        String dis_areaId;

    /**
     * id is left out of the string form, so two beans that differ only in id print the same.
     */
    @Override
    public String toString() {
        return "HistoryCityBean{" +
                "city='" + city + '\'' +
                ", dis='" + dis + '\'' +
                ", city_areaId='" + city_areaId + '\'' +
                ", dis_areaId='" + dis_areaId + '\'' +
                '}';
    }

    public String getCity_areaId() {
        return city_areaId;
    }

    public void setCity_areaId(String city_areaId) {
        this.city_areaId = city_areaId;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDis_areaId() {
        return dis_areaId;
    }

    public void setDis_areaId(String dis_areaId) {
        this.dis_areaId = dis_areaId;
    }

    /**
     * Arguments go straight into the fields with no checks, and any of them may be null.
     */
    public HistoryCityBean(Long id, String city, String dis, String city_areaId, String dis_areaId) {
        this.id = id;
        this.city = city;
        this.dis = dis;
        this.city_areaId = city_areaId;
        this.dis_areaId = dis_areaId;
    }

    public HistoryCityBean() {
    }
}
