/*
 * Builds a display name from a student id: the localised student label followed by the id, cut to
 * its last four digits when it is longer.
 */
package com.vallenix.zebra.live.util;

import com.vallenix.zebra.live.base.R;

import unnamed.ResourceUtils;

public class StudentUtil {

    public static String getNameFromId(int id) {
        String idStr = String.valueOf(id);
        if (idStr.isEmpty()) {
            return "";
        }
        // For id 1234567 the suffix is 4567; for 42 it is 42.
        return idStr.length() <= 4 ? ResourceUtils.getString(R.string.conanlive_student) + idStr :
                ResourceUtils.getString(R.string.conanlive_student) + idStr.substring(idStr.length() - 4);
    }
}
