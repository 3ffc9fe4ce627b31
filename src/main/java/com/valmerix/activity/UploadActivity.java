/*
 * Lets the user enter a title and pick one PDF, image or video through the system document picker,
 * then sends both as a multipart upload. onFilePicked keeps the chosen Uri and a display name.
 * upload checks both and reads the whole file into memory. It adds the token, key, title, file
 * name and classId as form fields. On success it returns RESULT_OK with the title and finishes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * Shares a document with the forum or with a class (the "classId" extra): the user names it and
 * picks the file; the upload is listed among the user's uploaded content.
 */
public class UploadActivity extends AppCompatActivity {
    private EditText titleInput;
    private TextView fileText;
    private Uri pickedFile;
    private String pickedName;
    /**
     * The launcher is registered in a field initializer, before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String[]> picker =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onFilePicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        titleInput = findViewById(R.id.etUploadTitle);
        fileText = findViewById(R.id.tvUploadFile);
        findViewById(R.id.btnPickFile).setOnClickListener(v -> picker.launch(new String[]{"application/pdf", "image/*", "video/*"}));
        ((Button) findViewById(R.id.btnUpload)).setOnClickListener(v -> upload());
    }

    private void onFilePicked(Uri uri) {
        // A null Uri means the picker was cancelled, and the previous choice stays.
        if (uri == null) return;
        pickedFile = uri;
        // The last path segment is the fallback name when the DISPLAY_NAME query returns no row or
        // throws.
        pickedName = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) pickedName = cursor.getString(0);
        } catch (Exception ignored) {
        }
        fileText.setText(pickedName);
    }

    private void upload() {
        String title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "Please enter a title", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pickedFile == null) {
            Toast.makeText(this, "Please choose a file", Toast.LENGTH_SHORT).show();
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(title, "title");
        builder.add(pickedName, "fileName");
        // Without a classId extra, this field is sent as "0".
        builder.add(String.valueOf(getIntent().getIntExtra("classId", 0)), "classId");
        CommonParams params = new CommonParams(builder);
        byte[] content;
        try (InputStream in = getContentResolver().openInputStream(pickedFile)) {
            // Reads the whole file into one byte array, and the request body is built from that
            // array.
            content = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            Toast.makeText(this, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
            return;
        }
        String type = getContentResolver().getType(pickedFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", pickedName,
                RequestBody.create(content, type == null ? null : MediaType.parse(type)));
        List<MultipartBody.Part> fields = new ArrayList<>();
        // Each CommonParams entry becomes its own text form part alongside the file part.
        for (Map.Entry<String, String> field : params.getMap().entrySet()) {
            fields.add(MultipartBody.Part.createFormData(field.getKey(), field.getValue()));
        }
        RestClient.getApiService().uploadDocument(file, fields).enqueue(
                new ResponseResolver<WebUrlResponse>(this, "uploadDocument", params.toString()) {
                    @Override
                    public void success(WebUrlResponse response) {
                        Toast.makeText(UploadActivity.this, "Uploaded", Toast.LENGTH_SHORT).show();
                        // The caller receives the typed title in the result's "title" extra.
                        setResult(RESULT_OK, new Intent().putExtra("title", title));
                        finish();
                    }

                    @Override
                    public void onError(APIError error) {
                        Toast.makeText(UploadActivity.this, "Upload failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
