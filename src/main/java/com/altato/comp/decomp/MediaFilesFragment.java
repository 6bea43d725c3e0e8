/*
 * Shows one gallery page as a three-column grid of thumbnails with multi-select and delete. The
 * host GalleryActivity supplies the page's files through loadPage and performs the deletion. An
 * activity-scoped GalleryViewModel, shared by every page, holds the selected files and reports
 * page counts and finished deletes. The fragment keeps files, a parallel checkedStates array and a
 * selectionMode flag; each reload resets all three, a long press turns selection mode on, and a
 * count of zero turns it off. Selection changes rebind items with a payload, so only the
 * checkboxes update and the thumbnails stay as they are.
 */
package com.altato.comp.decomp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gallery.GalleryViewModel;
import com.altato.comp.decomp.features.gallery.GalleryActivity;
import kotlin.Unit;

public class MediaFilesFragment extends Fragment {
    private static final String ARG_MEDIA_INDEX = "media_index";
    private static final int COLUMNS = 3;
    /**
     * Payload marker passed to notifyItemRangeChanged; a non-empty payload list makes
     * onBindViewHolder update only the checkbox and skip reloading the thumbnail.
     */
    private static final Object SELECTION_CHANGED = new Object();

    List<File> files;
    int mediaIndex;
    /**
     * Indexed like files and recreated all false on every load, so a position's checked state
     * never outlives the list it belonged to.
     */
    boolean[] checkedStates;
    boolean selectionMode = false;
    private GalleryViewModel viewModel;
    private final FilesAdapter adapter = new FilesAdapter();

    /** The fragment of the gallery page at mediaIndex. */
    public static MediaFilesFragment newInstance(int mediaIndex) {
        MediaFilesFragment fragment = new MediaFilesFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_MEDIA_INDEX, mediaIndex);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        mediaIndex = requireArguments().getInt(ARG_MEDIA_INDEX);
        // Scoped to the activity, so every page fragment gets the same view model and sees one
        // shared selection.
        viewModel = new ViewModelProvider(requireActivity()).get(GalleryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.fragment_media_files, container, false);
        grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        grid.setAdapter(adapter);
        return grid;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        loadFiles();
        // Each finished delete reloads this page, which also clears its checks and leaves
        // selection mode.
        viewModel.getDeleteComplete().observe(getViewLifecycleOwner(), done -> loadFiles());
        // No file left selected, on this page or another: selection mode ends.
        viewModel.getPageCount().observe(getViewLifecycleOwner(), count -> {
            if (count == 0 && selectionMode) {
                selectionMode = false;
                Arrays.fill(checkedStates, false);
                adapter.notifyItemRangeChanged(0, files.size(), SELECTION_CHANGED);
            }
            // Runs on every count change, not just on zero, so onPrepareOptionsMenu decides again
            // whether delete is shown.
            requireActivity().invalidateOptionsMenu();
        });
    }

    private void loadFiles() {
        ((GalleryActivity) requireActivity()).loadPage(mediaIndex, pageFiles -> {
            files = new ArrayList<>(pageFiles);
            checkedStates = new boolean[pageFiles.size()];
            selectionMode = false;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
    }

    // A long press starts selection mode; in it, taps toggle items, and outside it they open one.
    private void onItemClick(int position, boolean longClick) {
        if (!selectionMode && !longClick) {
            startActivity(ImagePager.Companion.newIntent(requireContext(), files, position, viewModel.getPageTaskType(mediaIndex)));
            return;
        }
        // The first long press turns selection mode on and also checks the pressed item; after
        // that, taps and long presses both just toggle.
        selectionMode = true;
        checkedStates[position] = !checkedStates[position];
        if (checkedStates[position]) {
            viewModel.addSelectedFile(files.get(position));
        } else {
            viewModel.removeSelectedFile(files.get(position));
        }
        // Rebinds every item, not just the toggled one, because switching selection mode on makes
        // all checkboxes visible; with 12 files this covers positions 0 through 11.
        adapter.notifyItemRangeChanged(0, files.size(), SELECTION_CHANGED);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.gallery_selection, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.delete).setVisible(selectionMode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            ((GalleryActivity) requireActivity()).deleteSelectedFiles();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final class FilesAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
        @Override
        public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail, parent, false);
            ThumbnailViewHolder holder = new ThumbnailViewHolder(item);
            // Listeners are set once per holder and read the holder's position at click time, so a
            // recycled holder reports the item it currently shows.
            item.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition(), false));
            item.setOnLongClickListener(v -> {
                onItemClick(holder.getBindingAdapterPosition(), true);
                return true;
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ThumbnailViewHolder holder, int position, List<Object> payloads) {
            // An empty payload list means a full bind, which loads the thumbnail; a
            // SELECTION_CHANGED payload skips straight to the checkbox.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            }
            holder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(checkedStates[position]);
        }

        @Override
        public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
            // Cell size in pixels is the screen width over the column count, e.g. 1080 / 3 = 360,
            // and serves as the decode target.
            int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
            ThumbnailLoadTask.loadInto(requireActivity(), holder.thumbnail, files.get(position), viewModel.getPageTaskType(mediaIndex), size);
        }

        @Override
        public int getItemCount() {
            // Zero until loadPage first delivers files, so the grid stays empty before then.
            return files == null ? 0 : files.size();
        }
    }
}
