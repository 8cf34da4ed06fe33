// Stand-in for com.lljjcoder citypicker's JDCityConfig, which no registry serves.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    public enum ShowType { PRO_CITY, PRO_CITY_DIS }

    private ShowType showType;

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
