// Stand-in for Yuanfudao's uni logger event, com.yuanfudao.android.uni.logger.LogEvent (a company
// library on no registry): the parameters of one event, written to the Android log on commit.
package com.yuanfudao.android.uni.logger;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogEvent {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public LogEvent with(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void commit() {
        Log.i("UniLogger", params.toString());
    }
}
