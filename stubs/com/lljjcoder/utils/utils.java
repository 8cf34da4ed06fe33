// Stand-in for com.lljjcoder citypicker's utils, which no registry serves.
package com.lljjcoder.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class utils {
    /** Reads an assets file as a String; "" when it can't be read (as the library does). */
    public static String getJson(Context context, String fileName) {
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) json.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
