/*
 * Keeps one process-wide BasicSettingModel in a static field reached through the INSTANCE
 * singleton; it is null until setBasicSetting runs, and the getter returns whatever was set last.
 */
package com.fenvibex.gba;

import com.fenvibex.gba.ui.home.BasicSettingModel;

public final class BasicSettingHolder {
    public static final BasicSettingHolder INSTANCE = new BasicSettingHolder();

    private static BasicSettingModel basicSetting;

    private BasicSettingHolder() {
    }

    public final BasicSettingModel getBasicSetting() {
        return BasicSettingHolder.basicSetting;
    }

    public final void setBasicSetting(BasicSettingModel basicSetting) {
        BasicSettingHolder.basicSetting = basicSetting;
    }
}
