package com.altato.comp.decomp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

/**
 * Holds a file list with per-item check flags; selection mode starts off.
 */
public class MediaFilesFragment extends Fragment {
    List<File> files;
    int mediaIndex;
    boolean[] checkedStates;
    boolean selectionMode = false;

    @Override
    public void n0(Bundle bundle) {
        super.n0(bundle);
        z1(true);
    }
}
