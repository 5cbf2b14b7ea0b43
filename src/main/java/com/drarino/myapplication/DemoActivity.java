package com.drarino.myapplication;

import android.app.Application;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Despite its name, this is the Application class. Its onCreate runs once per process before any
 * activity, so the font configuration is registered with ViewPump before the first screen
 * inflates.
 */
public class DemoActivity extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.Builder builder = ViewPump.builder();
        // Register the Calligraphy default font as the global inflation config
        builder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("Mj_Tunisia_Bd.ttf").setFontAttrId(R.attr.fontPath).build()));
        ViewPump.init(builder.build());
    }
}
