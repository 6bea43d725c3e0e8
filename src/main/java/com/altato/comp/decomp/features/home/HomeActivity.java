package com.altato.comp.decomp.features.home;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;

import ui.home.HomeContentHolder;

/**
 * The launcher: the home screen, with a card for each task, the gallery row and the drawer.
 */
public final class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, HomeContentHolder.instance.getContent());
    }
}
