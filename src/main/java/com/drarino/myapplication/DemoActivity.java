package com.drarino.myapplication;

import android.app.Application;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l6.e_2;

/**
 * Despite its name, this is the Application class. Its onCreate runs once per process before any
 * activity, so the font configuration is stored in the static e_2.e before the first screen
 * inflates.
 */
public class DemoActivity extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        e_2.b_2 builder = e_2.g;
        Objects.requireNonNull(builder);
        // Register the Calligraphy default font as the global inflation config
        List arrayList = new ArrayList<>();
        arrayList.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("Mj_Tunisia_Bd.ttf").setFontAttrId(R.attr.fontPath).build()));
        e_2 config = new e_2(o6.e_2.m(arrayList), true, true, false, null);
        Objects.requireNonNull(builder);
        e_2.e = config;
    }
}
