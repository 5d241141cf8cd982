/*
 * Stand-in, not the real library: no registry serves com.nbsp materialfilepicker. A small picker
 * with its views built in code (no resources of its own): it lists a directory, starting at the
 * external storage root. Tapping a directory enters it, ".." goes back up, and tapping a file
 * finishes with RESULT_OK and the file's absolute path in the String extra "result_file_path".
 * Back finishes with RESULT_CANCELED.
 */
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FilePickerActivity extends Activity {

    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    public static final String ARG_TITLE = "arg_title";

    private static final String PARENT_ENTRY = "..";

    private File startDirectory;
    private boolean showHidden;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        String title = getIntent().getStringExtra(ARG_TITLE);
        if (title != null) {
            setTitle(title);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        pathView = new TextView(this);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        pathView.setPadding(padding, padding, padding, padding);
        pathView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(pathView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onEntryClick(entries.get(position));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(root);

        startDirectory = Environment.getExternalStorageDirectory();
        showDirectory(startDirectory);
    }

    private void onEntryClick(File file) {
        if (file.isDirectory()) {
            showDirectory(file);
        } else {
            Intent data = new Intent();
            data.putExtra(RESULT_FILE_PATH, file.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Lists directories first, then files, each by name ignoring case. Outside the start
     * directory a ".." row leads back to the parent.
     */
    private void showDirectory(File directory) {
        pathView.setText(directory.getAbsolutePath());
        entries.clear();
        List<String> names = new ArrayList<>();

        File parent = directory.getParentFile();
        if (!directory.equals(startDirectory) && parent != null) {
            entries.add(parent);
            names.add(PARENT_ENTRY);
        }

        File[] files = directory.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File file : files) {
                if (!showHidden && file.getName().startsWith(".")) {
                    continue;
                }
                entries.add(file);
                names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
            }
        }

        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
    }

    /**
     * In this stub, back always finishes with RESULT_CANCELED, even inside a subdirectory; the
     * library's picker first steps back up toward its start directory.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
