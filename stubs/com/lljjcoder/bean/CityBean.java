// Stand-in for com.lljjcoder citypicker's CityBean, which no registry serves.
package com.lljjcoder.bean;

public class CityBean {
    private final String id;
    private final String name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
