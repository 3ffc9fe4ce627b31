package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Opens the test named by "testId" (of course "courseId") in TestActivity, then steps aside. */
public class TestBaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        Intent intent = new Intent(this, TestActivity.class);
        intent.putExtra("quizId", extras.getString("testId", ""));
        intent.putExtra("courseId", extras.getString("courseId", ""));
        startActivity(intent);
        finish();
    }
}
