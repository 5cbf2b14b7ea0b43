/*
 * Shows a logo with a fade-in animation. When the animation ends, it opens MainActivity and
 * finishes itself, so pressing back from MainActivity does not return here.
 */
package com.drarino.myapplication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {

    public Animation fadeInAnimation;
    public ImageView logoImage;
    @Override
    public void attachBaseContext(Context newBase) {

        // Same ViewPump wrapping as Services_actiivty, so inflation here also goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        logoImage = findViewById(R.id.image);
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        // The listener is set before startAnimation so the end callback is already in place when
        // the fade finishes; the start and repeat callbacks do nothing.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        logoImage.startAnimation(fadeInAnimation);

    }
}
