/*
 * Writes EPG dates through ignoreAll on the first run and replaceAll on later runs, tracked by a
 * stored flag.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveEpgDate;
import java.util.List;

public abstract class LiveEpgDateUpdater {

    public static void updateEpgDates(LiveEpgDateDao dao, List<LiveEpgDate> dates) {
        // 检查是否是首次更新
        boolean isFirstUpdate =
                app.common.Prefs.get()
                        .getBoolean("IS_FIRST_UPDATE_LiveEpgDateDao", true);
        // The flag reads as true when absent. It is cleared only after the DAO call returns, so if
        // that call throws, the next call takes the ignore path again.
        if (isFirstUpdate) {
            // 首次更新时使用 IGNORE 插入新数据
            dao.ignoreAll(dates);
        } else {
            // 后续更新时使用 REPLACE 替换已有数据
            dao.replaceAll(dates);
        }

        // 标记首次更新完成
        app.common.Prefs.get()
                .edit()
                .putBoolean("IS_FIRST_UPDATE_LiveEpgDateDao", false)
                .apply();
    }
}
