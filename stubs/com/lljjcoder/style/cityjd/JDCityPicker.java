// Stand-in for com.lljjcoder citypicker's JDCityPicker, which no registry serves. It shows a chain of AlertDialog
// lists (province, city, then district when the config's showType is PRO_CITY_DIS) built from the assets file
// china_city_data.json ([{id, name, cityList: [{id, name, cityList: [{id, name}]}]}], the library's format) and
// reports the choice to the listener. In PRO_CITY mode the district passed is an empty DistrictBean.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.utils.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JDCityPicker {
    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        try {
            JSONArray provinces = new JSONArray(utils.getJson(context, "china_city_data.json"));
            choose("选择省份", provinces, province -> {
                choose("选择城市", province.getJSONArray("cityList"), city -> {
                    ProvinceBean provinceBean = new ProvinceBean(province.getString("id"), province.getString("name"));
                    CityBean cityBean = new CityBean(city.getString("id"), city.getString("name"));
                    if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                        listener.onSelected(provinceBean, cityBean, new DistrictBean("", ""));
                        return;
                    }
                    choose("选择区县", city.getJSONArray("cityList"), district -> listener.onSelected(
                            provinceBean, cityBean, new DistrictBean(district.getString("id"), district.getString("name"))));
                });
            });
        } catch (JSONException e) {
            listener.onCancel();
        }
    }

    private interface OnChosen {
        void onChosen(JSONObject item) throws JSONException;
    }

    private void choose(String title, JSONArray items, OnChosen onChosen) throws JSONException {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) names[i] = items.getJSONObject(i).getString("name");
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    try {
                        onChosen.onChosen(items.getJSONObject(which));
                    } catch (JSONException e) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
