package com.selnerex.plum.bean.event;

/**
 * RxBus event carrying the city and district picked in the mall location screen.
 */
public class MallCityEvent {
    private String city;
    private String district;

    /**
     * Both values are stored as given; either is null if the sender passes null.
     */
    public MallCityEvent(String city, String district) {
        this.city = city;
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
