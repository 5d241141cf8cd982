/*
 * Lets the user search by keyword, pick results as chips, attach one file and a description, and
 * upload them as a multipart request. The keyword typed into the chip input is kept in
 * strSearchKeward; the search icon sends it, fills mUserdataArray and shows the results, and
 * tapping a result row turns that entry into a chip. The file picker's result sets filePath and
 * mFile, which valid checks before sending. On send, the ids of the chips in
 * ChipsAdapter.mChipList become strID and go out with the description and file. A success returns
 * to SalesHomeActivity, and a server error that carries a message may send the user to
 * LoginActivity.
 */
package sams.samssolutions.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sams.samssolutions.R;
import sams.samssolutions.adapter.SearchUserAdapter;
import sams.samssolutions.adapter.SelectedTagsAdapter;
import sams.samssolutions.adapter.TagsAdapter;
import sams.samssolutions.app.Myapplication;
import sams.samssolutions.customechipview.ChipsInput;
import sams.samssolutions.customechipview.adapter.ChipsAdapter;
import sams.samssolutions.customechipview.model.Chip;
import sams.samssolutions.customechipview.model.ChipInterface;
import sams.samssolutions.listener.ClickListener;
import sams.samssolutions.listener.OnItemSelectListner;
import sams.samssolutions.listener.RecyclerTouchListener;
import sams.samssolutions.modal.searchcode.SearchCodeModal;
import sams.samssolutions.modal.searchcode.SearchData;
import sams.samssolutions.modal.sendquoet.SendQuoet;
import sams.samssolutions.util.Permissions;
import sams.samssolutions.util.ShowProgressDialog;

public class NewCodeActivity extends BaseActivity implements OnItemSelectListner {

