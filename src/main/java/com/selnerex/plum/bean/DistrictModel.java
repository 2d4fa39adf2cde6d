/*
 * Pairs a district name with its id; both are plain strings set by the two-argument constructor or
 * the setters.
 */
package com.selnerex.plum.bean;

/**
 * One district of the address picker: its name and area id.
 */
public class DistrictModel {
    private String name;
    private String districtId;

    /**
     * Leaves name and districtId null until the setters run.
     */
    public DistrictModel() {
    }

    public DistrictModel(String name, String districtId) {
        this.name = name;
        this.districtId = districtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
