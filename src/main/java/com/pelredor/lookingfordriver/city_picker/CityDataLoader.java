/*
 * Loads the city list from an asset file into memory and answers whole-list and substring queries
 * from that copy. load() must run before getCities or searchCities, or both see an empty list. A
 * failed read is logged, and whatever lines were read before the failure are still sorted and
 * published.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.content.Context;

import com.pelredor.lookingfordriver.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 城市数据：读取 assets/cities.txt，每行 "名称,拼音"
 */
public class CityDataLoader {
    private static final String FILE_NAME = "cities.txt";
    private Context context;
    private List<City> cities = new ArrayList<>();

    public CityDataLoader(Context context) {
        this.context = context;
    }

    /**
     * Reads the city file and keeps the cities sorted by pinyin. Lines without a comma are skipped.
     */
    public void load() {
        List<City> loaded = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(FILE_NAME), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Splitting "name,pinyin" gives two parts; a blank line, or a line with more than
                // one comma, gives some other count and is dropped as well.
                String[] parts = line.trim().split(",");
                if (parts.length == 2) {
                    // Pinyin is lowercased with a fixed locale, so sorting and searching compare
                    // one case whatever the device language is.
                    loaded.add(new City(parts[0].trim(), parts[1].trim().toLowerCase(Locale.US)));
                }
            }
        } catch (IOException e) {
            LogUtil.log("读取城市数据失败：" + e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // String.compareTo orders by char code, so "beijing" sorts before "chengdu", and an
        // uppercase letter would sort before any lowercase one.
        Collections.sort(loaded, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                return a.getPinyin().compareTo(b.getPinyin());
            }
        });
        // The reference is replaced rather than the old list refilled, so a second load() swaps in
        // a fresh list.
        cities = loaded;
    }

    /**
     * A new list each call, so rows a caller adds (CityListAdapter's two header rows) stay out of
     * the loaded cities.
     */
    public List<City> getCities() {
        return new ArrayList<>(cities);
    }

    /**
     * Loaded cities whose name or pinyin contains key, ignoring case.
     */
    public List<City> searchCities(String key) {
        List<City> result = new ArrayList<>();
        // A null or blank key becomes "", which every string contains, so the result is then every
        // city. Only the key is lowercased, so "BEI" becomes "bei" and matches the pinyin
        // "beijing", while names are compared exactly as stored.
        String k = key == null ? "" : key.trim().toLowerCase(Locale.US);
        for (City city : cities) {
            if (city.getName().contains(k) || city.getPinyin().contains(k)) {
                result.add(city);
            }
        }
        return result;
    }
}