    private static final String TAG = NewCodeActivity.class.toString();
    public static final int PERMISSIONS_REQUEST_CODE = 0;
    /**
     * Given to the file picker and matched in onActivityResult, so only that picker's result is
     * read there.
     */
    public static final int FILE_PICKER_REQUEST_CODE = 1;
    public static SelectedTagsAdapter selectedTagsListAdapter;
    public static TagsAdapter tagsListAdapter;
    /**
     * Holds the chosen search results as chips; each chip is built from a result's name and id.
     */
    @BindView(R.id.chips_input)
    public ChipsInput mChipsInputBusiness;
    /**
     * filePath is set by the picker result, strSearchKeward by the chip text listener, strID on
     * each send, and strError holds the last error body read.
     */
    public String filePath, strID, strError, strSearchKeward;
    @BindView(R.id.rv_taglist)
    RecyclerView tagGroup;
    @BindView(R.id.ly_hashtag)
    LinearLayout ly_hashtag;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.lyupload)
    LinearLayout lyupload;
    @BindView(R.id.lyfile)
    LinearLayout lyfile;
    @BindView(R.id.tvfilepath)
    TextView tvfilepath;
    /**
     * Results of the last search; row taps index into it by adapter position, so it has to stay in
     * step with the list shown.
     */
    ArrayList<SearchData> mUserdataArray = new ArrayList<>();
    /**
     * Refilled from the chips on every send.
     */
    public ArrayList<String> mIdArrayList = new ArrayList<>();
    SearchUserAdapter mSearchUserAdapter;
    /**
     * The touch listener from the latest setview call, kept so the next call can remove it.
     */
    RecyclerTouchListener mRecyclerTouchListener;
    Bitmap bitmap;
    File mFile;
    Uri selectfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_code);
        // Binding has to come before addChipsListener, because mChipsInputBusiness is null until
        // ButterKnife sets it.
        ButterKnife.bind(this);
        mChipsInputBusiness.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {
                Log.e(TAG, "chip added, " + newSize);

            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                Log.e(TAG, "chip removed, " + newSize);
            }

            // Every edit becomes the keyword for the next search; when the text is emptied, the
            // old results are cleared and the result panel is hidden.
            @Override
            public void onTextChanged(CharSequence text) {
                Log.e(TAG, "text changed: " + text.toString());
                if (text.length() == 0) {
                    mUserdataArray.clear();
                    ly_hashtag.setVisibility(View.GONE);
                }
                strSearchKeward = text.toString();
            }
        });
    }

    /**
     * One handler for the four views wired by the binding class, told apart by view id.
     */
    @OnClick({R.id.iv_search_title, R.id.btnsendquote, R.id.lyupload, R.id.ivback})
    public void Onclick(View view) {
        if (view.getId() == R.id.iv_search_title) {
            // Searching needs a network; without one only a toast is shown.
            if (isNetworkAvailable(NewCodeActivity.this)) {
                getSearch();
            } else {
                showToast("No internet connection");
            }
        } else if (view.getId() == R.id.btnsendquote) {
            // Each chip's info goes into mIdArrayList, which Gson turns into a JSON array text
            // such as ["4","9"] before removeCharacter produces strID.
            Log.e("TagArrayList", new Gson().toJson(ChipsAdapter.mChipList));
            mIdArrayList.clear();
            for (ChipInterface chip : ChipsAdapter.mChipList) {
                mIdArrayList.add(chip.getInfo());
            }
            strID = removeCharacter(new Gson().toJson(mIdArrayList));
            Log.e("Ids==>", strID);
            Log.e("Id==>", new Gson().toJson(mIdArrayList));
            // The upload starts only with a network and when valid passes; the file goes as a part
            // named files with a wildcard media type, while the ids and description go as form
            // text parts.
            if (isNetworkAvailable(NewCodeActivity.this)) {
                if (valid()) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), mFile);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("files", mFile.getName(), requestFile);
                    sendQuote(RequestBody.create(MultipartBody.FORM, strID), RequestBody.create(MultipartBody.FORM, description.getText().toString()), body);
                }
            }
        } else if (view.getId() == R.id.lyupload) {
            Log.e("Clicked", "Clicked");
            // When this returns false nothing opens here; onRequestPermissionsResult opens the
            // picker once a grant arrives.
            if (Permissions.verifyStoragePermissions(NewCodeActivity.this)) {
                OpenFilemanager();
            }
        } else if (view.getId() == R.id.ivback) {
            // CLEAR_TOP removes the activities above an existing SalesHomeActivity, and finish
            // removes this screen too.
            Intent in = new Intent(NewCodeActivity.this, SalesHomeActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
            finish();

        }
    }

    /**
     * Shows the progress dialog, then queues the upload with the stored auth token; Retrofit runs
     * these callbacks on the main thread, so they may show toasts and start activities.
     */
    private void sendQuote(RequestBody mCodeID, RequestBody mDescription, MultipartBody.Part filePart) {
        ShowProgressDialog.ShowProgressDialog(NewCodeActivity.this);
        Log.e("TextSearch", mChipsInputBusiness.getEditText().getText().toString() + "null");
        Myapplication.get(NewCodeActivity.this).getWebservice().sendQuoet(Myapplication.getAuthtoken(), mCodeID, mDescription, filePart).enqueue(new Callback<SendQuoet>() {
            @Override
            public void onResponse(Call<SendQuoet> call, Response<SendQuoet> response) {
                try {
                    // Retrofit gives a null body for an unsuccessful response, so the error body
                    // is read instead.
                    if (response.body() != null) {
                        ShowProgressDialog.DismissDialog();
                        showToast(response.body().getMessage().getSuccess());

                        Intent in = new Intent(NewCodeActivity.this, SalesHomeActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(in);
                        finish();
                    } else {
                        // The error body must be JSON with a message object; if that object has an
                        // error key, its text is shown and the user is sent to LoginActivity with
                        // CLEAR_TASK, which empties the back stack.
                        strError = response.errorBody().string();
                        Log.e("Error", strError);
                        JSONObject errorJson = new JSONObject(strError);
                        JSONObject messageObject = errorJson.getJSONObject("message");
                        if (messageObject.has("error")) {
                            showToast(getApplication(), messageObject.getString("error"));
                            Intent in = new Intent(NewCodeActivity.this, LoginActivity.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                            finish();
                        }
                        // Reached whether or not the error key was present, so the dialog closes
                        // in both cases.
                        ShowProgressDialog.DismissDialog();
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (JsonIOException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ShowProgressDialog.DismissDialog();
                }
            }

            // Called when no response arrived or it could not be converted; shows the throwable's
            // message and closes the dialog.
            @Override
            public void onFailure(Call<SendQuoet> call, Throwable t) {
                Log.e("OnFailure", "" + t.getMessage());

                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                ShowProgressDialog.DismissDialog();
            }
        });
    }

    /**
     * Checks ids, then file, then description, and shows only the first problem; for example, with
     * a file chosen but a blank description it shows Enter send details and returns false.
     */
    private boolean valid() {
        boolean value = true;
        if (strID.equalsIgnoreCase("")) {
            showToast("Select user");
            return false;
        } else if (filePath == null || mFile == null || filePath.equalsIgnoreCase("")) {
            showToast("Select file");
            return false;
        } else if (description.getText().toString().trim().equalsIgnoreCase("")) {
            showToast("Enter send details");
            return false;
        }

        return value;
    }

    /**
     * Opens the picker with hidden files listed; the chosen path comes back through
     * onActivityResult under FILE_PICKER_REQUEST_CODE.
     */
    private void OpenFilemanager() {
        new MaterialFilePicker()
                .withActivity(NewCodeActivity.this)
                .withRequestCode(FILE_PICKER_REQUEST_CODE)
                .withHiddenFiles(true) // Show hidden files and folders
                .withTitle("Sample title")
                .start();
    }

    /**
     * Accepts the picked file only when the text from its last dot matches one of the listed
     * extensions, compared ignoring case; for /sdcard/Docs/Report.PDF the extension .PDF matches
     * .pdf, mFile is set and the view shows Report.PDF.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only RESULT_OK is handled, so a cancelled pick is ignored.
            if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == RESULT_OK) {

                // A null data intent makes this throw NullPointerException, which the catch below
                // logs.
                filePath = data.getStringExtra("result_file_path");
                if (filePath != null) {

                    Log.e("Path1: ", filePath);
                    // A path with no dot gives lastIndexOf of -1, so substring throws
                    // StringIndexOutOfBoundsException, caught below, and nothing is shown.
                    Log.e("extr===>", filePath.substring(filePath.lastIndexOf(".")));
                    if (filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".pdf") || filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".doc") ||
                            filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".docx") || filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".jpeg") || filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".jpg")
                            || filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".xlsx") || filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".xlsm") || filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".xls") || filePath.substring(filePath.lastIndexOf(".")).equalsIgnoreCase(".txt")) {

                        Log.e("Path: ", filePath);

                        mFile = new File(filePath);

                        // Hides the upload prompt and shows the chosen file's row instead.
                        lyupload.setVisibility(View.GONE);
                        lyfile.setVisibility(View.VISIBLE);
                        // Keeps only the text after the last slash, the bare file name.
                        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                        tvfilepath.setText(fileName);
                    } else {
                        showToast("File not Supported");
                    }
                }
            }
        } catch (StringIndexOutOfBoundsException except) {
            except.printStackTrace();
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Queries the content resolver for the uri and reads the MediaStore DATA column of the first
     * row; returns an empty string when there is no content resolver or the query gives no cursor.
     */
    public String getPath(Uri uri) {
        String result = "";
        if (getContentResolver() != null) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {

                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(idx);
                cursor.close();
            }
        }
        return result;
    }


    /**
     * Opens the picker when the first result is a grant; the request code is not used to tell
     * requests apart.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            OpenFilemanager();

        }
    }

    /**
     * Sends strSearchKeward to the searchcode endpoint; a success stores the results and shows
     * them through setview.
     */
    private void getSearch() {
        ShowProgressDialog.ShowProgressDialog(NewCodeActivity.this);
        Myapplication.get(NewCodeActivity.this).getWebservice().searchcode(strSearchKeward).
                enqueue(new Callback<SearchCodeModal>() {
                    @Override
                    public void onResponse(Call<SearchCodeModal> call, Response<SearchCodeModal> response) {
                        try {
                            if (response.body() != null) {
                                ShowProgressDialog.DismissDialog();
                                mUserdataArray = response.body().getData();
                                Log.e("searchuser = ", new Gson().toJson(response.body().getData()));
                                setview(response.body().getData());
                            } else {
                                // On an error body, the message Fill all values properly only
                                // shows a toast, while any other error text also sends the user to
                                // LoginActivity with the task cleared.
                                strError = response.errorBody().string();
                                JSONObject errorJson = new JSONObject(strError);
                                JSONObject messageObject = errorJson.getJSONObject("message");
                                if (messageObject.has("error")) {
                                    if (messageObject.getString("error").equalsIgnoreCase("Fill all values properly")) {
                                        showToast(getApplication(), messageObject.getString("error"));
                                    } else {
                                        showToast(getApplication(), messageObject.getString("error"));
                                        Intent in = new Intent(NewCodeActivity.this, LoginActivity.class);
                                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(in);
                                        finish();
                                    }

                                }
                                ShowProgressDialog.DismissDialog();
                            }
                        } catch (IOException e) {
                            ShowProgressDialog.DismissDialog();
                            e.printStackTrace();
                        } catch (JsonIOException ex) {
                            ShowProgressDialog.DismissDialog();
                            ex.printStackTrace();
                        } catch (JSONException e) {
                            ShowProgressDialog.DismissDialog();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchCodeModal> call, Throwable t) {
                        Log.e("OnFailure", "" + t.getMessage());
                        ShowProgressDialog.DismissDialog();
                    }
                });
    }

    /**
     * Shows the result panel and builds a new layout manager and adapter for each search, so new
     * results replace the old ones instead of being added to them.
     */
    private void setview(ArrayList<SearchData> mArray) {
        ly_hashtag.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewCodeActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tagGroup.setHasFixedSize(true);
        tagGroup.setLayoutManager(linearLayoutManager);
        mSearchUserAdapter = new SearchUserAdapter(NewCodeActivity.this, mArray);
        tagGroup.setAdapter(mSearchUserAdapter);
        mSearchUserAdapter.notifyDataSetChanged();

        // Removes the previous search's touch listener first; otherwise listeners would pile up
        // and one tap would add a chip once for each search.
        if (mRecyclerTouchListener != null) {
            tagGroup.removeOnItemTouchListener(mRecyclerTouchListener);
        }
        // A tap on row position p adds a chip from entry p of mUserdataArray, so tapping the third
        // row adds the chip for index 2.
        tagGroup.addOnItemTouchListener(mRecyclerTouchListener = new RecyclerTouchListener(NewCodeActivity.this, tagGroup, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Log.e("Position==>", position + "null");
                Log.e("mUserdataArray==>", mUserdataArray.size() + "null");
                SearchData mData = mUserdataArray.get(position);
                mChipsInputBusiness.addChip(new Chip(mData.getName(), mData.getId()));


            }
        }));

    }

    /**
     * Callback from the adapters, routed by the source text; APICALL runs the search again with
     * the current keyword.
     */
    @Override
    public void OnItemSelectListner(String action, String tag, String source) {
        if (source.equalsIgnoreCase("TagsAdapter")) {
            if (mChipsInputBusiness != null) {
                mChipsInputBusiness.getSelectedChipList().size();
            }

        } else if (source.equalsIgnoreCase("APICALL")) {
            getSearch();
        }


    }

}
